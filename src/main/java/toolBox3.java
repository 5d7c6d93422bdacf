/**
 * Computes the same statistics in two ways: from a raw list and from a table of values with their
 * frequencies. main runs meanVarList, then meanVarFreqTable. The list path builds a Table of x and
 * x squared and uses (n*sum(x^2) - sum(x)^2)/(n(n-1)). The frequency path prints the raw pairs
 * with printMatrix and hands them to meanVarTable. That method builds a TableFreq with columns x,
 * F, xF and x2F and takes the variance as Sxx/(n-1), where n is the total frequency. Both paths
 * end by printing the same coefficient interpretation.
 */
public class toolBox3 {
	/**
	 * Both inner tables are non-static, so static methods build them through this object with
	 * instance.new.
	 */
	private static toolBox3 instance = new toolBox3();

	public static void main(String[] args) {
		meanVarList();
		meanVarFreqTable();
	}

	private class Table { // Matrix To compute statistics
		int length;
		String[] Titles = { "x", "x2 = x^2" };
		/**
		 * Rows are preallocated: a list longer than 2000 throws in the constructor, and only the
		 * first length rows are summed or printed.
		 */
		double[][] M = new double[2000][2];

		Table(double[] V) {
			length = V.length;
			for (int i = 0; i < length; i++) {
				M[i][0] = V[i]; // x
				M[i][1] = V[i] * V[i]; // x^2
			} // for
		} // Table construction

		private double sum(Table T, int k) { // sum of column K
			double sum = 0;
			for (int i = 0; i < T.length; i++) {
				sum = sum + T.M[i][k];
			} // for
			return sum;
		}// method

		private void printTable(Table T) {// to print a table
			System.out.printf("%n %10s  %11s", T.Titles[0], T.Titles[1]);
			for (int i = 0; i < T.length; i++) {
				System.out.printf("%n %10.3f   %10.3f ", T.M[i][0], T.M[i][1]);
			}
			System.out.println();
		}// Method print Data
	}// End Class Table

	private static void printList(double[] DataVector, String title) {// For general purposes (for instance Raw Data)
		// To print in an appropriate format
		System.out.println("\n " + title);
		int nData = DataVector.length;
		boolean go = true;
		int nCols = 10, nRows = 9, counter = 0;
		// Prints up to 90 values, ten per line. go stops both loops once the last element has
		// printed, which assumes there is at least one element.
		for (int i = 0; i < nRows & go; i++) {
			for (int j = 0; j < nCols & go; j++) {
				System.out.print(DataVector[i * 10 + j] + "   ");
				if (counter >= nData - 1)
					go = false;
				counter++;
			} // for j
			System.out.println();
		} // for i
		System.out.print("\nNumber of data = " + nData + "\n");
	}

	private static void explanation() {
		System.out.println("\nCoeff around 0.01, homogeneous population.\nCoeff around 0.1,  +/- homogeneous population.\nCoeff around 0.5,   heterogenous population.");
	}

	private static void meanVarVector(double[] V) {// Method for calculate mean and standard deviation
		// from an unsorted list like from {4,7,6,9}
		Table T = instance.new Table(V);// matrix construction
		T.printTable(T);
		double sumx = T.sum(T, 0);
		int n = T.length;
		double mean = sumx / n;
		double sumx2 = T.sum(T, 1);
		System.out.printf("%n Sum %6.3f   %10.3f ", sumx, sumx2);
		System.out.print("\n \n");
		System.out.println("n = number of data = " + n);
		System.out.println("\nsumx = " + sumx);
		System.out.println("Mean = sumx / n");
		System.out.println("Mean = " + mean);
		System.out.println("sumx2 = " + sumx2);
		System.out.println("variance = (n * sumx2 - sumx*sumx)/ (n*( n-1))");
		// For {5, 3, 4.5, 2}: (233 - 210.25)/12 ≈ 1.896. n*(n-1) is an int product, promoted to
		// double because the numerator is double.
		double var = (n * sumx2 - sumx * sumx) / (n * (n - 1)); // variance
		System.out.println("Variance = " + var);
		double deviation = Math.pow(var, 0.5); // standard deviation = square root of the variance
		System.out.println("Deviation = " + deviation);
		double coeffVar = deviation / mean; // coefficient of variation = standard deviation / mean
		System.out.println("Coefficient of variation = deviation/mean");
		System.out.println("Coefficient of variation = " + coeffVar);
		explanation();
		return;
	} // method meanVarVector

//-----------------------------------------------------------------
	private static void meanVarList() {
		System.out.println("MEAN AND VAR OF A LIST OF DATA");
		double[] List = { 5, 3, 4.5, 2 };
		printList(List, "Raw data");
		System.out.println("\nTABLE WITH x AND ITS SQUARE");
		meanVarVector(List);
	}// method

	private class TableFreq {// An extended matrix to compute statistics of a frequency table
		String[] Titles = { "x", "F", "xF", "x2F" };
		/**
		 * The column count follows Titles, so adding a title adds a column; rows are capped at
		 * 2000.
		 */
		double[][] M = new double[2000][Titles.length];
		int nRows;

		TableFreq(double[][] FT) {// Construction of the table
			nRows = FT.length;
			for (int i = 0; i < nRows; i++) {// for
				M[i][0] = FT[i][0]; // a value
				M[i][1] = FT[i][1]; // Freq
				M[i][2] = M[i][0] * M[i][1]; // xF
				// x2F is formed as x times xF, that is x*x*F, so x squared is never stored in a
				// column of its own.
				M[i][3] = M[i][0] * M[i][2]; // x2F
			} // for
		} // Table construction

		private double sum(TableFreq T, int k) { // sum of column K
			double sum = 0;
			for (int i = 0; i < T.nRows; i++) {
				sum = sum + T.M[i][k];
			} // for
			return sum;
		}// method

		private void printTable(TableFreq T) {// to print a table
			System.out.println("\nExtended matrix to calculate variance:");
			System.out.printf("%n %10s %10s %10s %10s", T.Titles[0], T.Titles[1], T.Titles[2], T.Titles[3]);
			for (int i = 0; i < T.nRows; i++) {
				System.out.printf("%n %10.3f %10.3f %10.3f %10.3f ", T.M[i][0], T.M[i][1], T.M[i][2], T.M[i][3]);
			} // for
			System.out.println();
		}// Method print Data of an Extended Matrix (4 columns)
	}// class TableFreq

	private static void meanVarTable(double[][] FreqTable) {// Compute statistics of a frequency table
		TableFreq T = instance.new TableFreq(FreqTable);
		T.printTable(T);
		// n is the total frequency, kept as a double so the later divisions stay in floating
		// point; for the sample table it is 3+6+10+15+4+2 = 40.
		double n = T.sum(T, 1);
		double sumxF = T.sum(T, 2);
		double sumx2F = T.sum(T, 3);
		System.out.printf("Sum %18.3f %10.3f %10.3f ", n, sumxF, sumx2F);
		double mean = sumxF / n;
		System.out.print("\n\n n = Number of  objects = sum F = " + (int) n);
		System.out.printf("\n sum xF  = %10.3f ", sumxF);
		System.out.printf("\n sum x2F  = %10.3f ", sumx2F);
		System.out.printf("\n Mean = sum xF / n = %10.3f ", mean);
		// For the sample table: sum xF = 451 and sum x2F = 5623, so Sxx = 5623 - 451*451/40 =
		// 537.975. That gives variance = 537.975/39 ≈ 13.794, deviation ≈ 3.714, mean = 11.275 and
		// coefficient ≈ 0.329.
		double Sxx = sumx2F - Math.pow(sumxF, 2) / n;// Central sum of squares
		System.out.printf("\n Sxx = sum x2F - (sumxF)^2 /n = %10.3f ", Sxx);
		// A total frequency of 1 gives 0/0 here, so variance, deviation and coefficient all print
		// as NaN.
		double var = Sxx / (n - 1);// variance
		System.out.printf("\n Variance =  Sxx/(n-1) = %10.3f ", var);
		double deviation = Math.sqrt(var);// Deviation
		System.out.printf("\n Deviation =  %10.3f ", deviation);
		double c = deviation / mean;// Coefficient
		System.out.printf("\n Coefficient of variation =  %10.3f \n", c);// Coefficient
		explanation();
	} // method meanVarTable

	private static void printMatrix(double[][] Matrix, String title) {// to prepare and print a matrix
		System.out.println(title);
		int m = Matrix.length;
		// Only columns 0 and 1 of each row are printed, so every row needs at least two entries.
		for (int i = 0; i < m; i++)
			System.out.println(Matrix[i][0] + "\t " + Matrix[i][1]);
	}// Method to print a raw data matrix

//----------------------------------------------------------------------
	private static void meanVarFreqTable() { // Compute statistics from a Frequency Table
		System.out.println("\n\nMEAN-VAR OF A FREQUENCY TABLE");
		double[][] FreqT = { { 4, 3 }, { 7, 6 }, { 10, 10 }, { 13, 15 }, { 16, 4 }, { 19, 2 } };
		printMatrix(FreqT, "\n Raw data");
		meanVarTable(FreqT);
	} // method
} // class
