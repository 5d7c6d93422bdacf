/**
 * Computes the mean, sample variance, deviation and coefficient of variation of a list, with each
 * step a helper that takes an array and returns a value or a new array. meanVarVector squares the
 * values into a separate array and sums both arrays with the same sumVector. It then applies the
 * one-pass variance formula to those sums.
 */
public class meanVarList4 {
	
	// sum of values of a vector
	private static double sumVector (double [] V){
		double sum=0;
		for (int i = 0; i < V.length; i++)
			sum += V[i];
	    return sum;
	}
   	
	 //  Mean of values of a vector
	private static double meanVector (double [] V){
		int n = V.length;
		// An empty array gives 0/0, which is NaN.
		double mean = sumVector(V) / n;
		return mean;
	}	
	
	 // Square these values
	private static double[] squareVector (double [] V){
		// A fresh array is returned, so the input values stay unchanged.
		double [] V2 = new double [V.length];
		for (int i =0; i < V.length; i++)  
		   V2 [i] = V[i]* V[i];
		return V2;
    }

	 private static void explanation () {
		System.out.println("\nCoeff around 0.01, homogeneous population.\n" + 
		      "Coeff around 0.1,  +/- homogeneous population.\n" +  
		       "Coeff around 0.5,   heterogenous population.");  
	}

	private static void meanVarVector (double [] V) {
		String xTitle = "x";
		String x2Title = "x2 = x^2";
		System.out.printf("%n %10s  %11s",xTitle, x2Title);

		int n =  V.length;
		double [] squareVect= new double [n];
		squareVect = squareVector(V);
		for (int i = 0; i < n; i++)
	        System.out.printf("%n %10.3f   %10.3f ", V[i], squareVect[i]);

		double sumx = sumVector(V);
	    double mean = meanVector(V);
	    // Summing the squared copy gives sum x^2: 25 + 9 + 20.25 + 4 = 58.25 for the sample.
	    double sumx2 = sumVector(squareVect);
        System.out.printf("%n Sum %6.3f   %10.3f ", sumx, sumx2);

	    System.out.print("\n \n");
		System.out.println("n = number of data = " + n);
		System.out.println("\nsumx = " + sumx);
		System.out.println("Mean = sumx / n" );
		System.out.println("Mean = " + mean  );
		System.out.println("sumx2 = " + sumx2);	
	    System.out.println("variance = (n * sumx2 - sumx*sumx)/ (n*( n-1))");
	    // For n = 1 both the numerator and the denominator are zero, giving NaN; the int
	    // denominator is promoted to double for the division.
	    double var = (n * sumx2 - sumx*sumx)/ (n*(n-1));
	    System.out.println("Variance = " + var);
	    double deviation = Math.pow(var, 0.5);
        System.out.println("Deviation = " + deviation);
		
        double coeffVar =  deviation / mean;
        System.out.println("Coefficient of variation = deviation/mean"); 
        System.out.println("Coefficient of variation = " + coeffVar);
        explanation();
    }

    public static void main (String[] args) {
	    System.out.println("MEAN AND VAR OF A LIST OF DATA");
        double [] DataVect = {5,3,4.5,2};
	    meanVarVector(DataVect);	
    }
}
