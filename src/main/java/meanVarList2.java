/**
 * Computes the mean, sample variance, deviation and coefficient of variation of a list in a single
 * pass, accumulating sum x and sum x^2 while printing each value next to its square.
 */
public class meanVarList2 {
    
    private static void meanVarVector (double [] DataVect) {	   
	    int n =  DataVect.length;
        double sumx = 0;
	    double sumx2 = 0;
	    System.out.printf("%n          x         x^2");
	    for (int i =0; i<n; i++) {	
	      sumx +=  DataVect[i];
	      sumx2 += DataVect[i]*DataVect[i];
		  System.out.printf("%n %10.3f   %10.3f ", DataVect[i], 
			 DataVect[i]*DataVect[i]);
		}
        System.out.printf("%n Sum %6.3f   %10.3f ", sumx, sumx2);
		System.out.print("\n \n");
		System.out.println("n = number of data = " + n);
		System.out.println("sumx = " + sumx);
		double mean =  sumx/n;
		System.out.println("Mean = sumx / n" );
		System.out.println("Mean = " + mean  );
		System.out.println("sumx2 = " + sumx2);		  
	    System.out.println("variance = (n * sumx2 - sumx*sumx)/ (n*( n-1))");
	    // One-pass formula: for {5, 3, 4.5, 2}, (4*58.25 - 14.5^2)/(4*3) = 22.75/12, about 1.896,
	    // which matches the two-pass result. The denominator n*(n-1) is an int product, promoted
	    // to double only for the division.
	    double var = (n * sumx2 - sumx*sumx)/ (n*(n-1));
	    System.out.println("Variance = " + var);
		
	    double deviation = Math.pow(var, 0.5);
        System.out.println("Deviation = " + deviation);
		
        // The sample gives about 1.377 / 3.625, roughly 0.380; a zero mean gives an infinite or
        // NaN ratio.
        double coeffVar =  deviation / mean;
        System.out.println("Coefficient of variation = " + coeffVar);
		
		System.out.println("\nCoeff around 0.01, homogeneous population.");
		System.out.println("Coeff around 0.1,  +/- homogeneous population.");
		System.out.println("Coeff around 0.5,   heterogenous population.");
	}
				
    public static void main(String[] args) {
	   System.out.println("MEAN AND VAR OF A LIST OF DATA");
       double [] DataVect = {5, 3, 4.5, 2}; 

       meanVarVector(DataVect); 
    }
}
