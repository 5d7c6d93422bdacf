/**
 * Computes summary statistics of a grouped frequency table, where each row {x, F} stands for F
 * observations of value x. The nested Table expands the rows into x, F, xF and x2F columns.
 * meanVarTable sums those columns, prints them, and derives the mean, Sxx, variance, deviation and
 * coefficient of variation from the three sums.
 */
public class meanFreqTable {
	private static meanFreqTable p = new meanFreqTable( ); 

	private class Table {
		String [] Titles = {"x", "F", "xF", "x2F"};
		/**
		 * Capacity is fixed at 2000 rows; only the first nRows rows are filled and summed.
		 */
		double [][]M = new double [2000][Titles.length];
		int nRows;
		
		Table (double [][]FT) {
            nRows = FT.length;     
			for (int i = 0; i < nRows; i++) {
				M[i][0] = FT[i][0]; // x
				M[i][1] = FT[i][1]; // F
				M[i][2] = M[i][0] * M[i][1]; // xF
				M[i][3] = M[i][0] * M[i][2]; // x2F
			}
		}
		
		// sum of a column
		private double sum (Table T, int k) {
			// Adds column k over the filled rows of the Table passed in, not of the receiver;
			// callers pass the same object.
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
    // With the sample table, n = 40 and sum xF = 451, so the mean is 11.275; a zero total
    // frequency gives 0/0, which is NaN.
    double mean = sumxF / n;
    
    System.out.print("\n\n n = Number of  objects = sum F = " + (int)n);
    System.out.printf("\n sum xF  = %10.3f ",sumxF);
    System.out.printf("\n sum x2F  = %10.3f ",sumx2F);
    System.out.printf("\n Mean = sum xF / n = %10.3f ", mean);

    // The sample gives 5623 - 451^2/40 = 537.975, and dividing by n - 1 = 39 gives a variance of
    // about 13.79.
    double Sxx = sumx2F - Math.pow(sumxF,2)/n;   // = var * (n-1)
    System.out.printf("\n Sxx = sum x2F - (sumxF)^2 /n = %10.3f "
            , Sxx);  
	
    double var = Sxx/(n-1);
    System.out.printf("\n Variance =  Sxx/(n-1) = %10.3f ", var); 
	
    double deviation = Math.sqrt(var);
    System.out.printf("\n Deviation =  %10.3f ", deviation); 
	
    // The sample gives about 3.714 / 11.275, roughly 0.33; a zero mean makes the ratio infinite or
    // NaN.
    double c = deviation / mean;
    System.out.printf("\n Coefficient of variation =  %10.3f \n", c); 
    
    explanation();
	}
	
    public static void main(String[] args) {	
    System.out.println("MEAN-VAR OF A FREQUENCY TABLE");

    double [][]FreqT = {{4,3},{7,6},{10,10},{13,15},{16,4},{19,2}};
    // {x,F} 3 objects with x = 4 ...
    meanVarTable(FreqT);
    }
}
