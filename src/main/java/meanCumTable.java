/**
 * Turns a cumulative frequency table of {x, cumulative F} rows into an ordinary frequency table by
 * differencing successive counts. It then prints the x, F, xF and x2F columns with their sums, and
 * derives the mean, variance, deviation and coefficient of variation from those three sums. main
 * feeds a fixed sample to meanVarCumTable, which builds the frequency table and hands it to
 * meanVarTable, which in turn builds the nested Table.
 */
public class meanCumTable {
    /**
     * Static instance of the outer class; Table is a non-static inner class, so the static methods
     * can only build one through p.new.
     */
    private static meanCumTable p = new meanCumTable( ); 

	private class Table {
		String [] Titles = {"x", "F", "xF", "x2F"};
		/**
		 * Capacity is fixed at 2000 rows, so a longer input throws ArrayIndexOutOfBoundsException
		 * in the constructor; only the first nRows rows are filled and summed.
		 */
		double [][]M = new double [2000][Titles.length];
		int nRows;
		
		Table (double [][]FT) {
            nRows = FT.length;     
			for (int i = 0; i < nRows; i++) {
				M[i][0] = FT[i][0]; // x
				M[i][1] = FT[i][1]; // F
				M[i][2] = M[i][0] * M[i][1]; // xF
				// x2F is built as x times xF, so the row {50, 28} gives xF 1400 and x2F 70000.
				M[i][3] = M[i][0] * M[i][2]; // x2F
			}
		}
		
		// sum of a column
		private double sum (Table T, int k) {
			double sum = 0;
			for (int i = 0; i < T.nRows; i++)
			   sum += T.M[i][k];
		return sum;
		}
	
		private void printTable (Table T ) {
			System.out.printf("%n %10s %10s %10s %10s", T.Titles[0], 
			                   T.Titles[1], T.Titles[2], T.Titles[3]);
			for (int i = 0; i < T.nRows; i++) {
			  System.out.printf("%n %10.3f %10.3f %10.3f %10.3f ", T.M[i][0], 
	                  T.M[i][1], T.M[i][2], T.M[i][3]);
			}
		System.out.println();
		}
  }	// end of Table class
 
	private static void explanation() {
		System.out.println("\nCoeff around 0.01, homogeneous population.\n" + 
			"Coeff around 0.1,  +/- homogeneous population.\nCoeff around 0.5,"
			   + "   heterogenous population.");
	}
	
	private static void meanVarTable(double [][]FreqTable) {		
   	Table T = p.new Table(FreqTable);
	T.printTable(T);
	
    double n = T.sum(T, 1);
    double sumxF = T.sum(T, 2);
    double sumx2F = T.sum(T, 3);
    
    System.out.printf("Sum %18.3f %10.3f %10.3f ", n, sumxF, sumx2F);
    // With the derived sample table, sum xF = 2794 over n = 58, a mean of about 48.17.
    double mean = sumxF / n;
    
    System.out.print("\n\n n = Number of  objects = sum F = " + (int)n);
    System.out.printf("\n sum xF  = %10.3f ",sumxF);
    System.out.printf("\n sum x2F  = %10.3f ",sumx2F);
    System.out.printf("\n Mean = sum xF / n = %10.3f ", mean);

    // Shortcut form of the sum of squared deviations, using the raw sums instead of a second pass
    // over the rows; a total n of 1 makes the next division zero by zero, giving NaN rather than
    // an exception.
    double Sxx = sumx2F - Math.pow(sumxF,2)/n;   // = var * (n-1)
    System.out.printf("\n Sxx = sum x2F - (sumxF)^2 /n = %10.3f "
            , Sxx);  
	
    double var = Sxx/(n-1);
    System.out.printf("\n Variance =  Sxx/(n-1) = %10.3f ", var); 
	
    double deviation = Math.sqrt(var);
    System.out.printf("\n Deviation =  %10.3f ", deviation); 
	
    double c = deviation / mean;
    System.out.printf("\n Coefficient of variation =  %10.3f \n", c); 
    
    explanation();
	}
	
	private static void meanVarCumTable(double [][]cumFreqT) {
		System.out.println("\nCUMULATIVE FREQUENCY TABLE");
    	// print cumFreqTable
		for (int i = 0; i < cumFreqT.length; i++)
	          System.out.println(cumFreqT[i][0] + "\t " + cumFreqT[i][1]); 
		
	    // build the associated FreqTable
        double [][]FreqT = new double [cumFreqT.length][2];
		// The first cumulative count is already a plain count, so the row is reused; the row array
		// is shared with cumFreqT rather than copied.
		FreqT[0] = cumFreqT[0]; // first row the same
		int lx = cumFreqT.length;
		for (int i = 1; i < lx; i++) {
			FreqT[i][0] = cumFreqT[i][0]; 
			// Each frequency is the rise in cumulative count over the previous row, so {40, 12}
			// after {32, 7} gives F = 5, and the counts add back up to the last cumulative value,
			// 58.
			FreqT[i][1] = cumFreqT[i][1] - cumFreqT[i-1][1]; 
		}
				
        System.out.println("\n MEAN-VAR OF ASSOCIATED  FREQUENCY TABLE");
	    meanVarTable(FreqT);
	}
	
    public static void main(String[] args) {	
    System.out.println("MEAN-VAR OF A CUMULATIVE FREQUENCY TABLE");
        
    double [][] cumFreqT ={{32,7},{40,12},{45,17},{50,45},{55,52},{60,58}};
     
    meanVarCumTable(cumFreqT);
    }
}
