/**
 * Prints the mean, sample variance, standard deviation and coefficient of variation of the fixed
 * list {5, 3, 4.5, 2}, and shows each formula beside its value. main calls meanVarList, which
 * prints the raw values with printList and passes them to meanVarVector. That method builds a
 * Table holding each value and its square, prints it, sums both columns and derives every
 * statistic from those two sums.
 */
public class toolBox2 {
	/**
	 * Table is an inner class, so static code can create one only through this enclosing object,
	 * which is built when the class loads.
	 */
	private static toolBox2 instance = new toolBox2();

	public static void main(String[] args) {
		meanVarList();
	}

	private class Table { // Matrix To compute statistics
		int length;
		String[] Titles = { "x", "x2 = x^2" };
		/**
		 * Fixed capacity: more than 2000 values makes the constructor throw
		 * ArrayIndexOutOfBoundsException.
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
		// At most nRows*nCols = 90 values are printed, ten per line, at index i*10+j. go turns
		// false after the last value, which ends both loops. Element 0 is always read, so the
		// array must not be empty.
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
		// For {5, 3, 4.5, 2}: (4*58.25 - 14.5*14.5)/(4*3) = 22.75/12 ≈ 1.896, so deviation ≈ 1.377
		// and coefficient ≈ 0.380. A single value gives 0/0 here, so every later result is NaN.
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
	public static void meanVarList() {
		System.out.println("MEAN AND VAR OF A LIST OF DATA");
		double[] List = { 5, 3, 4.5, 2 };
		printList(List, "Raw data");
		System.out.println("\nTABLE WITH x AND ITS SQUARE");
		meanVarVector(List);
	}// method
} // class
