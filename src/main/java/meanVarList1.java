/**
 * Computes the sample mean, variance, standard deviation and coefficient of variation of a fixed
 * list of numbers and prints them. Variance takes two passes: meanVector first averages the values
 * through sumVector, then varVector sums the squared deviations from that mean.
 */
public class meanVarList1 {
	
    private static void printVector(double [] Vect) {
        for (int i = 0; i < Vect.length; i++) {
           System.out.println(Vect[i]);
        }
    }

	// sum values of a vector
	private static double sumVector (double []Vect) {
		double sum = 0;
		for (int i = 0; i < Vect.length; i++)
			sum += Vect [i] ;
		return sum;
	}	
	
	// Mean of values of a vector
	private static double meanVector (double []Vect) {
		double sum = sumVector(Vect);
        int n = Vect.length;
		// An empty vector gives 0/0, which is NaN.
		double mean = sum / n;
		return mean;
	}	

	// variance of values of a vector
	private static double varVector (double []Vect) {
		double mean = meanVector(Vect);
        int n = Vect.length;
		double sum2 = 0;
		for (int i = 0; i < n; i++)
			sum2 += (Vect [i]-mean)*(Vect [i]-mean);
		// Divides by n - 1 for the sample variance: for {5, 3, 4.5, 2} the squared deviations from
		// 3.625 sum to 5.6875, giving about 1.896; a single value gives 0/0, NaN.
		double var = sum2/(n-1);
		return var;
	}	
	
	private static void meanVarVector(double [] DataVect) {
        System.out.println("\nNumber of data = " + DataVect.length);
        
        double mean = meanVector(DataVect);
        System.out.println("Mean = " + mean);
        
        double var = varVector(DataVect);
        System.out.println("Variance = " + var);   
        double deviation = Math.pow(var, 0.5);
        System.out.println("Deviation = " + deviation);
		
        // A mean of zero makes this ratio infinite or NaN.
        double coeffVar =  deviation / mean;
        System.out.println("Coefficient of variation = " + coeffVar);
		
		System.out.println("Coeff around 0.01, homogeneous population.");
		System.out.println("Coeff around 0.1,  +/- homogeneous population.");
		System.out.println("Coeff around 0.5,   heterogenous population.");    
	}
	
	/**
	 * No-argument overload that supplies the sample data, prints it, and hands it to the array
	 * version.
	 */
	public static void meanVarVector() {
        System.out.println("MEAN AND VAR OF A LIST OF DATA");
        double [] DataVect = {5, 3, 4.5, 2}; 
        printVector(DataVect);
        meanVarVector(DataVect);

	}
	
    public static void main(String[] args) {
     meanVarVector();
}
}
