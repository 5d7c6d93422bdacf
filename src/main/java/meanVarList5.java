/**
 * Computes the same list statistics as the array versions, but wraps the data in an inner Vector
 * class that stores up to 2000 values plus a length counting how many are in use. Static helpers
 * sum, average and square Vectors by looping only up to length. meanVarVector combines their
 * results with the one-pass variance formula, and main wraps the sample array in a Vector first.
 */
public class meanVarList5 {
    /**
     * Outer instance that lets the static methods build the non-static inner Vector with p.new.
     */
    private static meanVarList5 p = new meanVarList5( ); 

	private class Vector {
		int length;
		/**
		 * Fixed-size backing store: a length above 2000 throws ArrayIndexOutOfBoundsException, and
		 * every loop ignores the slots past length.
		 */
		double [] F= new double [2000];
		
		// initializer
		Vector(int l) {
            length = l; 
			for (int i=0; i < length; i++)
			   F[i] = 0;
		}
		
		// initializer
		Vector(double A[], int m) {
            // Copies the first m values of A, so A must hold at least m elements.
            length = m; 
			for (int i = 0; i < length; i ++)
			   F[i] = A[i];
		}
		
		// initializer
		Vector(Vector A) {
           // Copy constructor with its own storage, so later changes to A do not affect this
           // Vector.
           length = A.length; 
			for (int i = 0; i < A.length; i++)
			   F[i] = A.F[i];
		}	
		
		private void  printVector (Vector Vect, String s) {
	      System.out.println("\n"+s);
	        // Prints the Vector passed as an argument, not the receiver; main passes the same
	        // object.
	        for (int i = 0; i < Vect.length; i++) {
	           System.out.println(Vect.F[i]);
	        }
	      System.out.println();
	    }
	}

	// sum values of a vector
	private static double sumVector (Vector V ){
		double sum=0;
		for (int i = 0; i < V.length; i++)
			   sum += V.F[i];
		return sum;
	}

	 //  Mean of values of a vector
	private static double meanVector (Vector V ){ 
		int n = V.length;
		double mean = sumVector(V) / n;
		return mean;
	}	
   	
	// square these values
	private static Vector squareVector (Vector V ) {
		// The result has the input's length and new storage, so V itself stays unchanged.
		Vector list = p.new Vector(V.length);
		for (int i =0; i < V.length; i++) 
		   list.F[i] = V.F[i]* V.F[i];
		return list;
    }

	private static void explanation () {
		System.out.println("\nCoeff around 0.01, homogeneous population.\n" + 
	        "Coeff around 0.1,  +/- homogeneous population.\n" +  
		     "Coeff around 0.5,   heterogenous population.");  
	}

	private static void meanVarVector (Vector V ) {
		String xTitle = "x";
		String x2Title = "x2 = x^2";
		System.out.printf("%n %10s  %11s",xTitle, x2Title);

		int n =  V.length;
		Vector squareVect = p.new Vector(V);
		squareVect = squareVector(V ) ;
		for (int i = 0; i < n; i++)
	        System.out.printf("%n %10.3f   %10.3f ", V.F[i], squareVect.F[i]);

		double sumx = sumVector(V );
	    double mean = meanVector(V );
	    double sumx2 = sumVector(squareVect);
        System.out.printf("%n Sum %6.3f   %10.3f ", sumx, sumx2);

	    System.out.print("\n \n");
		System.out.println("n = number of data = " + n);
		System.out.println("\nsumx = " + sumx);
		System.out.println("Mean = sumx / n" );
		System.out.println("Mean = " + mean  );
		System.out.println("sumx2 = " + sumx2);	
	    System.out.println("variance = (n * sumx2 - sumx*sumx)/ (n*( n-1))");
	    // Sample {5, 3, 4.5, 2}: the sums 14.5 and 58.25 give (233 - 210.25)/12, about 1.896; n =
	    // 1 gives 0/0, NaN.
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
	    Vector list1 = p.new Vector(DataVect, DataVect.length);
	    list1.printVector(list1, "Original data");
        meanVarVector(list1);
    }
}
