/**
 * Computes the same list statistics with the one-pass formula, but every intermediate lives in
 * static fields that a fixed sequence of no-argument methods fills in. meanVarVector sets that
 * order: the sum must exist before the mean and the squares before their sum. printTable derives
 * the variance, deviation and coefficient only after both sums are set.
 */
public class meanVarList3 {
	 private static double [] DataVect = {5,3,4.5,2};
	 /**
	  * The accumulators start at zero once per class load and are only ever added to, so a second
	  * run of meanVarVector would double them.
	  */
	 private static double sumx = 0;
	 private static double sumx2 = 0;
	 private static double mean;
	 /**
	  * Taken from DataVect when the class initializes; every loop uses it as the element count.
	  */
	 private static int n = DataVect.length;
	 
     /**
      * Holds exactly four slots, matching DataVect, so the two arrays must keep the same length.
      */
     private static double [] squaresVect= new double [] {0, 0, 0, 0};
	 private static double var;
	 private static double deviation;
	 private static double coeffVar;
	 
	 // sum values of a vector
	 private static void sumVector (){
		 for (int i =0; i < n; i++) {	
		  sumx += DataVect[i];
		}
	}
		   
	 // Mean of values of a vector
	 private static void meanVector (){
		 
		// This local n shadows the static field and has the same value.
		int n = DataVect.length;
		 mean =  sumx/n;
	}	
	
	// square these values
	 private static void squareVector (){
			for (int i =0; i < n; i++) {	
			   squaresVect [i] = DataVect[i]* DataVect[i];
			}
    }
	
	// sum the squares of these values
	private static void sumVector2 (){
		for (int i =0; i < n; i++) {	
			sumx2 += squaresVect[i];
		}
	}
	 
	private static void printTable () {
		String xTitle = "x";
		String x2Title = "x2 = x^2";
		System.out.printf("%n %10s  %11s",xTitle, x2Title);
		for (int i =0; i < n; i++) {	
			   System.out.printf("%n %10.3f   %10.3f ", 
					   DataVect[i], squaresVect[i]);
		    }
	    System.out.printf("%n Sum %6.3f   %10.3f ", sumx, sumx2);
		System.out.print("\n \n");
		System.out.println("n = number of data = " + n);
		System.out.println("\nsumx = " + sumx);
		System.out.println("Mean = sumx / n" );
		System.out.println("Mean = " + mean  );
		System.out.println("sumx2 = " + sumx2);	
	    System.out.println("variance = (n * sumx2 - sumx*sumx)/ (n*( n-1))");
	    // Needs sumx and sumx2 already filled; for the sample data this gives 22.75/12, about
	    // 1.896.
	    var = (n * sumx2 - sumx*sumx)/ (n*(n-1));
	    System.out.println("Variance = " + var);
	    deviation = Math.pow(var, 0.5);
        System.out.println("Deviation = " + deviation);
		
        coeffVar =  deviation / mean;
        System.out.println("Coefficient of variation = deviation/mean"); 
        System.out.println("Coefficient of variation = " + coeffVar);
	}
	
	private static void explanation () {
		System.out.println("\nCoeff around 0.01, homogeneous population.\n" + 
	        "Coeff around 0.1,  +/- homogeneous population.\n" + 
		     "Coeff around 0.5,   heterogenous population.");  
	}
	
	private static void meanVarVector() {   
		sumVector();
	    meanVector();
	    squareVector();
	    sumVector2();
	    printTable();    
		explanation();
	}
				
    public static void main(String[] args) {
	    System.out.println("MEAN AND VAR OF A LIST OF DATA");
        meanVarVector();
    }
}
