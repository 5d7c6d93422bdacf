/**
 * Prints worked examples of descriptive statistics and hypothesis tests: each demo feeds fixed
 * numbers through helpers that print every formula and intermediate value. The descriptive part
 * turns lists, frequency tables and cumulative tables into mean, variance and coefficient of
 * variation, groups raw data into classes, emits PSTricks bar-chart code and lists binomial
 * probabilities with critical counts. The test part relies on one inner class hierarchy that finds
 * tail areas and critical values for the normal, Student t, chi-square and F densities by Simpson
 * integration after mapping [0,∞) onto [0,1). Those densities read their degrees of freedom and
 * F's constant k from static fields, and the static p selects the distribution used by the shared
 * interval and sample-size helpers. Each *Work method must therefore assign these fields before it
 * calls critical, pValue or those helpers.
 */
public class StatTrek1 {

	/**
	 * The single enclosing object through which every non-static inner class here is created,
	 * since inner classes need an outer instance; it is declared before z, t, chi2 and F so it
	 * already exists when they are built.
	 */
	private static StatTrek1 instance = new StatTrek1();

	private static final double pi = 3.141592653589793d;
	/**
	 * Significance level read by nNeeded instead of a parameter; only zTestOneMean assigns it, so
	 * it keeps Java's default 0.0 until that runs.
	 */
	private static double alpha;
	/**
	 * Degrees of freedom read by tClass on every density evaluation, so it must hold the intended
	 * value, capped at 40 by the callers, before any t critical value or p-value is requested.
	 */
	private static double dfT;
	/**
	 * Chi-square and F degrees of freedom, plus k, the F density constant
	 * nu1^(nu1/2)*nu2^(nu2/2)/B(nu1/2, nu2/2); FClass.upperU recomputes k on each critical call,
	 * but a plain F pValue uses whatever k was stored last.
	 */
	private static double dfChi2, dfFNum, dfFDen, k;
	/**
	 * The distribution in current use: each *Work method assigns z, t, chi2 or F to it, and the
	 * confidence-interval and sample-size helpers call p.critical, so they are valid only after
	 * that assignment.
	 */
	private static ValueAbstract p;
	/**
	 * One shared object per distribution, built through instance because the classes are inner
	 * classes; each keeps mutable jCritic and Error from its most recent critical call.
	 */
	private static zClass z = instance.new zClass();
	private static tClass t = instance.new tClass();

	private static chi2Class chi2 = instance.new chi2Class();

	/**
	 * FTestTwoVariancesWork also calls this object's beta directly to set k before any F p-value
	 * is taken.
	 */
	private static FClass F = instance.new FClass();

	public static void main(String[] args) {

		demo();

	}

	/**
	 * Runs every example in a fixed sequence; each test demo assigns the distribution and degrees
	 * of freedom it needs before using them rather than relying on an earlier demo.
	 */
	public static void demo() {
		meanVarList();
		meanVarFreqTable();
		meanVarCumTable();
		groupData();
		codePSTricks();
		binomialDistribution();
		partitionZ();
		partitionX();
		zTestOneMean();
		zTestTwoMeans();

		tTestOneMean();
		zTestOneProp();
		zTestTwoProp();
		chi2TestOneVar();

		FTestTwoVariances();

		tTestTwoMeansEqualVar();
		tTestTwoMeansDiffVar();
		tTestFullCompTwoMeans();
		tTestFullCompTwoMeansLists();
		tTestFullCompTwoMeansFT();
		fullCompTwoMeansCF();
		tTestPairedData();

		factorIndependence();
		chi2TestPropHomogeneity();

	}

	private static void separator() {
		System.out.println("\n========*=========\n");
	}

	/**
	 * Prints at most 9 rows of 10 values, i.e. the first 90 entries; go turns false once the value
	 * at index nData-1 is printed, ending both loops. The 63-value lists in groupM1 print as six
	 * full rows and a row of 3. An empty array still reads index 0 and throws.
	 */
	private static void printList(double[] DataVector, String title) {

		System.out.println("\n " + title);
		int nData = DataVector.length;
		boolean go = true;
		int nCols = 10;
		int nRows = 9;
		int counter = 0;

		for (int i = 0; (i < nRows) & go; i++) {
			for (int j = 0; (j < nCols) & go; j++) {
				// The index hard-codes a row width of 10, matching nCols, so both must change
				// together.
				System.out.print(DataVector[i * 10 + j] + "   ");
				if (counter >= nData - 1) {
					go = false;
				}
				counter++;
			}
			System.out.println();
		}
		System.out.print("\nNumber of data = " + nData + "\n");
	}

	/**
	 * Prints only the first n entries, which lets group show nClasses+1 borders from an array one
	 * element longer.
	 */
	private static void printVector(double[] Vect, int n) {
		for (int i = 0; i < n; i++) {
			System.out.println(i + "\t" + Vect[i]);
		}
	}

	/**
	 * Sums only the first n entries, so callers pass the length they actually filled.
	 */
	private static double sumVector(double[] Vect, int n) {
		double sum = 0d;
		for (int i = 0; i < n; i++) {
			sum += Vect[i];
		}
		return sum;
	}

	/**
	 * Prints only the first two columns of each row, which fits the (value, frequency) tables used
	 * throughout.
	 */
	private static void printMatrix(double[][] Matrix, String title) {
		System.out.println(title);
		int m = Matrix.length;
		for (int i = 0; i < m; i++) {
			System.out.println(Matrix[i][0] + "\t " + Matrix[i][1]);
		}

	}

	private static void explanation() {
		System.out
				.println("\nCoeff around 0.01, homogeneous population.\nCoeff around 0.1,  +/- homogeneous population.\nCoeff around 0.5,   heterogenous population.");
	}

	/**
	 * Pairs each value with its square in the first length rows of a fixed 2000 by 2 matrix, so it
	 * holds at most 2000 values; sum, mean and var take the table as an argument instead of using
	 * this, and callers always pass the same object.
	 */
	private class Table {
		int length;
		String[] Titles = { "x", "x2 = x^2" };
		double[][] M = new double[2000][2];

		Table(double[] V) {
			length = V.length;

			for (int i = 0; i < length; i++) {
				M[i][0] = V[i];
				M[i][1] = V[i] * V[i];
			}
		}

		/**
		 * Sums column k, 0 for x and 1 for x squared, over the filled rows only; the unused rows
		 * up to 2000 are ignored.
		 */
		private double sum(Table T, int k) {
			double sum = 0d;

			for (int i = 0; i < T.length; i++) {
				sum += T.M[i][k];
			}
			return sum;
		}

		private double mean(Table T) {
			// mean
			double sumx = T.sum(T, 0);
			int n = T.length;
			// With no values n is 0 and the mean is 0/0, NaN.
			double mean = sumx / n;
			return mean;
		}

		private double var(Table T) {
			// variance
			double sumx = T.sum(T, 0);
			double sumx2 = T.sum(T, 1);
			int n = T.length;
			// Computational form of the sample variance with divisor n-1: for {5, 3, 4.5, 2}, sumx
			// = 14.5 and sumx2 = 58.25, giving (233 - 210.25)/12 ≈ 1.896. n*(n-1) is int
			// arithmetic and is 0 for a single value, which makes the result non-finite.
			double var = (n * sumx2 - sumx * sumx) / (n * (n - 1));
			return var;
		}

		private void printTable(Table T) {
			System.out.printf("%n %10s  %11s", T.Titles[0], T.Titles[1]);
			for (int i = 0; i < T.length; i++) {
				System.out.printf("%n %10.3f   %10.3f ", T.M[i][0], T.M[i][1]);
			}
			System.out.println();
		}

	}

	/**
	 * Builds a Table and repeats its mean and variance formulas inline so every step can be
	 * printed; the inline formulas must stay in step with Table.mean and Table.var, which
	 * tTestFullCompTwoMeansLists uses for the same data.
	 */
	private static void meanVarVector(double[] V) {

		Table T = instance.new Table(V);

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

		System.out
				.println("variance = (n * sumx2 - sumx*sumx)/ (n*( n-1))");
		double var = (n * sumx2 - sumx * sumx) / (n * (n - 1));
		System.out.println("Variance = " + var);

		double deviation = Math.pow(var, 0.5d);
		System.out.println("Deviation = " + deviation);

		// For {5, 3, 4.5, 2} this is about 1.377/3.625 ≈ 0.380; a mean of 0 makes it infinite or
		// NaN.
		double coeffVar = deviation / mean;
		System.out.println("Coefficient of variation = deviation/mean");
		System.out.println("Coefficient of variation = " + coeffVar);
		explanation();

	}

	private static void meanVarList() {
		System.out.println("\n\n");
		System.out.println("MEAN AND VAR OF A LIST OF DATA");

		double[] List = { 5d, 3d, 4.5, 2d };

		printList(List, "Raw data");

		System.out.println("\nTABLE WITH x AND ITS SQUARE");

		meanVarVector(List);

		separator();

	}

	/**
	 * Each row holds x, its absolute frequency F, x*F and x*(x*F) = x squared times F, for up to
	 * 2000 rows; the sample size used by mean and var is the sum of F, not nRows.
	 */
	private class FreqTable {
		String[] Titles = { "x", "F", "xF", "x2F" };
		double[][] M = new double[2000][Titles.length];
		int nRows;

		FreqTable(double[][] FT) {

			nRows = FT.length;

			for (int i = 0; i < nRows; i++) {
				M[i][0] = FT[i][0];
				M[i][1] = FT[i][1];
				M[i][2] = M[i][0] * M[i][1];
				// Built from the xF column just filled, so it must follow that assignment to give
				// x squared times F.
				M[i][3] = M[i][0] * M[i][2];
			}
		}

		private double sum(FreqTable T, int k) {
			double sum = 0d;

			for (int i = 0; i < T.nRows; i++) {
				sum += T.M[i][k];
			}
			return sum;
		}

		/**
		 * Divides the sum of xF by the total frequency; for the demo table this is 451/40 =
		 * 11.275.
		 */
		private double mean(FreqTable T) {
			// mean
			double n = T.sum(T, 1);
			double sumxF = T.sum(T, 2);
			double mean = sumxF / n;
			return mean;
		}

		private double var(FreqTable T) {
			// variance
			double n = T.sum(T, 1);
			double sumxF = T.sum(T, 2);
			double sumx2F = T.sum(T, 3);
			// Sxx = sum x2F - (sum xF)^2/n; for the demo table n = 40, sum xF = 451 and sum x2F =
			// 5623, so Sxx = 537.975 and the variance is 537.975/39 ≈ 13.794.
			double Sxx = sumx2F - Math.pow(sumxF, 2) / n;
			double var = Sxx / (n - 1);
			return var;
		}

		private void printTable(FreqTable T) {

			System.out.println("\nExtended matrix to calculate variance:");
			System.out.printf("%n %10s %10s %10s %10s", T.Titles[0],
					T.Titles[1], T.Titles[2], T.Titles[3]);
			for (int i = 0; i < T.nRows; i++) {
				System.out.printf("%n %10.3f %10.3f %10.3f %10.3f ", T.M[i][0],
						T.M[i][1], T.M[i][2], T.M[i][3]);
			}
			System.out.println();
		}

	}

	/**
	 * Builds a FreqTable for printing and repeats its mean and variance formulas inline so each
	 * intermediate sum appears; n stays a double and is cast to int only for display.
	 */
	private static void meanVarFreqTable(double[][] FreqTable1) {

		FreqTable T = instance.new FreqTable(FreqTable1);
		T.printTable(T);

		double n = T.sum(T, 1);
		double sumxF = T.sum(T, 2);
		double sumx2F = T.sum(T, 3);

		System.out.printf("Sum %18.3f %10.3f %10.3f ", n, sumxF, sumx2F);

		double mean = sumxF / n;
		System.out
				.print("\n\n n = Number of  objects = sum F = " + (int) n);
		System.out.printf("\n sum xF  = %10.3f ", sumxF);
		System.out.printf("\n sum x2F  = %10.3f ", sumx2F);
		System.out.printf("\n Mean = sum xF / n = %10.3f ", mean);

		double Sxx = sumx2F - Math.pow(sumxF, 2) / n;
		System.out.printf("\n Sxx = sum x2F - (sumxF)^2 /n = %10.3f ", Sxx);

		double var = Sxx / (n - 1);
		System.out.printf("\n Variance =  Sxx/(n-1) = %10.3f ", var);

		double deviation = Math.sqrt(var);
		System.out.printf("\n Deviation =  %10.3f ", deviation);

		double c = deviation / mean;
		System.out.printf("\n Coefficient of variation =  %10.3f \n", c);
		explanation();

	}

	private static void meanVarFreqTable() {
		System.out.println("\n\n");
		System.out.println("\n\nMEAN-VAR OF A FREQUENCY TABLE");
		double[][] FreqT = { { 4d, 3d }, { 7d, 6d }, { 10d, 10d },
				{ 13d, 15d }, { 16d, 4d }, { 19d, 2d } };
		printMatrix(FreqT, "\n Raw data");

		meanVarFreqTable(FreqT);

		separator();

	}

	/**
	 * Turns cumulative counts into absolute counts by subtracting each row's count from the
	 * previous one: the demo's 7, 12, 17, 45, 52, 58 become 7, 5, 5, 28, 7, 6, still totalling 58.
	 */
	private static void meanVarCumTable(double[][] cumFreqT) {

		printMatrix(cumFreqT, "\n Raw data");

		double[][] FreqT = new double[cumFreqT.length][2];

		// The first row's cumulative count already is its absolute count; the row array is
		// assigned by reference, so FreqT[0] and cumFreqT[0] are the same array. An empty table
		// throws here.
		FreqT[0] = cumFreqT[0];

		int lx = cumFreqT.length;
		for (int i = 1; i < lx; i++) {
			FreqT[i][0] = cumFreqT[i][0];
			FreqT[i][1] = cumFreqT[i][1] - cumFreqT[i - 1][1];
		}
		System.out.println("\n\n");
		System.out.println("\n MEAN-VAR OF ASSOCIATED  FREQUENCY TABLE");
		meanVarFreqTable(FreqT);
	}

	public static void meanVarCumTable() {
		System.out.println("MEAN-VAR OF A CUMULATIVE FREQUENCY TABLE");

		double[][] cumFreqT = { { 32d, 7d }, { 40d, 12d }, { 45d, 17d },
				{ 50d, 45d }, { 55d, 52d }, { 60d, 58d } };
		meanVarCumTable(cumFreqT);

		separator();

	}

	/**
	 * Counts each value into class j when Borders[j] <= value < Borders[j+1], so Borders needs at
	 * least nClasses+1 entries and the half-open intervals count a value at most once. Values
	 * outside [Borders[0], Borders[nClasses]) are not counted; in groupM1, 48.5 falls in the first
	 * class and 52.4 in [51.5, 52.5).
	 */
	private static double[][] group(double[] List, double[] Borders,
			double[] classMarkers) {

		int nClasses = classMarkers.length;

		double[][] FreqTable = new double[nClasses][2];

		int nData = List.length;

		for (int j = 0; j < nClasses; j++) {
			FreqTable[j][0] = classMarkers[j];
			FreqTable[j][1] = 0;
		}

		for (int i = 0; i < nData; i++) {
			for (int j = 0; j < nClasses; j++) {
				if ((Borders[j] <= List[i]) & (List[i] < Borders[j + 1])) {
					FreqTable[j][1] = FreqTable[j][1] + 1;
				}
			}
		}
		return FreqTable;
	}

	/**
	 * Derives equal-width classes starting at infLimit from the data's maximum, prints borders and
	 * markers, then reuses the border-based group and the frequency-table summary.
	 */
	private static void group(double[] List, double infLimit,
			double intervalLength) {

		double min = List[0];

		for (int j = 1; j < List.length; j++) {
			if (List[j] < min) {
				min = List[j];
			}
		}

		double max = List[0];

		for (int j = 1; j < List.length; j++) {
			if (List[j] > max) {
				max = List[j];
			}
		}

		System.out.println("\nMax value = " + max);

		// The class count is floor((max - infLimit)/width) + 1, which puts max into the last
		// class: in groupM2, (52.4 - 48.5)/1 ≈ 3.9 truncates to 3, giving 4 classes with markers
		// 49, 50, 51, 52.
		int nClasses = (int) ((max - infLimit) / intervalLength) + 1;
		System.out.println("Number of classes = " + nClasses);

		double[] classMarkers = new double[nClasses];
		// Sized nClasses+2 and filled up to index nClasses+1, one border beyond what group reads;
		// only nClasses+1 are printed.
		double[] Borders = new double[nClasses + 2];

		Borders[0] = infLimit;
		// Markers are interval midpoints: infLimit 48.5 and width 1 give 49.0 first, then steps of
		// 1.
		classMarkers[0] = infLimit + intervalLength / 2.0;
		for (int j = 1; j < nClasses; j++) {
			classMarkers[j] = classMarkers[j - 1] + intervalLength;
		}

		for (int j = 1; j <= nClasses + 1; j++) {
			Borders[j] = Borders[j - 1] + intervalLength;
		}

		System.out.println("\nBorders are");
		printVector(Borders, nClasses + 1);
		System.out.println("\nClass markers are");
		printVector(classMarkers, nClasses);

		double[][] FreqTable = new double[nClasses][2];

		System.out.println("\nEXTENDED TABLE OF ABSOLUTE FREQUENCIES");

		FreqTable = group(List, Borders, classMarkers);

		meanVarFreqTable(FreqTable);

	}

	public static void groupM1() {
		double[] List = { 48.5, 49.2, 51.0, 50.9, 48.7, 50.5, 49.5, 50.8, 50.0,
				51.1, 50.7, 51.1, 49.3, 49.1, 50.0, 48.7, 51.2, 49.2, 49.0,
				49.3, 49.1, 48.7, 48.6, 49.2, 49.9, 50.1, 50.1, 50.9, 52.4,
				50.2, 49.5, 50.9, 51.4, 49.7, 49.8, 50.8, 50.3, 51.8, 50.0,
				51.1, 51.3, 50.1, 50.4, 51.1, 49.8, 49.8, 50.1, 50.7, 50.1,
				49.9, 49.7, 51.1, 49.7, 49.9, 49.8, 50.5, 49.7, 50.8, 50.7,
				50.7, 50.8, 51.5, 51.0 };

		System.out.println("\n\n");

		System.out.println("FROM DATA LIST TO FREQUENCY TABLE:");

		printList(List, "Raw data");

		// Five borders give four half-open classes of width 1, whose midpoints are the markers
		// below; with 63 values all within 48.5 to 52.4, every value is counted.
		double[] Borders = { 48.5, 49.5, 50.5, 51.5, 52.5 };
		double[] classMarkers = { 49d, 50d, 51d, 52d };
		int nClasses = classMarkers.length;
		double[][] FreqTable = new double[nClasses][2];

		printList(Borders, "Borders of intervals");
		printList(classMarkers, "Class markers");

		FreqTable = group(List, Borders, classMarkers);

		meanVarFreqTable(FreqTable);
	}

	public static void groupM2() {
		double[] List = { 48.5, 49.2, 51.0, 50.9, 48.7, 50.5, 49.5, 50.8, 50.0,
				51.1, 50.7, 51.1, 49.3, 49.1, 50.0, 48.7, 51.2, 49.2, 49.0,
				49.3, 49.1, 48.7, 48.6, 49.2, 49.9, 50.1, 50.1, 50.9, 52.4,
				50.2, 49.5, 50.9, 51.4, 49.7, 49.8, 50.8, 50.3, 51.8, 50.0,
				51.1, 51.3, 50.1, 50.4, 51.1, 49.8, 49.8, 50.1, 50.7, 50.1,
				49.9, 49.7, 51.1, 49.7, 49.9, 49.8, 50.5, 49.7, 50.8, 50.7,
				50.7, 50.8, 51.5, 51.0 };

		System.out.println("\n\n");

		System.out.println("FROM DATA LIST TO FREQUENCY TABLE:");

		printList(List, "Raw data");

		double min = List[0];

		for (int j = 1; j < List.length; j++) {
			if (List[j] < min) {
				min = List[j];
			}
		}

		System.out.println("\nMin value = " + min);

		// Using the minimum as the lower limit puts the smallest value on the first border, which
		// the half-open test includes.
		double infLimit = min;

		double intervalLength = 1d;

		System.out.println("Inferior limit = " + infLimit);
		System.out.println("Interval length = " + intervalLength);

		group(List, infLimit, intervalLength);

	}

	public static void groupData() {

		groupM1();

		groupM2();

		separator();

	}

	/**
	 * Emits PSTricks commands for a bar diagram: x is scaled by deltaX = 4, each bar is 4 units
	 * wide and centred on 4*x, and the picture extends one deltaX beyond the outermost markers.
	 * Minxx starts at 1000 and Maxx at 0, so the searches assume markers between 0 and 1000.
	 */
	public static void makeCode(double[][] FreqTable) {
		System.out.println("\nPSTRICKS code for the FreqTable\n");
		int n = FreqTable.length;
		double deltaX = 4d;
		double Minxx = 1000;
		for (int i = 0; i < n; i++) {
			if (FreqTable[i][0] < Minxx) {
				Minxx = FreqTable[i][0];
			}
		}
		// For the demo markers 3 to 8 the picture runs from (int)(12 - 4) = 8 to (int)(32 + 4) =
		// 36.
		int Minxxx = (int) (deltaX * Minxx - deltaX);

		double Maxx = 0;
		for (int i = 0; i < n; i++) {
			if (FreqTable[i][0] > Maxx) {
				Maxx = FreqTable[i][0];
			}
		}
		int Maxxx = (int) (deltaX * Maxx + deltaX);

		// Maxyy is the largest frequency plus 2, room for the label above the tallest bar; in the
		// demo the largest frequency 3 sets it to 5.
		int Maxyy = 0;
		for (int i = 0; i < n; i++) {
			if (FreqTable[i][1] + 2 > Maxyy) {
				Maxyy = (int) FreqTable[i][1] + 2;
			}
		}

		System.out
				.println("\\begin{center}" + "\n\\psset{xunit=0.15,yunit=0.3}"+
                        "\n\\begin{pspicture}(" + Minxxx+",0)(" + Maxxx+","+Maxyy+")" );

		for (int i = 0; i < n; i++) {

			// For marker 3, lim1 = (int)(12 - 2) = 10 and lim2 = 14; the four points trace the
			// left side, top and right side of the bar.
			int lim1 = (int) (deltaX * FreqTable[i][0] - deltaX / 2.0);
			int lim2 = (int) (lim1 + deltaX);
			System.out.print("\n\\psline(" + lim1 + ",0)"+"(" + lim1 + "," + FreqTable[i][1] + ")"+"(" + lim2 + "," + FreqTable[i][1] + ")"+"(" + lim2 + "," + "0)");

		}

		System.out.println("\n\\psline(" + Minxxx + ",0)" + "(" + Maxxx + ",0)");

		for (int i = 0; i < n; i++) {
			// Marker labels sit below the axis at y = -1; the next loop places each frequency
			// label one unit above its bar.
			int xposition = (int) (deltaX * FreqTable[i][0]);
			int yposition = -1;
			System.out.print("\n\\rput*(" + xposition + "," + yposition + "){"
					+ (int) FreqTable[i][0] + "}");

		}

		System.out.println();

		for (int i = 0; i < n; i++) {
			int xposition = (int) (deltaX * FreqTable[i][0]);
			int yposition = (int) (1d + FreqTable[i][1]);
			System.out.print("\n\\rput*(" + xposition + "," + yposition + "){"
					+ (int) FreqTable[i][1] + "}");

		}
		System.out.println("\n\\end{pspicture}");
		System.out.println("\\end{center}");
	}

	public static void codePSTricks() {
		System.out.println("\n\nPSTRICKS CODE FOR A BAR DIAGRAM");
		double[][] FreqT = { { 3d, 3d }, { 4d, 3d }, { 5d, 2d }, { 6d, 2d },
				{ 7d, 1d }, { 8d, 1d } };

		printMatrix(FreqT, "\n\nFREQUENCY  TABLE");
		makeCode(FreqT);

		separator();

	}

	/**
	 * Returns P(X = r) for r = 0..n and prints the binomial coefficients, the probabilities and
	 * the same probabilities scaled by F as expected absolute frequencies.
	 */
	private static double[] binomialDistribution(int n, double p, double F) {

		double[] pBinomial = new double[n + 1];
		double[] pBinomialF = new double[n + 1];

		double[] CoefficientsBinomial = new double[n + 1];

		double biCoeff = 1d;
		CoefficientsBinomial[0] = biCoeff;
		for (int r = 1; r < (n + 1); r++) {
			// C(n, r) = C(n, r-1)*(n+1-r)/r, multiplying before dividing; n = 6 gives 1, 6, 15,
			// 20, 15, 6, 1, which sums to 2^6 = 64.
			biCoeff = biCoeff * (n + 1 - r) / r;
			CoefficientsBinomial[r] = biCoeff;
		}

		System.out.println("\nCoefficients ");
		printVector(CoefficientsBinomial, n + 1);
		System.out.println("Sum = "+ sumVector(CoefficientsBinomial, n + 1));

		for (int r = 0; r < (n + 1); r++) {
			// p^r*(1-p)^(n-r) is formed through logarithms, so p must lie strictly between 0 and 1
			// for both logs to be finite; n = 6, p = 0.25 gives P(0) = 0.75^6 ≈ 0.178.
			pBinomial[r] = CoefficientsBinomial[r] *Math.exp(r * Math.log(p) +(n - r) * Math.log(1 - p));
		}

		System.out.println("\nProbabilities for 0,1,2...");
		System.out.println("Paste this vector to Excel and make a graphic");
		printVector(pBinomial, n + 1);
		sumVector(pBinomial, n + 1);
		System.out.println("Sum = " + sumVector(pBinomial, n + 1));

		for (int k = 0; k < (n + 1); k++) {
			pBinomialF[k] = F * pBinomial[k];

		}

		System.out.println("\nAbsolute frequencies for F = " + F);
		printVector(pBinomialF, n + 1);
		System.out.println("Sum = " + sumVector(pBinomialF, n + 1));

		return pBinomial;

	}

	/**
	 * Sums probabilities from limitInf to limitMax inclusive; both limits must be valid indices
	 * 0..n, and limitInf > limitMax gives 0.
	 */
	private static double pClosedRegion(int limitInf, int limitMax,
			double[] pBinomial) {
		double sum = 0d;

		for (int r = limitInf; r <= limitMax; r++) {
			sum = sum + pBinomial[r];
		}
		return sum;

	}

	/**
	 * Compares the computed sum of r*P(r) with the closed form n*p; n = 6, p = 0.25 should give
	 * about 1.5.
	 */
	private static void detailedMean(int n, double p, double[] pBinomial) {
		System.out.println("\nDetailed mean: xp(x)");
		double sum = 0d;
		for (int r = 0; r < (n + 1); r++) {
			double term = r * pBinomial[r];
			System.out.println(r + "    " + term);
			sum = sum + term;
		}

		System.out.println("mean = sum xp(x) = " + sum);
		System.out.println("Expected mean = np =  " + n * p);

	}

	/**
	 * Weights each squared distance from n*p by P(r) and compares with n*p*(1-p), 1.125 for n = 6,
	 * p = 0.25.
	 */
	private static void detailedVariance(int n, double p, double[] pBinomial) {
		System.out.println("\nDetailed variance: (x-mean)*(-mean)*p(x)");
		double sum = 0d;
		for (int r = 0; r < (n + 1); r++) {
			double term = Math.pow(r - n * p, 2) * pBinomial[r];
			System.out.println(r + "    " + term);
			sum = sum + term;
		}

		System.out
				.println("Variance = sum (x-mean)*(-mean)*p(x) = " + sum);
		System.out.println("Expected var = np(1-p) =  " + n * p * (1 - p));

		System.out.println("Deviation = " + Math.sqrt(sum));

	}

	/**
	 * Walks the lower tail from index 0 and the upper tail from index n, adding probabilities
	 * until the running sum reaches alpha; the reported index is the term at which it is reached.
	 * For n = 6, p = 0.25, alpha = 0.02, P(0) ≈ 0.178 already exceeds alpha, so the lower value is
	 * 0; upward, P(6) ≈ 0.0002 and P(5) ≈ 0.0044 total ≈ 0.0046, and adding P(4) ≈ 0.033 passes
	 * 0.02, so the upper value is 4.
	 */
	private static void critical1(double[] pBinomial, double alpha) {

		int numbTails = 1;

		System.out.println("\nLower tail");

		double cumulative = 0d;
		double target = alpha;
		int i = -1;

		// Terminates only if alpha is below the total probability; otherwise the index runs past
		// the array.
		while (cumulative < target) {
			i = i + 1;
			cumulative = cumulative + pBinomial[i];
			System.out.println(i + "  cumulative = " + cumulative);
		}
		System.out.println("To cumulate in the lower tail " + target
				+ ", \nwe need the first " + i + " Terms.");

		System.out.println("The critical value for alpha =  " + alpha
				+ ", numb of tails = " + numbTails + "\nin the lower tail is "
				+ i + ". All terms below it are extreme.\n");

		System.out.println("Upper tail");

		// n is the array length, one more than the trial count, so i starts one past the last
		// index and is decremented before each read.
		int n = pBinomial.length;

		i = n;
		cumulative = 0d;
		while (cumulative < target) {
			i = i - 1;
			cumulative = cumulative + pBinomial[i];
			System.out.println(i + "  cumulative = " + cumulative);
		}
		System.out.println("To cumulate in the upper tail " + target
				+ ", \nwe need term  " + i + " and above.");

		System.out.println("The critical value for alpha =  " + alpha
				+ ", numb of tails = " + numbTails + "\nin the upper tail is "
				+ i + ". All terms above it are extreme.\n");

	}

	/**
	 * Splits alpha equally between the tails by reusing the one-tail walk at alpha/2; for the
	 * demo, 0.01 still gives 0 and 4.
	 */
	private static void critical2(double[] pBinomial, double alpha) {
		critical1(pBinomial, alpha / 2.0);
	}

	/**
	 * Prints the distribution for n and p with frequencies scaled by F, then its mean, its
	 * variance and P(2 <= X <= 4); n must be at least 4 for that fixed region.
	 */
	private static void binomialDist(int n, double p, int F) {
		double[] pBinomial = new double[n + 1];

		System.out.println("n= " + n);
		System.out.println("p = " + p);
		System.out.println("F = " + F);

		pBinomial = binomialDistribution(n, p, F);

		detailedMean(n, p, pBinomial);

		detailedVariance(n, p, pBinomial);

		int limitInf = 2;
		int limitMax = 4;
		double pR = pClosedRegion(limitInf, limitMax, pBinomial);
		System.out.println("\nProb of closed region in within " + limitInf
				+ "  and " + limitMax + ",\nextremes included = " + pR);

	}

	/**
	 * Uses a scale factor of 1, so the printed frequencies equal the probabilities, then reports
	 * one-tail and two-tail critical counts.
	 */
	private static void criticalValues(int n, double p, double alpha) {
		double[] pBinomial = new double[n + 1];

		pBinomial = binomialDistribution(n, p, 1);

		System.out.println("Binomial distribution: \n n = " + n + ", p = " + p
				+ ", " + "significance level = alpha = " + alpha);

		System.out.println("\nCRITICAL VALUES");
		System.out.println("\nONE TAIL, alpha = " + alpha);
		System.out.println("\nTerms and cumulative values");
		critical1(pBinomial, alpha);

		System.out.println("\nTWO TAILS, alpha = " + alpha);
		System.out.println("\nTerms and cumulative values");
		critical2(pBinomial, alpha);

	}

	public static void binomialDistribution() {
		System.out.println("\n\nBINOMIAL DISTRIBUTION ");

		int n = 6;
		double p = 0.25;
		double alpha = 0.02;
		criticalValues(n, p, alpha);
		separator();

	}

	// Gamma from the factorial for integers and from the
	// double factorial for half-integers.

	// n!=  n*(n-1)*(n-2)*....*3*2*1
	// doubleFact(x) = x*(x-2)*(x-4)*... while the factor is positive

	private static double factorial(long numb) {
		// Recursive factorial in a double, exact up to 22! and finite up to 170!, so Gamma stays
		// right for degrees of freedom well above the cap of 40.
		if (numb <= 1) {
			return 1L;
		}
		return numb * factorial(numb - 1);
	}

	/**
	 * Stops at the first non-positive factor and returns 1 there, so doubleFact(3) = 3*1*1 = 3 and
	 * doubleFact(-1) = 1.
	 */
	private static double doubleFact(double x) {
		if (x <= 0) {
			return 1L;
		}
		return x * doubleFact(x - 2);
	}

	/**
	 * Precondition: x is a positive integer or half-integer, which holds for the nu/2 and (nu+1)/2
	 * arguments when nu is whole. A half-integer is treated as n + 1/2 with n = floor(x):
	 * Gamma(2.5) gives n = 2 and sqrt(pi)*3/4 ≈ 1.329, and Gamma(0.5) gives n = 0 and
	 * sqrt(pi)*1/1.
	 */
	private static double Gamma(double x) {

		int xRounded = (int) x;

		if (xRounded == x) {
			return factorial(xRounded - 1);
		}

		return Math.sqrt(pi) * doubleFact(2 * xRounded - 1) / Math.pow(2d,xRounded);
	}

	/**
	 * Integrates a density in the variable t in [0, 1), where z = t/(1 - t*t) covers [0, ∞).
	 * Subclasses supply f, the density times dz/dt, and ff, the plain density in z, and set
	 * sumzero to the probability below z = 0. critical walks t in panels until the cumulative area
	 * reaches 1 - alpha; upperU leaves jCritic and Error, which hunting needs.
	 */
	abstract class ValueAbstract {
		/**
		 * jCritic is the index of the panel in which the target area was reached and Error the
		 * part of the target still inside that panel; both are written by upperU and read by
		 * hunting, so hunting must follow an upperU call on the same object.
		 */
		double sumzero, Error, jCritic;

		abstract double f(double x);

		//half body starting from zero

		double HalfBodySimpson(double z, long N) {

			// Composite Simpson from 0 to z with 2N subintervals of width h = z/(2N): odd points
			// weigh 4, interior even points 2, the ends 1, and the total is scaled by h/3. Here z
			// is already a mapped t value, below 1 in magnitude, so 1 - t*t stays positive.
			double h = z / (2 * N);
			long m = N;

			double sum = f(0.0);
			// One degree of freedom puts a pole c/sqrt(t) at t = 0; this left value makes the
			// first panel exact for it.
			if (Double.isInfinite(sum)) {
				sum = (11 / Math.sqrt(2) - 4) * f(h);
			}

			for (int j = 1; j <= m; j++) {
				sum += 4.0 * f((2 * j - 1) * h);
			}

			for (int j = 1; j < m; j++) {
				sum += 2.0 * f(2 * j * h);
			}

			sum += f(2 * m * h);

			sum = h / 3.0 * sum;

			return sum;

		}

		double area(double z) {
			// A test value of 0 has no area, and the mapping below would give 0/0 there.
			if (z == 0) {
				return 0;
			}
			// inverse of the change of variable z = t/(1-t*t)
			z = (Math.sqrt(1 + 4 * z * z) - 1) / (2 * z);
			int i = 3;
			// 1000 Simpson pairs, i.e. 2000 subintervals.
			int N = (int) Math.pow(10, i);

			double answer = HalfBodySimpson(z, N);

			return answer;
		}

		/**
		 * Cumulative P(X < e) for a density symmetric about 0: half the mass plus the area from 0
		 * to e; chi2Class and FClass override it because their mass starts at 0.
		 */
		double psi(double e) {
			return 0.5 + area(e);
		}

		/**
		 * Upper-tail probability; the call to psi dispatches to the subclass, so chi2Class and
		 * FClass get 1 - area.
		 */
		double pValue(double e) {
			return 1 - psi(e);
		}

		void pExecutor(double testValue) {

			System.out.println("\nTest value = " + testValue);

			System.out.print("Simpson's rule.\nArea = p( 0 <  x < " + testValue
					+ ") = ");
			double area = area(testValue);
			System.out.println(area);

			double psi = psi(testValue);
			System.out.println("psi(" + testValue + ") " + "= p( x < "
					+ testValue + ") = " + psi);

			double pValue = pValue(testValue);
			System.out.println("p-value(" + testValue + ") = " + "p( x > "
					+ testValue + ") = " + pValue);

		}

		//Lower case, locates upperU

		double upperU(double h, double target) {

			// Adds one Simpson panel over [j*h, (j+1)*h] per step, starting from sumzero, until
			// the sum reaches target. For the normal with target 0.95 and h = 0.001, the walk
			// stops near the t whose z is about 1.645.
			double r = h / 6;

			jCritic = 0;

			double sum = sumzero, fa = 0;

			int j = 0;
			while (sum < target) {
				fa = f(j * h);
				// One degree of freedom puts a pole c/sqrt(t) at t = 0; this left value makes the
				// panel exact for it.
				if (Double.isInfinite(fa)) {
					fa = (11 / Math.sqrt(2) - 4) * f((j + 0.5) * h);
				}
				sum += r * (fa + 4 * f((j + 0.5) * h) + f((j + 1) * h));
				jCritic = j + 1;
				j++;

			}

			// After the loop jCritic is the index of the last panel added; subtracting that panel
			// gives the sum just before it, so Error is the target area still inside the panel and
			// the returned u is its left edge.
			jCritic = jCritic - 1; // correct last increase

			double greatSum = sum - r
					* (fa + 4 * f((jCritic + 0.5) * h) + f((jCritic + 1)
							* h));

			Error = target - greatSum;

			double uAprox = jCritic * h;

			return uAprox;
		}

		//We calculate the v critical

		double z(double u) {
			// Maps t back to the original axis; t = 0.5 gives 0.5/0.75 ≈ 0.667, and t = 1 divides
			// by zero.
			double z = u / (1 - u * u);
			return z;
		}

		/**
		 * Panel width 1/1000 in t; upperU and hunting both call this, so their panel indices
		 * agree.
		 */
		double h() {
			double u = 1.0; // u max
			int i = 3;
			long N = (int) Math.pow(10, i);

			double h = u / N;

			return h;

		}

		/**
		 * Returns the z of the crossing panel's left edge, which critical then refines by hunting.
		 * Near t = 0.6 one panel spans about (1 + 0.36)/0.64^2*0.001 ≈ 0.0033 in z.
		 */
		double vCrit(double target) {

			double h = h();

			double uCritic = upperU(h, target);
			double zCritic = z(uCritic);

			return zCritic;

		}

		//2nd stage Upper case U, correct zCritic

		abstract double ff(double p0);

		/**
		 * One Simpson panel of the plain density over [a, b], minus Error: it is zero when the
		 * area from a to b equals the target area left over inside the crossing panel.
		 */
		double G(double a, double b) {

			double h = (b - a) / 6.0;
			double fa = ff(a);
			// A pole c/sqrt(z) at a = 0, for one degree of freedom, gets the left value that makes
			// the panel exact for it.
			if (Double.isInfinite(fa)) {
				fa = (11 / Math.sqrt(2) - 4) * ff((a + b) / 2.0);
			}
			double Gb = h * (fa + 4.0 * ff((a + b) / 2.0) + ff(b)) - Error;

			return Gb;
		}

		/**
		 * Newton step G/G': the derivative of the area from a to b with respect to b is ff(b), so
		 * ff(gi) is the denominator.
		 */
		double ratio(double zCritic, double gi) {
			double ratio = G(zCritic, gi) / ff(gi);
			return ratio;
		}

		/**
		 * Newton iteration for the b at which G vanishes, starting from the right border of the
		 * crossing panel; it stops after 30 iterations or when a step leaves the value exactly
		 * unchanged. It depends on jCritic and Error from the latest upperU.
		 */
		double hunting(double zCritic) {

			double h = h();

			double ur = (jCritic + 1) * h;
			double rBorder = z(ur);

			double gSubi = rBorder;
			double gSubiPlus = 0;

			int iterations = 0;
			int maxIterations = 30;
			boolean more = true;

			while (more) {

				gSubiPlus = gSubi - ratio(zCritic, gSubi);

				iterations++;
				if (iterations >= maxIterations) {
					more = false;
				}

				if (gSubiPlus == gSubi) {
					more = false;
				}

				gSubi = gSubiPlus;

			}
			return gSubiPlus;
		}

	
		/**
		 * Converts an upper-tail alpha to the left cumulative target: 0.05 gives 0.95, about 1.645
		 * for the normal, and 0.025 gives about 1.96.
		 */
		double critical(double alpha) {

			double target = 1.0 - alpha;

			double vCritic = vCrit(target);
			vCritic = hunting(vCritic);

			return vCritic;

		}

		/**
		 * Prints one-tail critical values at alpha and two-tail ones at alpha/2, both upper; the
		 * symmetric densities take the lower ones as their negatives.
		 */
		void critManager(double alpha) {

			System.out
					.println("\nAlpha = Significance level = " + alpha + ".");
			System.out.println("Critical values for ONE TAIL = "
					+ critical(alpha));

			double alphaHalf = alpha / 2.0;
			System.out.println("Critical values for TWO TAILS = "
					+ critical(alphaHalf));

		}

	}

	// standard normal distribution

	class zClass extends ValueAbstract {

		zClass() {
			super();
			// The standard normal has half its mass below 0, where the walk starts.
			sumzero = 0.5;
		}

		double f(double t) {
			// normal density after the change of variable z = t/(1-t*t)

			double z = t / (1.0 - t * t);
			// Includes the factor (1 + t*t)/(1 - t*t)^2, which is dz/dt for z = t/(1 - t*t); at t
			// = 0 this is just the density at 0, 1/sqrt(2*pi) ≈ 0.399.
			double f = 1.0 / Math.pow((2.0 * pi), 0.5) * Math.exp(-z * z / 2.0)
					* (1.0 + t * t) / ((1.0 - t * t) * (1.0 - t * t));
			return f;
		}

		double ff(double z) {
			// normal density

			double ff = Math.exp(-z * z / 2.0) / Math.pow((2.0 * pi), 0.5);
			return ff;
		}
	}

	/**
	 * Student t in the same mapped variable; dfT is read on every evaluation, so it must not
	 * change between the calls that make up one critical value or p-value.
	 */
	class tClass extends ValueAbstract {

		tClass() {
			super();
			sumzero = 0.5;
		}

		double f(double t) {
			// Student density after the change of variable z = t/(1-t*t)

			double nu = dfT;
			double z = t / (1.0 - t * t);
			// Student density Gamma((nu+1)/2)/(sqrt(nu*pi)*Gamma(nu/2))*(1 + z*z/nu)^(-(nu+1)/2),
			// times dz/dt; the Gamma ratio is recomputed at every point, so each call to Gamma
			// runs its recursion again.
			double f = Gamma((nu + 1.0) / 2.0) / (Math.sqrt(pi * nu) * Gamma(nu / 2.0))
					* Math.pow(1 + z * z / nu, -(nu + 1) / 2.0) * (1 + t * t)
					/ ((1 - t * t) * (1 - t * t));
			return f;
		}

		double ff(double z) {
			// Student density

			double nu = dfT;
			double ff = Gamma((nu + 1.0) / 2.0) / (Math.sqrt(pi * nu) * Gamma(nu / 2.0))
					* Math.pow(1 + z * z / nu, -(nu + 1) / 2.0);
			return ff;
		}

	}

	class chi2Class extends ValueAbstract {

		chi2Class() {
			super();
			// Chi-square has no mass below 0, so both the walk and psi start from zero area.
			sumzero = 0;
		}

		double psi(double e) {
			return area(e);
		}

		double f(double t) {
			double nu = dfChi2;
			double z = t / (1.0 - t * t);
			// At t = 0 the power of z is pow(0, (nu-2)/2): 0 for nu > 2, 1 for nu = 2 and infinite
			// for nu = 1, where the integrators take the first panel's left value from its midpoint.
			double f = 1.0 / (Math.pow(2.0, nu / 2.0) * Gamma(nu / 2.0))
					* Math.exp(-z / 2.0) * Math.pow(z, (nu - 2.0) / 2.0)
					* (1 + t * t) / ((1.0 - t * t) * (1.0 - t * t));

			return f;
		}

		double ff(double z) {
			// chi-square density

			double nu = dfChi2;

			double ff = 1.0 / (Math.pow(2.0, nu / 2.0) * Gamma(nu / 2.0))
					* Math.exp(-z / 2.0) * Math.pow(z, (nu - 2.0) / 2.0);

			return ff;
		}

		/**
		 * The density is not symmetric, so the lower critical value uses critical(1 - alpha),
		 * whose target is alpha, and the upper uses critical(alpha); two tails give each tail
		 * alpha/2. For df = 8 and alpha = 0.02 the two-tail values are about 1.65 and 20.1.
		 */
		void critManager(double alpha) {

			System.out
					.println("Critical values for ONE TAIL "
							+ "\nof the chi-square- distribution with df =  "
							+ dfChi2 + "\nAlpha = Significance level = "
							+ alpha + ".");
			System.out.println("Lower critical value  = "
					+ critical(1.0 - alpha));

			System.out.println("Upper critical value  = " + critical(alpha));

			System.out
					.println("\nCritical values for TWO TAILS "
							+ "\nof the chi-square distribution with df=  "
							+ dfChi2 + "\nAlpha = Significance level = "
							+ alpha + ".");

			double alphaHalf = alpha / 2.0;
			double Chi2Menos = critical(1.0 - alphaHalf);
			System.out.println("Lower critical value  = " + Chi2Menos);
			double Chi2Mas = critical(alphaHalf);
			System.out.println("Upper critical value  = " + Chi2Mas);

		}

	}

	/**
	 * F distribution in the mapped variable; it overrides upperU so each critical call recomputes
	 * k from the current degrees of freedom, and psi because its mass starts at 0.
	 */
	class FClass extends ValueAbstract {

		FClass() {
			super();
			sumzero = 0;
		}

		double psi(double e) {
			return area(e);
		}

		double g(double x, double a, double b) {

			// Beta integrand x^(a-1)*(1-x)^(b-1).
			double g = Math.pow(x, a - 1) * Math.pow(1.0 - x, b - 1);
			return g;
		}

		/**
		 * Same Simpson weighting as HalfBodySimpson, applied to the beta integrand over [0, u].
		 */
		double HalfBodySimpsong(double u, double a, double b, long N) {

			double h = u / (2 * N);
			long m = N;

			double sum = g(0, a, b);

			for (int j = 1; j <= m; j++) {
				sum += 4.0 * g((2 * j - 1) * h, a, b);
			}

			for (int j = 1; j < m; j++) {
				sum += 2.0 * g(2 * j * h, a, b);
			}

			sum += g(2 * m * h, a, b);

			sum = h / 3.0 * sum;

			return sum;

		}

		double beta(double a, double b) {
			// beta using simpson's rule
			int i = 4;
			// 10^4 Simpson pairs over [0, 1]; a and b must be at least 1 for g(0) and g(1) to be
			// finite. The demo's 3 and 3 degrees of freedom give beta(1.5, 1.5) = pi/8 ≈ 0.393.
			int N = (int) Math.pow(10, i);

			double u = 1.0; // u max

			double answer = HalfBodySimpsong(u, a, b, N);

			return answer;
		}

		double FFunction(double t) {
			double nu1 = dfFNum;
			double nu2 = dfFDen;
			double z = t / (1.0 - t * t);
			// F density in z times dz/dt; k must already match dfFNum and dfFDen.
			double f = k * (Math.pow(z, nu1 / 2.0 - 1) * Math
					.pow((nu2 + nu1 * z), -(nu1 + nu2) / 2.0))
					* ((1 + t * t) / ((1.0 - t * t) * (1.0 - t * t)));

			return f;

		}

		//function to integrate from 0 to u

		double f(double z) {

			double f = FFunction(z);

			return f;
		}

		//Lower case u

		double upperU(double h, double target) {

			double nu1 = dfFNum;
			double nu2 = dfFDen;

			double a = Math.pow(nu1, (nu1 / 2.0));
			double b = Math.pow(nu2, (nu2 / 2.0));
			double c = beta(nu1 / 2.0, nu2 / 2.0);

			// k = nu1^(nu1/2)*nu2^(nu2/2)/B(nu1/2, nu2/2), the constant for the density written
			// with (nu2 + nu1*z)^(-(nu1+nu2)/2); it is set before the walk because f reads it.
			k = (a * b) / c;

			double r = h / 6; // h/6 from Simpson

			double sum = 0;

			jCritic = 0;

			int j = 0;
			while (sum < target) {

				sum = sum
						+ r
						* (f(j * h) + 4 * f((j + 0.5) * h) + f((j + 1) * h));
				jCritic = j + 1;
				j++;
			}

			jCritic = jCritic - 1; // correct last increase

			double greatSum = sum
					- r
					* (f(jCritic * h) + 4 * f((jCritic + 0.5) * h) + f((jCritic + 1)
							* h));
			Error = target - greatSum;
			double uAprox = jCritic * h;

			return uAprox;
		}

		//We calculate the v critical

		double z(double u) {
			double z = u / (1.0 - u * u);

			return z;
		}

		/**
		 * Must return the same width as the base class uses, since jCritic from upperU is turned
		 * back into a border here by multiplying by this width.
		 */
		double h() {

			double u = 1.0; // u max
			int i = 3;
			long N = (int) Math.pow(10, i);

			double h = u / N;

			return h;

		}

		double vCrit(double target) {

			double h = h();

			double uCritic = upperU(h, target);

			double zCritic = z(uCritic);

			return zCritic;

		}

		//2nd stage Upper case U, correct zCritic

		double ff(double z) {
			double nu1 = dfFNum;
			double nu2 = dfFDen;

			// Plain F density in z used by the Newton refinement; it shares k with FFunction.
			double f = k * Math.pow(z, (nu1 / 2.0 - 1))
					* Math.pow((nu2 + nu1 * z), -(nu1 + nu2) / 2.0);

			return f;
		}

		double F(double a, double b) {

			// Simpson's rule on [a, b] minus the pending error
			double h = (b - a) / 6.0;
			double Fb = h * (ff(a) + 4.0 * ff((a + b) / 2.0) + ff(b)) - Error;

			return Fb;
		}

		double ratio(double zCritic, double gi) {
			double ratio = F(zCritic, gi) / ff(gi);
			return ratio;
		}

		/**
		 * Newton refinement starting at the right border of the crossing panel: each step sets g
		 * to g - (area from zCritic to g - Error)/ff(g), for at most 30 steps.
		 */
		double hunting(double zCritic) {

			double h = h();

			double ur = (jCritic + 1) * h;
			double rBorder = z(ur);

			double gSubi = rBorder;
			double gSubiPlus = 0;

			int iterations = 0;
			int maxIterations = 30;
			boolean more = true;

			while (more) {

				gSubiPlus = gSubi - ratio(zCritic, gSubi);

				iterations++;
				if (iterations >= maxIterations) {
					more = false;
				}

				if (gSubiPlus == gSubi) {
					more = false;
				}

				gSubi = gSubiPlus;

			}
			return gSubiPlus;
		}

		/**
		 * Like the base class, refines the panel edge by hunting, so F critical values are not
		 * limited to panel borders.
		 */
		double critical(double alpha) {

			double target = 1.0 - alpha;

			double zCritic = vCrit(target);

			zCritic = hunting(zCritic);

			return zCritic;

		}

		/**
		 * Lower values come from critical(1 - alpha) and upper from critical(alpha), with alpha/2
		 * per tail for two tails, because the F density is not symmetric.
		 */
		void critManager(double alpha) {

			System.out.println("\nF distribution");
			System.out
					.println("Critical values for ONE TAIL "
							+ "\nof the F- distribution with df:  " + dfFNum
							+ " and " + dfFDen + ", "
							+ "\nAlpha = Significance level = " + alpha + ".");
			System.out.println("Lower critical value  = "
					+ critical(1.0 - alpha));
			System.out.println("Upper critical value  = " + critical(alpha));

			System.out.println("\nCritical values for TWO TAILS "
					+ "\nof the f  distribution.\n"
					+ "Alpha = Significance level = " + alpha + ".");
			double alphaHalf = alpha / 2.0;
			System.out.println("Lower critical value  = "
					+ critical(1.0 - alphaHalf));
			System.out.println("Upper critical value  = "
					+ critical(alphaHalf));

		}

	}
	
	// probabilities of the intervals of a partition of the z axis

	static void partitionZ(double[] partitionZ, int F) {
		
		// The cuts must be ascending and nonzero; fixing the last cumulative value at 1 closes the
		// last interval at +∞, so l cuts give l+1 probabilities that sum to 1. For -1.2, 1.2, 2.2,
		// psi ≈ 0.115, 0.885, 0.986 give probabilities ≈ 0.115, 0.770, 0.101, 0.014, which F =
		// 4500 scales to about 518, 3464, 455 and 62.
		printList(partitionZ,"partitionZ");  
		System.out.println("AmpliFactor = F = " + F);
        
		int l= partitionZ.length;  
		double [] Psi = new double[l+1];
		// Selects the normal so psi below is the standard normal cumulative; p stays set to z
		// afterwards.
		p=z;
		for(int i=0; i< l; i++) Psi[i]= p.psi(partitionZ[i]); 
		Psi[l]=1.0;
		printList(Psi,"Psi(partitionZ[i])");  
		 
		double [] prob = new double[l+1];
		prob[0]=Psi[0];
		for(int i=1; i<= l; i++) prob[i]= Psi[i]-Psi[i-1]; 
		printList(prob,"Probabilities: prob[i] = Psi[i] -Psi[i-1]");  
		double SumProb = sumVector(prob,l+1);
		System.out.println("sum of probabilities = "+SumProb);

		double [] n = new double[l+1];
		for(int i=0; i<= l; i++) n[i]= F*prob[i]; 
		printList(n,"Amplified probabilities = F*prob");  
		double Sumn = sumVector(n,l+1);
		System.out.println("sum of amplified probabilities = " + Sumn);

	}

    static void partitionZ() {
    	
    	int F=4500;

		double  [] partitionZ =new double[]{-1.2, 1.2, 2.2};
        partitionZ(partitionZ, F);
      
	}

	// partition of the x axis of a normal population
	// with given mean and deviation, transformed to z

	static void partitionX() {


		double mu = 40d;
		double sigma = 5;
		int F=2500;

    	double  [] partitionX =new double[]{32, 45, 53};
    	printList(partitionX,"partitionX");
		System.out.println("Mean = mu = " + mu);
		System.out.println("Deviation = sigma = " + sigma);
		System.out.println("Amplification factor = F = " + F);

		int l = partitionX.length;

    	System.out.println("z-transform =  (z-mu)/sigma");
    	double  [] partitionZ =new double[l];
		// Standardizes each cut: with mu 40 and sigma 5, 32, 45 and 53 become -1.6, 1.0 and 2.6.
		for(int i=0; i< l; i++) partitionZ[i]= (partitionX[i]-mu)/sigma; 
		
		partitionZ(partitionZ, F);
	}

	//test on one mean starting from the mean of
	//a normal population.

	static void printData1(double xBar, double mu, double sigma,
			double n, double alpha) {
		System.out.println("\nz Test to study the null"+
                	"\nhypothesis about a mean  given the mean "+
				"\nof a random sample and the standard deviation"+
                	"\nof the population.\n");
		System.out.println("Observed mean = xBar = " + xBar);
		System.out.println("Ho: expected mean = mu = " + mu);
		System.out.println("sigma = " + sigma);
		System.out.println("n = " + n);
		System.out.println("alpha = " + alpha);

	}

	/**
	 * With the demo's values, (40 - 20)/(16/6) = 20/2.667 = 7.5.
	 */
	static double zExpOneMean(double xBar, double mu, double sigma, double n) {

		// Experimental value of
		// the number of standard
		//deviations placed from either side 
		//of the expected mean mu.
		System.out.println("zExp = (xBar- mu)/( sigma/Math.sqrt(n))");
		double zExp = (xBar - mu) / (sigma / Math.sqrt(n));
		return zExp;
	}

	/**
	 * p must already be z. The two-tail critical value at alpha/2 gives the half-width r =
	 * zc2*sigma/sqrt(n); with the demo this is about 1.96*16/6 ≈ 5.23, so the interval is about
	 * (34.77, 45.23).
	 */
	static void confIntMeanZ(double xBar, double mu, double sigma, double n,
			double alpha) {
        //mu is not used
		System.out.println("\nConfidence interval of the mean "+
        	"\ngiven the populational deviation sigma");

		double alphaHalf = alpha / 2.0;
		System.out.println("alpha = " + alpha);

		double zc2 = p.critical(alphaHalf);

		double r = zc2* sigma / Math.sqrt(n);
		System.out.println("r = zc2*sigma / Math.sqrt(n)");

		System.out.printf("r = %10.4f \n", r);

		double limInf = xBar - r;

		double limSup = xBar + r;

		System.out.printf("limInf = xBar - r = %10.4f \n", limInf);

		System.out.printf("limSup = xBar + r = %10.4f \n", limSup);

	}

	static double sError(double sigma, double n) {
		System.out.println("\nStandard error  = sigma/Math.sqrt(n)");
		return sigma / Math.sqrt(n);
	}

	/**
	 * Reads the static alpha and p rather than parameters, so the caller must set both first.
	 * Returns the smallest n with zc2*sigma/sqrt(n) <= E: sigma 16, E 5 and zc2 ≈ 1.96 give m ≈
	 * 6.27 and m*m ≈ 39.3, rounded up to 40.
	 */
	static int nNeeded(double sigma, double E) {

		System.out.println("\nTolerance error  E = " + E);
		double alphaHalf = alpha / 2.0;

		double zc2 = p.critical(alphaHalf);

		System.out.println("m= zc2 * sigma / E ");
		double m = zc2 * sigma / E;

		 System.out.println("Needed  n = m*m");
		return (int) Math.ceil(m * m);
	}

	public static void zTestOneMeanWork(double xBar,double mu,double sigma,
			double n,double alpha){

		 // Must come first: the critical values, the p-value and the interval helper all read p.
		 p=z;

		printData1(xBar, mu, sigma, n, alpha);

		double zCriticOneTail = p.critical(alpha);
		double alphaHalf = alpha / 2.0;
		double zCriticTwoTails = p.critical(alphaHalf);

		System.out.printf("Discrepancy between observed and ");
		System.out.printf("expected: \n");
		double zExp = zExpOneMean(xBar, mu, sigma, n);
		System.out.printf("zExp = %10.4f \n", zExp);

		// Upper-tail probability only: a negative statistic gives a value above 0.5, and no
		// two-tail p-value is formed.
		double pValue = p.pValue(zExp);
		System.out
				.println("p-value(" + zExp + ") = " + "p( x > " + zExp
						+ ") = " + pValue);

		System.out.printf("zCritic for TWO TAILS = zc2 =  +/-%10.4f \n",
				zCriticTwoTails);

		System.out.printf("zCritic for ONE TAIL  = zc1 = +/-%10.4f \n",
				zCriticOneTail);

		double error = sError(sigma, n);
		System.out.printf("Standard error  = %10.4f \n", error);

		confIntMeanZ(xBar, mu, sigma, n, alpha);

		double E = 5.0;
		int nNeeded = nNeeded(sigma, E);
		System.out.printf("Needed n = %10d \n", nNeeded);
		separator();
	}

	public static void zTestOneMean() {
		double xBar = 40;
		double mu = 20;
		double sigma = 16;
		double n = 36;
		// Assigns the static alpha as well, because nNeeded reads that field instead of the
		// parameter.
		alpha = 0.05;
		zTestOneMeanWork( xBar, mu, sigma, n, alpha);

	}

	// z test on the difference between two means
	// given the deviations of the populations

	static void printData2(double xBar, double yBar, double mux, double muy,
			double sigmax, double sigmay, double nx, double ny, double alpha) {
		System.out
				.println("\nz Test to study the null"+
                	"\nhypothesis about the difference between two means"+
                	"\ngiven the means of two random samples and "+
				"\nthe standard deviations of the populations\n");
		System.out.println("Observed means: ");
		System.out.println("xBar = " + xBar);
		System.out.println("yBar = " + yBar);
		System.out.println("Ho: expected means: ");
		System.out.println("mux = " + mux);
		System.out.println("muy = " + muy);
		System.out.println("sigmax = " + sigmax);
		System.out.println("sigmay = " + sigmay);
		System.out.println("nx = " + nx);
		System.out.println("ny = " + ny);
		System.out.println("alpha = " + alpha);

	}

	static double zExpTwoMeans(double xBar, double yBar, double mux, double muy,
			double sigmax, double sigmay, double nx, double ny) {
		
		// Standard error of a difference of independent means, the square root of the summed
		// variances of each mean: sqrt(1/4 + 0.2/4) ≈ 0.548 in the demo.
		double jointDev = Math.sqrt(sigmax * sigmax / nx + sigmay * sigmay / ny);
		
		System.out.println("jointDev =  Math.sqrt(sigmax*sigmax/nx + sigmay*sigmay/ny);");
		System.out.println("jointDev = " + jointDev);

		System.out.printf("Discrepancy between observed and ");
		System.out.printf("expected: \n");
		System.out
				.println("zExp = ( (xBar-yBar) -( mux-muy)) / jointDev ");
		// Demo: (4.2 - 3.8 - (3.2 - 4.5))/0.548 = 1.7/0.548 ≈ 3.10.
		double zExp = (xBar - yBar - (mux - muy)) / jointDev;
		return zExp;

	}

	/**
	 * p must be z. The half-width is zc2 times the same joint deviation; in the demo 1.96*0.548 ≈
	 * 1.07 around 0.4 gives about (-0.67, 1.47).
	 */
	static void confIntDiffMeansZ(double xBar, double yBar, double sigmax,
			double sigmay, double nx, double ny, double alpha) {

		System.out
				.println("\nConfidence interval of the  "+
					"\ndifference between means given the populational deviations");
		double alphaHalf = alpha / 2.0;
		System.out.println("alpha = " + alpha);

		double zc2 = p.critical(alphaHalf);
		System.out.println("Critical z  =  zc2 = +/-" + zc2);

		double jointDev = Math
				.sqrt((sigmax * sigmax) / nx + (sigmay * sigmay) / ny);

		System.out.println("jointDev =  Math.sqrt(sigmax*sigmax/nx + sigmay*sigmay/ny);");
		System.out.println("jointDev = " + jointDev);

		double r = zc2 * jointDev;
		System.out.println("r = zc2 * jointDev");
		System.out.printf("r = %10.4f \n", r);

		double limInf2 = xBar - yBar - r;

		double limSup2 = xBar - yBar + r;

		System.out.printf("limInf = xBar-yBar - r = %10.4f \n", limInf2);

		System.out.printf("limSup = xBar-yBar + r = %10.4f \n", limSup2);

	}
	
	
	
	private static void zTestTwoMeansWork(double xBar,double yBar, double mux, double muy,double sigmax, double sigmay, double nx,
			double ny,double alpha){

		// Selects the normal before the critical values, the p-value and the interval helper, all
		// of which read p.
		p=z;
		
		printData2(xBar, yBar, mux, muy, sigmax, sigmay, nx, ny, alpha);

		double zCriticOneTail = p.critical(alpha);
		double alphaHalf = alpha / 2.0;
		double zCriticTwoTails = p.critical(alphaHalf);

		double zExp = zExpTwoMeans(xBar, yBar, mux, muy, sigmax, sigmay, nx, ny);

		System.out.printf("zExp = %10.4f \n", zExp);

		double pValue = p.pValue(zExp);
		System.out
				.println("p-value(" + zExp + ") = " + "p( x > " + zExp +  
						") \n = " + pValue);

		System.out.printf("zCritic for TWO TAILS = zc2 =  +/-%10.4f \n",
				zCriticTwoTails);

		System.out.printf("zCritic for ONE TAIL  = zc1 = +/-%10.4f \n",
				zCriticOneTail);

		confIntDiffMeansZ(xBar, yBar, sigmax, sigmay, nx, ny, alpha);
		separator();
	}

	private static void zTestTwoMeans() {
		double mux = 3.2;
		double muy = 4.5;
		double sigmax = 1.0;
		double sigmay = Math.sqrt(0.2);
		double xBar = 4.2;
		double yBar = 3.8;
		double nx = 4.0;
		double ny = 4.0;
		double alpha = 0.05;
		zTestTwoMeansWork(xBar,yBar, mux, muy,sigmax, sigmay, nx,
				ny,alpha);

	}

	// t test on one mean given the mean and deviation of a sample

	static void printData3(double xBar, double mu, double s, double n,
			double alpha) {
		System.out
				.println("\nt-Test to study the null"+
					"\nhypothesis about a mean  given the mean and deviation"+
					"\nof a random sample.\n");
		System.out.println("Observed mean = xBar = " + xBar);
		System.out.println("Ho: expected mean = mu = " + mu);
		System.out.println("deviation = " + s);
		System.out.println("n = " + n);
		System.out.println("alpha = " + alpha);

	}

	static double tExpOneMean(double xBar, double mu, double s, double n) {
		System.out.println("tExp = (xBar- mu)/( s/Math.sqrt(n))");
		// Demo: (7 - 5)/(1.3/sqrt(20)) = 2/0.291 ≈ 6.88.
		double tExp = (xBar - mu) / (s / Math.sqrt(n));
		return tExp;
	}

	static void confIntMeanT(double xBar, double mu, double s, double n,
			double alpha) {
		
		System.out.println("\nConfidence interval of the mean "+
         "\ngiven the sample deviation s");
		double alphaHalf = alpha / 2.0;
		System.out.println("alpha = " + alpha);

		// Sets dfT again to n - 1 without the cap of 40 that tTestOneMeanWork applies; p must
		// already be t. With n = 20, df 19 gives tc2 ≈ 2.09 and r ≈ 2.09*1.3/4.47 ≈ 0.61.
		dfT = n - 1.0;
		System.out.println("dfT = " + dfT);

		double tc2 = p.critical(alphaHalf);

		double r = tc2 * s / Math.sqrt(n);
		System.out.println("r = tc2*sigma / Math.sqrt(n)");

		System.out.printf("r = %10.4f \n", r);

		double limInf = xBar - r;

		double limSup = xBar + r;

		System.out.printf("limInf = xBar - r = %10.4f \n", limInf);

		System.out.printf("limSup = xBar + r = %10.4f \n", limSup);

	}

	private static void tTestOneMeanWork(double xBar,double mu,double s,
                           double n,double alpha){
		
		// dfT and its cap must be in place before p.critical, since tClass reads dfT at every
		// point; the cap holds the degrees of freedom at 40 at most.
		dfT = n - 1.0;
		if (dfT > 40) {
			dfT = 40;
		}
		p=t;
	
		printData3(xBar, mu, s, n, alpha);

		System.out.println("dfT = " + dfT);

		double tCriticOneTail = p.critical(alpha);
		double alphaHalf = alpha / 2.0;
		double tCriticTwoTails = p.critical(alphaHalf);

		System.out.printf("Discrepancy between observed and ");
		System.out.printf("expected: \n");
		double tExp = tExpOneMean(xBar, mu, s, n);
		System.out.printf("tExp = %10.4f \n", tExp);

		double pValue = p.pValue(tExp);
		System.out
				.println("p-value(" + tExp + ") = " + "p( x > " + tExp + 
						") \n = " + pValue);

		System.out.printf("t-Critic for TWO TAILS = tc2 =  +/-%10.4f \n",
				tCriticTwoTails);

		System.out.printf("zCritic for ONE TAIL  = tc1 = +/-%10.4f \n",
				tCriticOneTail);

		confIntMeanT(xBar, mu, s, n, alpha);
		separator();
	}
	
	private static void tTestOneMean() {
		double n = 20.0;
		double xBar = 7.0;
		double s = 1.3;
		double mu = 5.0;
		double alpha = 0.05;
		tTestOneMeanWork(xBar, mu, s, n, alpha);
		 
	}

	// z test on one proportion given the observed relative frequency

	static void printData4(double x, double n, double p, double alpha) {
		System.out
				.println("\nz Test to study the null"+
					"\nhypothesis about a proportion " +
					" given the  \nobserved relative frequency of a random sample.\n");
		System.out.println("Observed events = x = " + x);
		System.out.println("n = " + n);
		System.out.println("Observed relative frequency = f = x/n =" + x / n);
		System.out.println("Ho: expected proportion = p = " + p);
		System.out.println("n = " + n);
		System.out.println("alpha = " + alpha);

	}

	static double zExpOneProp(double x, double n, double p) {

		double f = x / n;
		System.out.println("zExp = (f- p)/( Math.sqrt( p*(1-p)/n))");
		// The standard error uses the hypothesized p; demo f = 0.25 gives (0.25 -
		// 0.3)/sqrt(0.21/20) ≈ -0.488.
		double zExp = (f - p) / Math.sqrt(p * (1 - p) / n);
		return zExp;
	}

	/**
	 * Uses the observed f, not the hypothesized p, for the standard error; demo sqrt(0.25*0.75/20)
	 * ≈ 0.0968 and r ≈ 0.19 give about (0.060, 0.440). p must already be z.
	 */
	static void confIntOnePropZ(double x, double n, double alpha) {

		System.out
				.println("\nConfidence interval of the proportion "+
					"\ngiven the observed relative frequency");
		double alphaHalf = alpha / 2.0;
		System.out.println("alpha = " + alpha);

		double zc2 = p.critical(alphaHalf);

		double f = x / n;
		System.out.println("f = x/n= " + f);
		// f = obsProp

		double r = zc2 * Math.sqrt(f * (1 - f) / n);
		System.out.println("r = zc2 * Math.sqrt(f*(1-f)/n)");

		System.out.printf("r = %10.4f \n", r);

		double limInf = f - r;

		double limSup = f + r;

		System.out.printf("limInf = xBar - r = %10.4f \n", limInf);

		System.out.printf("limSup = xBar + r = %10.4f \n", limSup);

	}

	/**
	 * Uses the largest possible p*(1-p), 1/4, so sqrt(1/4)/E = 1/(2E); E = 0.1 and zc2 ≈ 1.96 give
	 * 9.8^2 = 96.04, rounded up to 97.
	 */
	static int nNeededOneProp(double alpha, double E) {

		System.out.println("\nTolerance error  E = " + E);
		double alphaHalf = alpha / 2.0;

		double zc2 = p.critical(alphaHalf);

		System.out.println("m= zc2 *  /( 2* E) ");
		double m = zc2 / (2 * E);

		 System.out.println("Needed  n = m*m");
		return (int) Math.ceil(m * m);
	}

	public static void zTestOnepropWork(double x,double n,double pzero, double alpha){

		// Selects the normal before any call that reads p, including the two helpers at the end.
		p = z;
		printData4(x, n, pzero, alpha);

		double zCriticOneTail = p.critical(alpha);
		double alphaHalf = alpha / 2.0;
		double zCriticTwoTails = p.critical(alphaHalf);

		System.out.printf("Discrepancy between observed and ");
		System.out.printf("expected: \n");
		double zExp = zExpOneProp(x, n, pzero);
		System.out.printf("zExp = %10.4f \n", zExp);

		double pValue = p.pValue(zExp);
		System.out
				.println("p-value(" + zExp + ") = " + "p( x > " + zExp +
						") = " + pValue);

		System.out.printf("zCritic for TWO TAILS = zc2 =  +/-%10.4f \n",
				zCriticTwoTails);

		System.out.printf("zCritic for ONE TAIL  = zc1 = +/-%10.4f \n",
				zCriticOneTail);

		confIntOnePropZ(x, n, alpha);

		double E = 0.1;
		int nNeeded = nNeededOneProp(alpha, E);
		System.out.printf("Needed n = %10d \n", nNeeded);
		separator();
	}
	
	private static void zTestOneProp(){

		double x = 5.0;
		double n = 20.0;
		double p = 0.3;// expected
		double alpha = 0.05;
		zTestOnepropWork(x, n, p, alpha);

	}

	// test on two proportions based on their observed  frequencies

	static void printData5(double x, double m, double y, double n, double p,
			double r, double alpha) {
		System.out
				.println("\nz Test to study the null"+
					"\nhypothesis about the difference between two proportions " +
					" \ngiven the  \nobserved relative frequencies of two random samples.\n");
		System.out.println("Observed events :");
		System.out.println("x = " + x);
		System.out.println("m = " + m);
		System.out.println("y = " + y);
		System.out.println("n = " + n);
		double f = x / m;
		System.out.println("f = = x/m = " + f);
		double g = y / n;
		System.out.println("g = = y/n = " + g);

		System.out.println("p = " + p);
		System.out.println("r = " + r);
		double pMinusR = p - r;
		System.out.println("Ho: expected difference between proportions: ");
		System.out.println("p-r = " + pMinusR);
		double fMinusg = f - g;
		System.out
				.println("Observed difference between relative frequencies:\nf-g=  "
						+ fMinusg);

		System.out.println("alpha = " + alpha);
		double sBi = Math
				.sqrt((p * (1 - p)) / m + (r * (1 - r)) / n);
		System.out
				.println("sBi = Math.sqrt( p*(1-p)/m+ r*(1-r)/n) = " + sBi);

	}

	/**
	 * Unpooled standard error from the hypothesized p and r. Demo: f ≈ 0.783, g = 0.35, num ≈
	 * 0.0333, sBi = sqrt(0.21/300 + 0.21/200) ≈ 0.0418, so zExp ≈ 0.80.
	 */
	static double zExpTwoProp(double x, double m, double y, double n, double p,
			double r) {
		double f = x / m;
		double g = y / n;
		double num = f - g - (p - r);
		System.out.println("num = (f-g)-( p-r) = " + num);
		double sBi = Math.sqrt((p * (1 - p)) / m + (r * (1 - r)) / n);
		System.out.println("zExp = num/sBi");
		double zExp = num / sBi;
		return zExp;
	}

	/**
	 * Standard error from the observed f and g instead; demo sqrt(0.7833*0.2167/300 +
	 * 0.35*0.65/200) ≈ 0.0413, rr ≈ 0.081, giving about (0.352, 0.514). p must already be z.
	 */
	static void confIntTwoPropZ(double x, double m, double y, double n,
			double alpha) {

		System.out
				.println("\nConfidence interval of the difference between proportions "+
					"\ngiven the observed relative frequencies");
		double alphaHalf = alpha / 2.0;
		System.out.println("alpha = " + alpha);

		double zc2 = p.critical(alphaHalf);

		double f = x / m;
		double g = y / n;

		double sBiHat = Math.sqrt((f * (1 - f)) / m + (g * (1 - g)) / n);
		System.out
				.println("sBiHat = Math.sqrt( f*(1-f)/m+ g*(1-g)/n)" + sBiHat);

		double rr = zc2 * sBiHat;
		System.out.println("rr = zc2 * sBiHat");

		System.out.printf("rr = %10.4f \n", rr);

		double limInf = f - g - rr;

		double limSup = f - g + rr;

		System.out.printf("limInf = xBar - rr = %10.4f \n", limInf);

		System.out.printf("limSup = xBar + rr = %10.4f \n", limSup);

	}

	/**
	 * Compares a pooled standard error, from pHat = (x + y)/(m + n), with the unpooled one from f
	 * and g, each giving its own statistic and interval. Demo pHat = 305/500 = 0.61 and sBiHat =
	 * sqrt(0.61*0.39*(1/300 + 1/200)) ≈ 0.0445, so zExpHat ≈ 0.75. p must already be z.
	 */
	static void more(double x, double m, double y, double n, double pzero,
			double r, double alpha) {

		// pooled and unpooled standard errors of the difference
		// between proportions

		double f = x / m;
		double g = y / n;

		double pHat = (x + y) / (m + n);
		System.out.println("\npHat =  (x + y)/(m+n) = " + pHat);
		double sBiHat = Math.pow(pHat * (1 - pHat) * (1 / m + 1 / n), 0.5);
		System.out.println("\nsBiHat = Math.pow( pHat*(1-pHat)*(1/m+1/n), 0.5)");
		System.out.println("sBiHat = " + sBiHat);
		double zExpHat = ((f - g) - (pzero - r)) / sBiHat;
		System.out.println("zExpHat = ((f-g)-(p-r))/sBiHat");
		System.out.println("zExpHat = " + zExpHat);

		double sApprox = Math.pow((f * (1 - f)) / m + (g * (1 - g)) / n, 0.5);
		System.out
				.println("\nsApprox = Math.pow( f*(1-f)/m + g*(1-g)/n, 0.5)");
		System.out.println("sApprox = " + sApprox);
		double zA = ((f - g) - (pzero - r)) / sApprox;
		System.out.println("zExp approx = ( (f-g) - (p-r))/(sApprox)");
		System.out.println("zEXp approx = " + zA);

		double alphaHalf = alpha / 2.0;
		double zCritic = p.critical(alphaHalf);

		double b1 = f - g - zCritic * sBiHat;
		double b2 = f - g + zCritic * sBiHat;
		double c1 = f - g - zCritic * sApprox;
		double c2 = f - g + zCritic * sApprox;

		double fMinusg = f - g;
		System.out.println("\nf-g = " + fMinusg);
		System.out.println("Borders of IC = f-g +/- zCritic* s");
		System.out.println("IC BiHAt (" + b1 + ", " + b2 + ")");
		System.out.println("IC approx (" + c1 + ", " + c2 + ")");

	}

	public static void zTestTwopropWork(double x,double m,double y,double n,double pzero,
			double r,double alpha) {

		// Selects the normal before the critical values, the p-value and the two helpers that
		// follow.
		p = z;
		printData5(x, m, y, n, pzero, r, alpha);
		double zCriticOneTail = p.critical(alpha);
		double alphaHalf = alpha / 2.0;
		double zCriticTwoTails = p.critical(alphaHalf);

		System.out.printf("Discrepancy between observed and ");
		System.out.printf("expected: \n");
		double zExp = zExpTwoProp(x, m, y, n, pzero, r);
		System.out.printf("zExp = %10.4f \n", zExp);

		double pValue = p.pValue(zExp);
		System.out
				.println("p-value(" + zExp + ") = " + "p( x > " + zExp + 
						") = " + pValue);

		System.out.printf("zCritic for TWO TAILS = zc2 =  +/-%10.4f \n",
				zCriticTwoTails);

		System.out.printf("zCritic for ONE TAIL  = zc1 = +/-%10.4f \n",
				zCriticOneTail);

		confIntTwoPropZ(x, m, y, n, alpha);
		more(x, m, y, n, pzero, r, alpha);
		separator();
	}

	public static void zTestTwoProp(){
		double x = 235.0;
		double m = 300.0;
		double y = 70.0;
		double n = 200.0;
		double p = 0.7;
		double r = 0.3;
		double alpha = 0.05;		
		zTestTwopropWork(x, m, y, n, p, r, alpha);
	}

	// chi2 test on one variance given the deviation of a sample

	static void printData6(double sigma, double s, double n, double alpha) {
		System.out
				.println("\nchi2-Test to study the null"+
					"\nhypothesis about a variance "+ 
					" given the  deviation"+
					"\nof a random sample.\n");
		System.out.println("Observed deviation = s = " + s);
		System.out.println("Observed variance = s^2 = " + s * s);
		System.out.println("Ho: populational variance = sigma^2 = "
				+ sigma * sigma);
		System.out.println("n = " + n);
		double df = n - 1;

		System.out.println("Degrees of freedom of the chi2 = " + df);
		// (n-1)*s2/sigma2 follows a chi-square distn with n-1 deg of free
		System.out.println("alpha = " + alpha);

	}

	static double chi2ExpOneVar(double sigma, double s, double n) {
		double var = s * s;
		double sigma2 = sigma * sigma;

		System.out.println("chi2Exp = (n-1)* var/sigma2");
		// Demo: (9 - 1)*4/5 = 6.4, compared with a chi-square with 8 degrees of freedom.
		double chi2Exp = (n - 1.0) * var / sigma2;
		return chi2Exp;
	}

	/**
	 * p must be chi2. Interval for the variance: (n-1)*s^2 divided by the upper critical value
	 * gives the lower limit and by the lower critical value the upper limit; the demo's 32 over
	 * about 20.1 and 1.65 gives about (1.59, 19.4). Square roots give the interval for the
	 * deviation.
	 */
	static void confIntOneVarChi2(double sigma, double s, double n, double alpha) {

		System.out
				.println("\nConfidence interval of the variance "+
					"\ngiven the sample variance s*s");
		double alphaHalf = alpha / 2.0;
		System.out.println("alpha = " + alpha);

		dfChi2 = n - 1;

		System.out.println("Degrees of freedom of the chi2 = " + dfChi2);

		double Chi2Plus = p.critical(alphaHalf);

		double Chi2Minus = p.critical(1.0 - alphaHalf);

		System.out.println("Upper critical chi2 value = chi2Plus = "
				+ Chi2Plus);
		System.out.println("Lower critical chi2 value = chi2Minus ="
				+ Chi2Minus);

		double limInf = (s * s) * (n - 1.0) / Chi2Plus;

		double limSup = (s * s) * (n - 1.0) / Chi2Minus;

		System.out.printf("limInf = var*(n-1)/(Chi2Plus) = %10.4f \n", limInf);

		System.out.printf("limSup = var*(n-1)/(Chi2Minus= %10.4f \n", limSup);

		System.out.println("Confidence interval for the variance " + "\n  = ("
				+ limInf + "," + limSup + ")");

		limInf = Math.sqrt(limInf);
		limSup = Math.sqrt(limSup);

		System.out.println("Confidence interval for the deviation " + "\n  = ("
				+ limInf + "," + limSup + ")");

	}

	private static void chi2TestOneVarWork(double sigma,double s,double n,
			double alpha){
		
		// dfChi2 and p must be set before pValue and critManager, both of which evaluate the
		// chi-square density.
		dfChi2 = n - 1.0;
		p=chi2;

		printData6(sigma, s, n, alpha);

		System.out.println("Degrees of freedom of the chi2 = " + dfChi2);

		System.out.printf("Discrepancy between observed and ");
		System.out.printf("expected: \n");
		double chi2Exp = chi2ExpOneVar(sigma, s, n);
		System.out.printf("chi2Exp = %10.4f \n", chi2Exp);

		// Upper-tail area 1 - area(6.4), through chi2Class's psi.
		double pValue = p.pValue(chi2Exp);
		System.out
				.println("p-value(" + chi2Exp + ") = " + "p( x > " + chi2Exp +
						") \n = " + pValue);

		p.critManager(alpha);
		confIntOneVarChi2(sigma, s, n, alpha);
		separator();
	}
	
	private static void chi2TestOneVar() {
		double sigma = Math.sqrt(5);
		double s = 2.0;
		double n = 9.0;
		double alpha = 0.02;
		chi2TestOneVarWork(sigma, s, n, alpha);

	}

	// test on to the equality of two variances
	// given two samples

	static void printData7(double varx, double vary, double R,
			double nx, double ny, double alpha) {
		System.out
				.println("\nF-Test to study the null"+
                	"\nhypothesis about the relation of two variances.\n");
		System.out.println("Observed data: ");
		System.out.println("\nvarx =" + varx);
		System.out.println("nx = " + nx);
		System.out.println("vary = " + vary);
		System.out.println("ny= " + ny);
		System.out
				.println("Ho: expected relation between populational variances = \nR ="
						+ R);

		System.out.println("alpha = " + alpha);
		dfFNum = nx - 1;
		dfFDen = ny - 1;

		System.out.println("Degrees of freedom of the numerator= " + dfFNum);
		System.out.println("Degrees of freedom of the denumerator= " + dfFDen);

		System.out.println("alpha = " + alpha);
	}

	/**
	 * Sets the F degrees of freedom from the sample sizes in the order given, without putting the
	 * larger variance on top; demo 3/0.25 = 12 with R = 1 gives 12 on 3 and 3 degrees of freedom.
	 */
	static double FExpTwoVar(double varx, double vary, double R,
			double nx, double ny) {

		double RExp = varx / vary;
		dfFNum = nx - 1;
		dfFDen = ny - 1;

		System.out.println("\nRExp = varLarge/varSmall");
		System.out.println("RExp = " + RExp);

		double FExp = RExp / R;

		System.out.println("\nFExp = RExp/R");
		System.out.println("RExp = " + FExp);
		return FExp;
	}

	/**
	 * Interval for the ratio of population variances: the sample ratio divided by the upper and by
	 * the lower F critical value. p must be F; each critical call recomputes k through upperU.
	 */
	public static void ConfIntervalRelat2VarsF(double varx,double vary,
                              double R,double nx,double ny, double alpha) {

		System.out
				.println("\nConfidence interval for the relation between variances:");

		double alphaHalf = alpha / 2.0;
		System.out.println("alpha = " + alpha);

		dfFNum = nx - 1;
		dfFDen = ny - 1;

		System.out.println("Degrees of freedom of the numerator= " + dfFNum);
		System.out.println("Degrees of freedom of the denumerator= " + dfFDen);

		double FMinus = p.critical(1.0 - alphaHalf);
		double FPlus = p.critical(alphaHalf);

		System.out.println("FMinus = " + FMinus);
		System.out.println("FPlus = " + FPlus);

		double limInf = varx / (vary * FPlus);

		double limSup = varx / (vary * FMinus);

		System.out.println("limInf = varx/(vary*FPlus) = " + limInf);

		System.out.println("limSup = varx/(vary*FMinus) = " + limSup);

		System.out.printf("Confidence interval = ( %10.4f,  %10.4f)", limInf,
				limSup);

	}

	private static void FTestTwoVariancesWork(double varx,double vary,double R,int nx,
			int ny,double alpha){

		// k is computed here because pValue reaches FFunction through area and HalfBodySimpson
		// without passing upperU; for df 3 and 3, k = 27/(pi/8) ≈ 68.75.
		dfFNum = nx-1;
		dfFDen = ny-1;

		double nu1 = dfFNum;
		double nu2 = dfFDen;
		
		double a =  Math.pow(nu1,(nu1/2.0));
		double b =  Math.pow(nu2,(nu2/2.0));
		double c =  F.beta(nu1/2.0, nu2/2.0);
		
		k = (a*b)/c;

		printData7(varx, vary, R,  nx, ny, alpha);
		
		System.out.println("F degrees of freedom: Num = "+dfFNum +", Den = "+dfFDen);

		System.out.printf("Discrepancy between observed and ");
		System.out.printf("expected: \n");
		double FExp = FExpTwoVar(varx, vary, R, nx, ny);
		System.out.printf("FExp = %10.4f \n", FExp);

		// Assigned after the statistic is formed but before pValue, critManager and the interval,
		// which all read p.
		p = F;

		double pValue = p.pValue(FExp);
		System.out
				.println("p-value(" + FExp +  ") = " + "p( x > " + FExp +  
						") = " + pValue);

		p.critManager(alpha);
		ConfIntervalRelat2VarsF(varx, vary, R, nx, ny, alpha);
		separator();
	}
		
	private static void FTestTwoVariances() {

		double varx = 3.0;
		int nx = 4;
		double vary = 1.0 / 4.0;
		int ny = 4;
		double R = 1.0;
		double alpha = 0.02;
		FTestTwoVariancesWork(varx, vary, R, nx, ny, alpha);

	}



	// t test on two means given the means, variances and
	// sample sizes and their populations.

	static void printData8(double meanx,double varx,double nx,double meany,
			double vary,double ny,double mux,double muy,double alpha, String s) {
		System.out
				.println("\nt-Test to study the null"+
					"\nhypothesis about the differece between two means\n"+s+"\n");
		System.out.println("Observed data: ");
		System.out.println("\nmeanx=" + meanx);
		System.out.println("varx =" + varx);
		System.out.println("nx = " + nx);
		System.out.println("meany= " + meany);
		System.out.println("vary = " + vary);
		System.out.println("ny= " + ny);
		System.out.println("Ho: expected means :");
		System.out.println("mux = " + mux);
		System.out.println("muy = " + muy);

		double diffExp = mux - muy;
		double diffObs = meanx - meany;
		System.out.println("Ho: expected difference of means ="+ diffExp);
		System.out.println("Ho: observed difference of means ="+ diffObs);
		System.out.println("alpha = " + alpha);
	}

	/**
	 * p and dfT come from the caller, already capped. The half-width is tc2 times the pooled
	 * deviation times sqrt(1/nx + 1/ny).
	 */
	private static void confIntTwoMeansT(double meanx, double varx, double nx,
			double meany, double vary, double ny, double alpha) {

		System.out
				.println("\nConfidence interval of the  " +
						"\ndifference between means when variances are equal");

		double alphaHalf = alpha / 2.0;
		System.out.println("alpha = " + alpha);
		System.out.println("dfT = nx+ny-2 = " + dfT);

		double tc2 = p.critical(alphaHalf);
		System.out.println("Critical t  =  tc2 = +/-" + tc2);

		double jointDev = Math.pow((varx * (nx - 1.0) + vary * (ny - 1.0))
				/ (nx + ny - 2.0), .5);

		System.out.println("jointDev = sj = " + jointDev);

		double r = tc2 * jointDev * Math.pow(1.0 / nx + 1.0 / ny, 0.5);
		System.out.println("r = tc2 * jointDev * Math.pow(1/nx + 1/ny, 0.5)");
		System.out.printf("r = %10.4f \n", r);

		double limInf2 = meanx - meany - r;

		double limSup2 = meanx - meany + r;

		System.out.printf("limInf = xBar-yBar - r = %10.4f \n", limInf2);

		System.out.printf("limSup = xBar-yBar + r = %10.4f \n", limSup2);

	}
	
	/**
	 * Pooled-variance t test. Demo: sj = sqrt((6.864*149 + 6.25*119)/268) ≈ 2.567 and den =
	 * 2.567*sqrt(1/150 + 1/120) ≈ 0.314, so tExp = 0.9/0.314 ≈ 2.86.
	 */
	private static void tTestTwoMeansEqualVarWork(double meanx, double varx,double nx,double meany,
				double vary, double ny, double mux, double muy,double alpha){

		printData8(meanx, varx, nx, meany, vary, ny, mux, muy, alpha,
				"when variances are equal");

		double sj = Math.pow((varx * (nx - 1.0) + vary * (ny - 1.0))
				/ (nx + ny - 2.0), 0.5);

		System.out.println("\nsj = Math.pow((var1*(nx-1)+var2*(ny-1))/(nx+ny-2), 0.5)");

		System.out.println("sj = " + sj);

		double den = sj * Math.pow((1.0 / nx + 1.0 / ny), 0.5);

		System.out.println("den = sj * Math.pow(1/nx + 1/ny, 0.5)");

		System.out.println("den = " + den);

		System.out.printf("Discrepancy between observed and ");
		System.out.printf("expected: \n");
		double tExp = (meanx - meany - (mux - muy)) / den;
		System.out
				.println("tExp = ((mediax-mediay)-(mux-muy))/den ");
		System.out.println("tExp = " + tExp);

		dfT = nx + ny - 2.0;
		System.out.println("dfT = nx+ny-2 = " + dfT);

		// p and the capped dfT (268 becomes 40 here) must both be in place before p.critical,
		// since tClass reads dfT at every evaluation.
		p = t;
		// degrees of freedom are capped at 40
		if (dfT > 40) {
			dfT = 40;
		}
		
		double tCriticOneTail = p.critical(alpha);
		double alphaHalf = alpha / 2.0;
		double tCriticTwoTails = p.critical(alphaHalf);

		double pValue = p.pValue(tExp);
		System.out
				.println("p-value(" + tExp  + ") = " + "p( x > " + tExp +  
						") \n = " + pValue);

		System.out.printf("t-Critic for TWO TAILS = tc2 =  +/-%10.4f \n",
				tCriticTwoTails);

		System.out.printf("t-Critic for ONE TAIL  = tc1 = +/-%10.4f \n",
				tCriticOneTail);

		confIntTwoMeansT(meanx, varx, nx, meany, vary, ny, alpha);
		separator();
	}
	
	public static void tTestTwoMeansEqualVar(){

		double meanx = 62.7;
		double varx = 6.864;
		double nx = 150.0;
		double meany = 61.8;
		double vary = 6.250;
		double ny = 120.0;
		double mux = 62.7;
		double muy = 62.7;
		double alpha = 0.02;

		tTestTwoMeansEqualVarWork(meanx, varx, nx, meany, vary, ny, mux, muy, alpha);
	}

 
	/**
	 * Unpooled standard error sqrt(varx/nx + vary/ny); p and the truncated, capped dfT come from
	 * the caller.
	 */
	private static void confIntTwoMeansT2(double meanx, double varx,double nx,
			double meany,double vary,double ny,double alpha) {

		System.out
				.println("\nConfidence interval of the  " +
						"\ndifference between means when variances are different");

		double alphaHalf = alpha / 2.0;
		double tc2 = p.critical(alphaHalf);
		System.out.println("alpha = " + alpha);
		System.out.println("dfT (truncated) = " + dfT);
		System.out.println("Critical t  =  tc2 = +/-" + tc2);

		// Standard error computed as root
		// of add of the two separate estimated variances

		double deno = Math.pow(varx/nx + vary/ny, .5);
		System.out.println("jointDev =   " + deno);

		double r = tc2 * deno;
		System.out.println("r = tc2 * jointDev");
		System.out.printf("r = %10.4f \n", r);

		double limInf2 = meanx - meany - r;

		double limSup2 = meanx - meany + r;

		System.out.printf("limInf = xBar-yBar - r = %10.4f \n", limInf2);

		System.out.printf("limSup = xBar-yBar + r = %10.4f \n", limSup2);

	}
	
	// number of degrees of freedom for a small sample
	// comparison in the case of variance differences

	private static double tDegreesOfFreedom(double varx, double nx,
				double vary, double ny, double alpha) {

		// Computes (a + b)^2/(a^2/(nx+1) + b^2/(ny+1)) - 2 with a = varx/nx and b = vary/ny,
		// truncated toward zero and also stored in dfT. Demo a ≈ 0.417, b ≈ 12.857: num ≈ 176.2,
		// den ≈ 20.68, giving 8.52 - 2 = 6.52 and so 6.
		System.out.println("\nDegrees of freedom:");
		double num = Math.pow(varx / nx + vary / ny, 2);
		double den1 = ((varx / nx) * (varx / nx)) / (nx + 1);
		double den2 = ((vary / ny) * (vary / ny)) / (ny + 1);
		double den = den1 + den2;
		dfT = (int) (num / den - 2.0);
		System.out.println("num  = Math.pow(var1/n1 + var2/n2, 2)");
		System.out.println("den1 = (var1/n1)* (var1/n1)/(n1+1)");
		System.out.println("den2 =  (var2/n2)*(var2/n2)/(n2+1)");
		System.out.println("den = den1 + den2");
		System.out.println("dfT = num/den -2");
		System.out.println("num  = " + num);
		System.out.println("den1 = " + den1);
		System.out.println("den2 = " + den2);
		System.out.println("den = " + den);
		System.out.println("dfT = " + dfT);
		return dfT;
	}
	
	private static void tTestTwoMeansDiffVarWork(double meanx,double varx,double nx,
			double meany,double vary,double ny,double mux,double muy,double alpha){

		printData8(meanx, varx, nx, meany, vary, ny, mux, muy, alpha,
				"when variances are different");

		double deno = Math.pow((varx / nx + vary / ny), 0.5);
		System.out.println("deno =  Math.pow(varx/nx + vary/ny, 0.5)");
		System.out.println("deno =  " + deno);
		System.out.printf("Discrepancy between observed and ");
		System.out.printf("expected: \n");
		// Demo: (34 - 12 - (36 - 12))/sqrt(13.27) ≈ -0.55.
		double tExp = (meanx - meany - (mux - muy)) / deno;
		System.out
				.println("tExp = ((mean-meany)-(mux-muy))/deno ");
		System.out.println("tExp =   " + tExp);

		dfT = tDegreesOfFreedom(varx, nx, vary, ny, alpha);

		// Cap and p = t both precede the critical calls that read them.
		if(dfT>40)dfT=40;
		p=t;

		double tCriticOneTail = p.critical(alpha);
		double alphaHalf = alpha / 2.0;
		double tCriticTwoTails = p.critical(alphaHalf);

		double pValue = p.pValue(tExp);
		System.out
				.println("p-value(" + tExp + ") = " + "p( x > " + tExp +
						") \n = " + pValue);

		System.out.printf("t-Critic for TWO TAILS = tc2 =  +/-%10.4f \n",
				tCriticTwoTails);

		System.out.printf("t-Critic for ONE TAIL  = tc1 = +/-%10.4f \n",
				tCriticOneTail);

		confIntTwoMeansT2(meanx, varx, nx, meany, vary, ny, alpha);
		separator();

	}
	
	public static void tTestTwoMeansDiffVar(){

		double meanx = 34.0;
		double varx = 5.0;
		double nx = 12.0;
		double meany = 12.0;
		double vary = 90.0;
		double ny = 7.0;
		double mux = 3.0 * meany;
		double muy = meany;
		double alpha = 0.02;
		tTestTwoMeansDiffVarWork(meanx, varx, nx, meany, vary, ny, mux,
				muy, alpha);

	}
	
	/**
	 * Runs an F pre-test on the variances, then hands over to the equal-variance or
	 * different-variance t test. The larger variance goes on top, so the statistic is at least 1
	 * and only the upper two-tail critical value is needed; each branch then sets p and dfT
	 * itself. Demo 3.2/4 = 0.8 is inverted to 1.25 on 19 and 14 degrees of freedom.
	 */
	public static void tTestFullCompTwoMeansWork(double meanx,double varx,
			int nx,double meany,double vary,int ny,double mux,double muy,
			double alpha){

		System.out.println("\nFull-fledged Comparison of two means. \nSplits in two cases: equal else different variances.");

		System.out.println("varx = " + varx);
		System.out.println("vary = " + vary);

		System.out.println("\nTest for the equality of variances");
		double R = 1; // expected
		double RExp = varx / vary;
		System.out.println("alpha = " + alpha);
		System.out
				.println("\nExpected relation between variances =\nR=" + R);

		dfFNum = nx - 1;
		dfFDen = ny - 1;

		// larger variance goes to the numerator
		if (RExp < 1) {
			RExp = 1 / RExp;

			// This local k is only a swap temporary and shadows the static F constant, which stays
			// untouched here.
			double k = dfFNum;
			dfFNum = dfFDen;
			dfFDen = k;

		}

		System.out.println("\nRExp = LargeVar/SmallVar");
		System.out.println("RExp = " + RExp);

		double FExp = RExp / R;

		System.out.println("\nFExp = RExp/R");
		System.out.println("FExp = " + FExp);

		p = F;

		System.out.println("dfFNum = " + dfFNum);
		System.out.println("dfFDen = " + dfFDen);
		double alphaHalf = alpha / 2.0;
		double FCriticTwoTails = p.critical(alphaHalf);
		System.out.println("alphahalf = " + alphaHalf);
		System.out.println("FCriticTwoTails = " + FCriticTwoTails);

		// A statistic equal to the critical value goes to the different-variance branch.
		if (FExp < FCriticTwoTails) {
			System.out.println("FExp < FCriticTwoTails ");
			System.out.println("discrepancy is small, variances are equal.");
			tTestTwoMeansEqualVarWork(meanx, varx, nx, meany, vary, ny,
					mux, muy, alpha);

		} else {

			System.out.println("FExp > FCriticTwoTails ");
			System.out.println("discrepancy is great, variances are different.");
			tTestTwoMeansDiffVarWork(meanx, varx, nx, meany, vary, ny, mux,
					muy, alpha);

		}

	}

	public static void tTestFullCompTwoMeans(){
		
		double meanx = 4.0;
		double varx = 3.2;
		int nx = 15;
		
		double meany = 3.5;
		double vary = 4.0;
		int ny = 20;
		
		double mux = 0.0;
		double muy = 0.0;
		double alpha = 0.05;
		
		tTestFullCompTwoMeansWork(meanx, varx, nx, meany, vary, ny, mux, muy, alpha);
		
	}
    
    public static void tTestFullCompTwoMeansLists(){
    	
    	System.out.println("Test to compare means of two lists of data");
    	double [] DataVect1 ={1,2,3};
    	double [] DataVect2 ={4,5,6};
    	double alpha = 0.05;
    	
    	meanVarVector(DataVect1);
    	meanVarVector(DataVect2);
    	
        // The lists were already printed by meanVarVector; Table objects are built again here to
        // obtain the values passed on: {1, 2, 3} gives mean 2 and variance 1, {4, 5, 6} mean 5 and
        // variance 1, an F ratio of 1.
        Table T1 = instance.new  Table(DataVect1);
        int nx =T1.length; 
        double meanx = T1.mean(T1);
        double varx = T1.var(T1);
        
        Table T2 = instance.new  Table(DataVect2);
        int ny =T2.length; 
        double meany = T2.mean(T2);
        double vary = T2.var(T2);

        double mux = 1;
        double muy = 1;
        
    	tTestFullCompTwoMeansWork(meanx, varx, nx, meany, vary, ny, mux, muy, alpha);
    
     }
     
    public static void tTestFullCompTwoMeansFTWork(double [][] FreqTX, double [][] FreqTY, 
	        double mux, double muy, double alpha){

    	// meanVarFreqTable builds its own table only for printing; this separate one supplies
    	// mean, variance and the total frequency, truncated to int as the sample size.
    	FreqTable TX = instance.new FreqTable(FreqTX);
    	System.out.println("\nTable of absolute frequencies X.");
   	    meanVarFreqTable(FreqTX);
   	    double meanx = TX.mean(TX);
   	    double varx = TX.var(TX);
   	    int nx = (int)TX.sum(TX,1);
        
   	    FreqTable TY = instance.new FreqTable(FreqTY);
    	System.out.println("\nTable  of absolute frequencies Y.");
   	    meanVarFreqTable(FreqTY);
   	    double meany = TY.mean(TY);
   	    double vary = TY.var(TY);
   	    int ny = (int)TY.sum(TY,1);
   	    
    	tTestFullCompTwoMeansWork(meanx, varx, nx, meany, vary, ny, mux, muy, alpha);
    	
    }

    public static void tTestFullCompTwoMeansFT(){

    	System.out.println("Comparison of two means."+
        "\nSplits in two cases: equal and different variances."+
        "\nInput: two tables of  frequency tables.");
    	
    	double [][] FreqTX = { { 3d, 3d }, { 4d, 3d }, { 5d, 2d },{ 6d, 3d }, { 7d, 2d },
  	                       { 8d, 2d }, { 9d, 3d } };
    	double [][] FreqTY = { { 5d, 1d }, { 6d, 3d }, { 7d, 1d } };
   	    double alpha = 0.05;
   
	    double muy = 5;
	    double mux = 5;

    	tTestFullCompTwoMeansFTWork(FreqTX, FreqTY, mux, muy, alpha);
    
     }
    
    public static void fullCompTwoMeansCF(){

    	System.out.println("Comparison of two means."+
    	    "\nSplits in two cases: equal and different variances."+
    	    "\nInput: two tables of cumulative frequencies.");

     	double [][] cumFreqTX = { { 14d, 0d }, { 15d,15d }, { 16d, 20d },{ 17d, 25d }};
    	double [][] cumFreqTY = { { 3d, 0d }, { 4d, 3d }, { 5d, 7d },{ 6d,12d },
    					       { 7d, 17d },{ 8d, 19d }, { 9d, 22d } };
    	
       	    double alpha = 0.05;
	        double muy = 20d;
	        double mux = 12d;

	    // cumulative to absolute frequencies, table X
	    System.out.println("\nTable X. \nClass marker and its cumulative frequency");
   	    // Demo X counts 0, 15, 20, 25 become 0, 15, 5, 5, and Y counts 0, 3, 7, 12, 17, 19, 22
   	    // become 0, 3, 4, 5, 5, 2, 3; a first class with count 0 is kept and adds nothing to the
   	    // sums.
   	    printMatrix(cumFreqTX,"Cumulative Table X");
   	    
        int m = cumFreqTX.length;
	    double[][] FreqTX = new double[m][2];
	    // The first row is shared by reference, as in meanVarCumTable, because a first cumulative
	    // count equals its absolute count.
	    FreqTX[0] = cumFreqTX[0];

	    for (int i = 1; i < m; i++) {
		   FreqTX[i][0] = cumFreqTX[i][0];
		   FreqTX[i][1] = cumFreqTX[i][1] - cumFreqTX[i - 1][1];
	    }

	    // cumulative to absolute frequencies, table Y
	    System.out.println("\nTable Y. \nClass marker and its cumulative frequency");
   	    printMatrix(cumFreqTY,"Cumulative Table Y");
   	    
        int n = cumFreqTY.length;
	    double[][] FreqTY = new double[n][2];
	    FreqTY[0] = cumFreqTY[0];

	    for (int i = 1; i < n; i++) {
		   FreqTY[i][0] = cumFreqTY[i][0];
		   FreqTY[i][1] = cumFreqTY[i][1] - cumFreqTY[i - 1][1];
	    }
	    
		tTestFullCompTwoMeansFTWork(FreqTX, FreqTY, mux, muy, alpha);

    }   
    
	/**
	 * Rows hold x, y, the difference x - y and its square, for up to 2000 pairs; the differences
	 * feed a one-sample t test.
	 */
	private class TablePairedData {
		    String[] Titles = { "x", "y", "D= x-y", "D^2" };
			double[][] M = new double[2000][Titles.length];
			int nRows;

			TablePairedData(double[][] Pairs) {
				System.out.println("t-test to compare means for paired data");
				nRows = Pairs.length;

				for (int i = 0; i < nRows; i++) {
					M[i][0] = Pairs[i][0];
					M[i][1] = Pairs[i][1];
					M[i][2] = M[i][0]-M[i][1];
					M[i][3] = M[i][2]*M[i][2];
				}
			}

		 private double sum(TablePairedData T, int k) {
				double sum = 0d;

				for (int i = 0; i < T.nRows; i++) {
					sum += T.M[i][k];
				}
				return sum;
			}
			
		   private void printTable(TablePairedData T) {

				System.out.println("\nExtended matrix to calculate the variance of paired data:");
				System.out.printf("%n %10s %10s %10s %10s", T.Titles[0],
						T.Titles[1], T.Titles[2], T.Titles[3]);
				for (int i = 0; i < T.nRows; i++) {
					System.out.printf("%n %10.3f %10.3f %10.3f %10.3f ", T.M[i][0],
							T.M[i][1], T.M[i][2], T.M[i][3]);
				}
				System.out.println();
			}


	}
	
	/**
	 * p and dfT come from the caller. The half-width is tc2*sD/sqrt(n), centred on the observed
	 * mean difference.
	 */
	private static void confIntMeansPairedT(double DBar,int n,double sD, double alpha) {

		System.out
				.println("\nConfidence interval of the  " +
						"\ndifference between means of paired data");

		double alphaHalf = alpha / 2.0;
		System.out.println("dfT (truncated) = " + dfT);

		double tc2 = p.critical(alphaHalf);
		System.out.println("alpha = " + alpha);
		System.out.println("Critical t  =  tc2 = +/-" + tc2);
		System.out.println("DBar =   " + DBar);
		System.out.println("sD = " + sD);

		// Standard error from the observed deviation of the differences

		double r = tc2 * sD / Math.sqrt(n);
		System.out.println("r = tc2 * sD/ Math.sqrt(n)");
		System.out.printf("r = %10.4f \n", r);

		double limInf2 = DBar - r;

		double limSup2 = DBar + r;

		System.out.printf("limInf = xBar-yBar - r = %10.4f \n", limInf2);

		System.out.printf("limSup = xBar-yBar + r = %10.4f \n", limSup2);

	}

	/**
	 * Demo differences 1, 6, 10, 4, 10, 2 give sumD = 33, sumD2 = 257 and DBar = 5.5, so var =
	 * (6*257 - 33^2)/30 = 15.1, sD ≈ 3.886 and tExp = (5.5 - 18.8)/(3.886/sqrt(6)) ≈ -8.38.
	 */
	private static void tTestPairedDataWork(double [][] Pair,double alpha,double  DeltaBar){

		TablePairedData T = instance.new TablePairedData(Pair);
		T.printTable( T);

		int n =Pair.length;
		double sumx = T.sum(T,0);
		double sumy = T.sum(T,1);
		double sumD = T.sum(T,2);
		double sumD2 = T.sum(T,3);
			
		System.out.println("Sums");
		System.out.printf("%10.3f %10.3f %10.3f %10.3f ", sumx,  sumy,sumD, sumD2);

		double DBar =sumD/n;

		System.out.println("\n\nn = Par.length");
		System.out.println("n = " + n);
		System.out.println("sum(x-y) = sumD = " + sumD);
		System.out.println("DBar = Observed mean difference = sumD / n");
		System.out.println("DBar =   " + DBar);
		System.out.println("\nVariance:");
		System.out.println("sumD^2= " + sumD2);
		System.out.println("var =  (n* sumD2 - sumD*sumD) / (n * (n-1))");
		// Same computational variance as Table.var; n*(n-1) is int arithmetic and is 0 for a
		// single pair.
		double var = (n*sumD2-sumD*sumD)/(n*(n-1));
        System.out.println("Variance = "+var);
        double sD = Math.pow(var, 0.5);

		System.out.println("sD = Deviation = Math.pow(var, 0.5)");
		System.out.println("sD =  " + sD);

        System.out.println("DeltaBar = Expected mean difference = " + DeltaBar);
		
		double tExp = (DBar-DeltaBar)/(sD/Math.pow(n, 0.5));
		System.out.println("tExp = (DBar - delta)/(des/Math.pow( n, 0.5)) ");
		System.out.println("Discrepancy between observed and expected = tExp");
		System.out.println("tExp = " + tExp);
		
		// The cap and p = t come before the critical calls that read dfT.
		dfT = n-1;
		System.out.println("Degrees of freedom = " + dfT);
		if (dfT > 40) {
			dfT = 40; // bigger number we consider
		}
		
		p=t;

		double tCriticOneTail = p.critical(alpha);
		double alphaHalf = alpha / 2.0;
		double tCriticTwoTails = p.critical(alphaHalf);

		double pValue = p.pValue(tExp);
		System.out
				.println("p-value(" + tExp  + ") = " + "p( x > " + tExp + 
						") \n = " + pValue);

		System.out.printf("t-Critic for TWO TAILS = tc2 =  +/-%10.4f \n",
				tCriticTwoTails);

		System.out.printf("t-Critic for ONE TAIL  = tc1 = +/-%10.4f \n",
				tCriticOneTail);

		confIntMeansPairedT(DBar, n, sD, alpha);
	    separator();
	}

    private static void tTestPairedData(){

	double [][] Pair = { { 20.0, 19.0 }, { 23.0, 17.0 }, { 30.0, 20.0 },
			{ 27.0, 23.0 }, { 25.0, 15.0 }, { 21.0, 19.0 } };

	double alpha = 0.05;
	double DeltaBar = 18.8;
		
	tTestPairedDataWork(Pair, alpha, DeltaBar);
		
	}	
	
    /**
     * Totals arrays are fixed at 10, so at most 10 rows and 10 columns. Prints the matrix with
     * each row total after a bar, a dashed line, then the column totals and the grand total n.
     */
    public static void printContTable( double[][] M,int nCol,int nRows,String s) {
    	// total in each row and column and cumulative total
    	double n= 0;
 	    for (int i=0; i< nRows; i++){
 		   for( int j=0; j< nCol; j++){
 	        n += M[i][j];
 		   }
 	   }

       double[] totalCol = new double[10];
       double[] totalRow = new double[10];

 	   for (int i=0; i< nRows; i++){
 		   totalRow[i] = 0;
 		   for( int j=0; j< nCol; j++){
 		     totalRow[i] += M[i][j];
 		   }
 	   }

 	  for (int j=0; j< nCol; j++){
  		   totalCol[j] = 0;
  		   for( int i=0; i< nRows; i++){
  		     totalCol[j] += M[i][j];
  		   }
  	   }

 	  System.out.println(s+ " and totals");

 	 for (int i=0; i< nRows; i++){
	   for( int j=0; j< nCol; j++){
		System.out.printf("%10.4f   ", M[i][j]);
	   }
	   System.out.printf("| %10.4f   ",totalRow[i]);
	   System.out.println();
 	 }
	 for( int j=0; j<= nCol; j++){
			System.out.printf("%10s   ", "---");
	  }
	 System.out.printf("%n");
	 
	 for( int j=0; j< nCol; j++){
			System.out.printf("%10.4f   ", totalCol[j]);
		  }
	 System.out.printf("| %10.4f   ",  n);
    }

    /**
     * Chi-square test on a table with at least one row and one column. Row and column totals are
     * recomputed here because printContTable returns nothing; they give each expected count under
     * independence. The statistic is compared only with critical values, with no p-value.
     */
    public static void factorIndependenceWork(double [][] Obs, int nCol,
			int nRows, double alpha, String s){

       System.out.println(s);

       double n= 0d;
 	   for (int i=0; i< nRows; i++){
 		   for( int j=0; j< nCol; j++){
 	        n += Obs[i][j];
 		   }
 	   }

       double[] totalCol = new double[10];
       double[] totalRow = new double[10];

 	   for (int i=0; i< nRows; i++){
 		   totalRow[i] = 0;
 		   for( int j=0; j< nCol; j++){
 		     totalRow[i] += Obs[i][j];
 		   }
 	   }

 	   for (int j=0; j< nCol; j++){
  		   totalCol[j] = 0;
 		   for( int i=0; i< nRows; i++){
 		     totalCol[j] += Obs[i][j];
 		   }
 	   }

 	    printContTable(Obs, nCol, nRows, "Observed");

 	  double[][] Exp = new double[10][10];

  	   for (int i=0; i< nRows; i++){
  		   for( int j=0; j< nCol; j++){
  			 // Expected count = row total*column total/n; the 3 by 3 demo has rows 9, 6, 4,
  			 // columns 9, 6, 4 and n = 19, so Exp[0][0] = 81/19 ≈ 4.263.
  			 Exp[i][j] = totalRow[i]*totalCol[j]/n;
  		   }
  	   }

	    System.out.println("\n\nExp[i][j]  = totalRow[i] * totalCol[j]/n");
 	    printContTable(Exp, nCol, nRows, "Expected under factor independence");

	    // Discrepancy between expected and observed
 	   System.out.println("\n\nCalculation of discrepancy between observed and expected:");
	   System.out.println("Errors, cell by cell = Obs[i][j]*Obs[i][j]/Exp[i][j]");
	   System.out.println("Observed, expected and errors cell by cell");
 	   double bigSum = 0;

 	   	   for (int i=0; i< nRows; i++){
 		   for( int j=0; j< nCol; j++){
                // A zero expected count, from an all-zero row or column, divides by zero here.
                double errorCell =  Obs[i][j]*Obs[i][j]/Exp[i][j] ;
          		bigSum += errorCell;
	   	        System.out.printf("%10.4f     %10.4f     %10.4f%n", Obs[i][j], Exp[i][j], errorCell);

 		   }
 	   }

        System.out.println("Sum of errors cell by cell = bigSum = "+bigSum);
 	   System.out.println("n = " + n);

 	   // Sum of O^2/E minus n equals Pearson's sum of (O - E)^2/E, because the expected counts
 	   // also sum to n.
 	   double chi2Exp = bigSum -n;
 	   System.out.printf("Discrepancy between observed and expected \n"+
         "= chi2Exp = bigSum-n = %10.4f%n%n",chi2Exp);
        // Degrees of freedom (columns - 1)*(rows - 1), 4 for the 3 by 3 demo, set before p = chi2
        // and critManager use them.
        dfChi2 = (nCol-1)*(nRows-1);
		p = chi2;
		p.critManager(alpha);

	    separator();
	

}   
    
    public static void factorIndependence(){
    	
    	double[][] Obs = { 
   		                { 4d, 3d, 2d },
   		                { 3d, 2d, 1d }, 
   		                { 2d, 1d, 1d } };
   		                
  	    int nCol= 3;
  	    int nRows = 3;
		double alpha = 0.05;
		String s="A chi2-test for factor independence";

		factorIndependenceWork(Obs, nCol, nRows, alpha, s);

    }
    
    public static void chi2TestPropHomogeneity(){

        // Homogeneity of proportions uses the same computation: row totals 14 and 53, column
        // totals 22, 24 and 21, n = 67 and 2 degrees of freedom, so Exp[0][0] = 14*22/67 ≈ 4.60.
        double[][] Obs ={{7d, 6d, 1d},{15d, 18d, 20d}};
        
        int nCol= 3;
 	    int nRows = 2;
		double alpha = 0.05;
		String s= "A chi2-test for proportion homogeinity";

        factorIndependenceWork(Obs, nCol, nRows, alpha, s);
	}

}
