/**
 * Collects four statistics demos: mean, sample variance, standard deviation and coefficient of
 * variation from a raw list, from a value/frequency table, from a cumulative frequency table, and
 * from raw data grouped into interval classes. main runs the four in that order, and each prints
 * its own input. Every table path ends in meanVarFreqTable(double[][]), which builds a TableFreq
 * and computes from its column sums. The cumulative path first takes differences between
 * successive cumulative counts. The grouping path counts values into half-open intervals, with
 * borders either given or generated from a lower limit and an interval length.
 */
public class toolBox4 {
	/**
	 * Table and TableFreq are inner classes, so static code creates them only through this object
	 * with instance.new.
	 */
	private static toolBox4 instance = new toolBox4();

	public static void main(String[] args) {
		meanVarList();
		meanVarFreqTable();
		meanVarCumTable();
		groupData();
	}

	private static void printList(double[] DataVector, String title) {// For general purposes (for instance Raw Data)
		// To print in an appropriate format
		System.out.println("\n " + title);
		int nData = DataVector.length;
		boolean go = true;
		int nCols = 10, nRows = 9, counter = 0;
		// Prints at most 90 values, ten per line, at index i*10+j; a longer list is cut at 90
		// while the printed count still shows its full length. go turns false after the last
		// element, so the 63-value sample prints as six full lines and one line of three. Element
		// 0 is read first, so the array must be non-empty.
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

	private static void printVector(double[] Vect, int n) {// for general purpose (for instance borders or class markers
		// Prints only the first n entries, one per line, which lets callers skip trailing entries
		// of a longer array; n must not exceed Vect.length.
		for (int i = 0; i < n; i++)
			System.out.println(Vect[i]);
	}// method to print border or markers

	private static void printMatrix(double[][] Matrix, String title) {// to prepare and print a matrix
		System.out.println(title);
		int m = Matrix.length;
		// Prints only columns 0 and 1 of each row.
		for (int i = 0; i < m; i++)
			System.out.println(Matrix[i][0] + "\t " + Matrix[i][1]);
	}// Method to print a raw data matrix

	private static void explanation() {
		System.out.println("\nCoeff around 0.01, homogeneous population.\nCoeff around 0.1,  +/- homogeneous population.\nCoeff around 0.5,   heterogenous population.");
	}

	private class Table { // To work with a Matrix to compute statistics
		int length; // rows number
		String[] Titles = { "x", "x2 = x^2" };
		/**
		 * Fixed 2000-row capacity; a longer list throws in the constructor.
		 */
		double[][] M = new double[2000][2];

		Table(double[] V) {// Construction from a raw data list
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
		// For {5, 3, 4.5, 2}: sumx = 14.5 and sumx2 = 58.25, so (233 - 210.25)/12 ≈ 1.896,
		// deviation ≈ 1.377 and coefficient ≈ 0.380.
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

	private static void meanVarList() {
		System.out.println("\n\n");
		System.out.println("MEAN AND VAR OF A LIST OF DATA");
		double[] List = { 5, 3, 4.5, 2 };
		printList(List, "Raw data");
		System.out.println("\nTABLE WITH x AND ITS SQUARE");
		meanVarVector(List);
	}// method

	private class TableFreq {// An extended matrix to compute statistics of a frequency table
		String[] Titles = { "x", "F", "xF", "x2F" };
		double[][] M = new double[2000][Titles.length];
		int nRows;

		TableFreq(double[][] FT) {// Construction of the table
			nRows = FT.length;
			for (int i = 0; i < nRows; i++) {// for
				M[i][0] = FT[i][0]; // a value
				M[i][1] = FT[i][1]; // Freq
				M[i][2] = M[i][0] * M[i][1]; // xF
				// x2F is x times the xF just computed, that is x*x*F, so column 2 must be filled
				// before column 3.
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

	private static void meanVarFreqTable(double[][] FreqTable) {// Compute statistics of a frequency table
		TableFreq T = instance.new TableFreq(FreqTable);
		T.printTable(T);
		double n = T.sum(T, 1);
		double sumxF = T.sum(T, 2);
		double sumx2F = T.sum(T, 3);
		System.out.printf("Sum %18.3f %10.3f %10.3f ", n, sumxF, sumx2F);
		double mean = sumxF / n;
		System.out.print("\n\n n = Number of  objects = sum F = " + (int) n);
		System.out.printf("\n sum xF  = %10.3f ", sumxF);
		System.out.printf("\n sum x2F  = %10.3f ", sumx2F);
		System.out.printf("\n Mean = sum xF / n = %10.3f ", mean);
		// For the sample table {4,3}..{19,2}: n = 40, sum xF = 451 and sum x2F = 5623, so Sxx =
		// 5623 - 203401/40 = 537.975. Then variance = 537.975/39 ≈ 13.794, deviation ≈ 3.714, mean
		// = 11.275 and coefficient ≈ 0.329.
		double Sxx = sumx2F - Math.pow(sumxF, 2) / n;// Central sum of squares
		System.out.printf("\n Sxx = sum x2F - (sumxF)^2 /n = %10.3f ", Sxx);
		// When the frequencies total 1 this is 0/0, and every later result is NaN.
		double var = Sxx / (n - 1);// variance
		System.out.printf("\n Variance =  Sxx/(n-1) = %10.3f ", var);
		double deviation = Math.sqrt(var);// Deviation
		System.out.printf("\n Deviation =  %10.3f ", deviation);
		double c = deviation / mean;// Coefficient
		System.out.printf("\n Coefficient of variation =  %10.3f \n", c);// Coefficient
		explanation();
	} // method meanVarFreqTable

	private static void meanVarFreqTable() { // Compute statistics from a Frequency Table
		System.out.println("\n\n");
		System.out.println("\n\nMEAN-VAR OF A FREQUENCY TABLE");
		double[][] FreqT = { { 4, 3 }, { 7, 6 }, { 10, 10 }, { 13, 15 }, { 16, 4 }, { 19, 2 } };
		printMatrix(FreqT, "\n Raw data");
		meanVarFreqTable(FreqT);
	}// method meanVarFreqTable

	private static void meanVarCumTable(double[][] cumFreqT) { // Compute statistics of a frequency table
		printMatrix(cumFreqT, "\n Raw data");
		double[][] FreqT = new double[cumFreqT.length][2]; // create a matric for frequency table (y,f)
		// Row 0 keeps its cumulative count as its own frequency, since nothing comes before it.
		// The row array is shared with cumFreqT rather than copied, so a write to FreqT[0] would
		// change the input.
		FreqT[0] = cumFreqT[0]; // initial data equal
		int lx = cumFreqT.length;
		for (int i = 1; i < lx; i++) { // scan lines from the second
			FreqT[i][0] = cumFreqT[i][0]; // y
			// For the sample {32,7},{40,12},{45,17},{50,45},{55,52},{60,58}, the frequencies are
			// 7, 5, 5, 28, 7, 6, which total the last cumulative count, 58. The counts must not
			// decrease, or a frequency comes out negative.
			FreqT[i][1] = cumFreqT[i][1] - cumFreqT[i - 1][1]; // frequency= height of i -height of i-1
		} // for
		System.out.println("\n\n");
		System.out.println("\n MEAN-VAR OF ASSOCIATED  FREQUENCY TABLE");
		meanVarFreqTable(FreqT);
	}// method to obtain Frequency Table from a cumulative

	public static void meanVarCumTable() {
		System.out.println("MEAN-VAR OF A CUMULATIVE FREQUENCY TABLE");
		double[][] cumFreqT = { { 32, 7 }, { 40, 12 }, { 45, 17 }, { 50, 45 }, { 55, 52 }, { 60, 58 } };
		meanVarCumTable(cumFreqT);
	}// method meanVarCumTable

//------Group data module-------------------------------------------------------
	private static double[][] group(double[] List, double[] Borders, double[] classMarkers) {// Groups data
		// into frequency table
		int nClasses = classMarkers.length;
		double[][] FreqTable = new double[nClasses][2];
		int nData = List.length; // number of data
		for (int j = 0; j < nClasses; j++) {// loop for table initialization
			FreqTable[j][0] = classMarkers[j];// i class Marker
			FreqTable[j][1] = 0;
		} // for
		for (int i = 0; i < nData; i++) { // loop for data
			for (int j = 0; j < nClasses; j++) { // loop for classes
				// Classes are half-open, [Borders[j], Borders[j+1]), so Borders needs at least
				// nClasses + 1 increasing entries. A value equal to an inner border counts in the
				// upper class: in groupM1, 50.5 falls in the class marked 51. A value outside all
				// classes is not counted at all.
				if ((Borders[j] <= List[i]) & (List[i] < Borders[j + 1]))
					FreqTable[j][1] = FreqTable[j][1] + 1;
			}
		} // for Data
		return FreqTable;
	}// method - subroutine Group

	private static void group(double[] List, double infLimit, double intervalLength) {// Groups data into
		// frequency table
		double min = List[0];// Find minimum value
		for (int j = 1; j < List.length; j++)
			if (List[j] < min)
				min = List[j]; // if
		double max = List[0];// Find max value
		for (int j = 1; j < List.length; j++)
			if (List[j] > max)
				max = List[j]; // if
		System.out.println("\nMax value = " + max);
		// Truncating the quotient and adding one makes the last class contain max. In groupM2,
		// (52.4 - 48.5)/1 = 3.9 truncates to 3, giving 4 classes. A max lying exactly on a border
		// still gets a class of its own.
		int nClasses = (int) ((max - infLimit) / intervalLength) + 1;// Roundup
		System.out.println("Number of classes = " + nClasses);
		double[] classMarkers = new double[nClasses];// Initial construction of classes markers
		// One more border than needed is generated: only the first nClasses + 1 are printed, and
		// group reads no further than Borders[nClasses].
		double[] Borders = new double[nClasses + 2];
		Borders[0] = infLimit;
		// Markers are interval midpoints: with infLimit 48.5 and length 1 they run 49, 50, 51, 52.
		classMarkers[0] = infLimit + intervalLength / 2;// the first
		for (int j = 1; j < nClasses; j++) {
			classMarkers[j] = classMarkers[j - 1] + intervalLength; // Sum of the interval
		} // for
		for (int j = 1; j <= nClasses + 1; j++) {// for borders of intervals
			Borders[j] = Borders[j - 1] + intervalLength;
		} // for
		System.out.println("\nBorders are");
		printVector(Borders, nClasses + 1);
		System.out.println("\nClass markers are");
		printVector(classMarkers, nClasses);
		// --------------------------------------------------------------
		double[][] FreqTable = new double[nClasses][2];
		System.out.println("\nEXTENDED TABLE OF ABSOLUTE FREQUENCIES");
		// Counting is done by the overload that takes explicit borders; its table goes straight to
		// the statistics method, which also prints it.
		FreqTable = group(List, Borders, classMarkers);
		meanVarFreqTable(FreqTable);// to see the table
	}// method Group

//---------------------------------------------------------------------------
	public static void groupM1() {// FROM SAMPLE (List) to Frequency Table
		// known borders and markers
		double[] List = { 48.5, 49.2, 51.0, 50.9, 48.7, 50.5, 49.5, 50.8, 50.0, 51.1, 50.7, 51.1, 49.3, 49.1, 50.0,
				48.7, 51.2, 49.2, 49.0, 49.3, 49.1, 48.7, 48.6, 49.2, 49.9, 50.1, 50.1, 50.9, 52.4, 50.2, 49.5, 50.9,
				51.4, 49.7, 49.8, 50.8, 50.3, 51.8, 50.0, 51.1, 51.3, 50.1, 50.4, 51.1, 49.8, 49.8, 50.1, 50.7, 50.1,
				49.9, 49.7, 51.1, 49.7, 49.9, 49.8, 50.5, 49.7, 50.8, 50.7, 50.7, 50.8, 51.5, 51.0 };
		System.out.println("\n\n");
		System.out.println("FROM DATA LIST TO FREQUENCY TABLE:");
		printList(List, "Raw data");
		// The given borders must have one entry more than the markers, to match the half-open
		// intervals that group expects.
		double[] Borders = { 48.5, 49.5, 50.5, 51.5, 52.5 };// Given borders
		double[] classMarkers = { 49, 50, 51, 52 };// Given markers
		int nClasses = classMarkers.length;
		double[][] FreqTable = new double[nClasses][2];
		printList(Borders, "Borders of intervals");
		printList(classMarkers, "Class markers");
		FreqTable = group(List, Borders, classMarkers);
		meanVarFreqTable(FreqTable);// compute mean an var from table
	}// method

	public static void groupM2() {// FROM SAMPLE (List) to Frequency Table
		// borders computed from the minimum value and a fixed interval length
		double[] List = { 48.5, 49.2, 51.0, 50.9, 48.7, 50.5, 49.5, 50.8, 50.0, 51.1, 50.7, 51.1, 49.3, 49.1, 50.0,
				48.7, 51.2, 49.2, 49.0, 49.3, 49.1, 48.7, 48.6, 49.2, 49.9, 50.1, 50.1, 50.9, 52.4, 50.2, 49.5, 50.9,
				51.4, 49.7, 49.8, 50.8, 50.3, 51.8, 50.0, 51.1, 51.3, 50.1, 50.4, 51.1, 49.8, 49.8, 50.1, 50.7, 50.1,
				49.9, 49.7, 51.1, 49.7, 49.9, 49.8, 50.5, 49.7, 50.8, 50.7, 50.7, 50.8, 51.5, 51.0 };
		System.out.println("\n\n");
		System.out.println("FROM DATA LIST TO FREQUENCY TABLE:");
		printList(List, "Raw data");
		double min = List[0];// Find minimum value
		for (int j = 1; j < List.length; j++)
			if (List[j] < min)
				min = List[j]; // if
		System.out.println("\nMin value = " + min);
		// The lower limit is the sample minimum, so the smallest value, 48.5, lands at the start
		// of the first class, [48.5, 49.5).
		double infLimit = min;// Begin
		double intervalLength = 1;
		System.out.println("Inferior limit = " + infLimit);
		System.out.println("Interval length = " + intervalLength);
		group(List, infLimit, intervalLength);
	}// method groupM2

	public static void groupData() {
		// Both runs use the same 63 values. groupM2 derives from the minimum 48.5 and length 1 the
		// same borders and markers that groupM1 gives explicitly, so both print the same table.
		groupM1();
		groupM2();
	}// method groupData
}// main class
