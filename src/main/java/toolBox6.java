/**
 * Runs a fixed sequence of worked statistics examples and prints every intermediate step to
 * standard output. Mean, variance, deviation and coefficient of variation are computed three ways:
 * from a raw list, from a value–frequency table, and from a cumulative table that is first turned
 * into a frequency table. Raw lists can also be binned into classes and then sent down the same
 * frequency-table path. A frequency table can be emitted as PSTricks bar-diagram commands. A
 * binomial distribution is tabulated and searched for one- and two-tailed critical values. All
 * data is local to each example except the shared outer instance, which lets static methods build
 * the inner table classes.
 */
public class toolBox6 {

	/**
	 * Table and TableFreq are inner (non-static) classes, so static code needs an enclosing object
	 * to construct them; this one instance serves every such construction.
	 */
	private static toolBox6 instance = new toolBox6();
	
	public static void main(String[] args) {
	// Each call builds its own data and prints its own report, so the examples are independent and
	// can be reordered or removed without affecting one another.
	meanVarList();	// Mean and var from a list.
		meanVarFreqTable();	// Mean and var from frequency tables.
		meanVarCumTable();  // Mean and var from cumulative tables.
	groupData();  // Passing from list to frequency table.
		codePSTricks(); // PSTricks code for a bar diagram. 
		//---------------------------------------------------	
		binomialDistribution();  // Distribution and calculations. 
		//---------------------------------------------------	
	}
		
	/* ========================================================================================
    //
    //	INPUT / OUTPUT OF BASIC VECTORS AND MATRICES
    //
    // =========================================================================================    
    */		
	private static void printList(double[] DataVector, String title) {
		// Write a Vector on screen, 10 numbers per line.
		System.out.println("\n " + title);
		int nData = DataVector.length;
		boolean go = true;
		int nCols = 10;
		int nRows = 9;
		int counter = 0;
		// The grid is capped at 9 rows of 10, so at most 90 values are printed. go turns false
		// once counter reaches the last index, which stops both loops before they read past the
		// array; for 4 values, indices 0..3 print on one row and the loops end.
		for (int i = 0; i < nRows & go; i++) {
			for (int j = 0; j < nCols & go; j++) {
				System.out.print(DataVector[i*10 + j] + "   "); 
				if ( counter >= nData - 1) go = false;
				counter++;
			}            
			System.out.println();       
		}
	System.out.print("\nNumber of data = " + nData + "\n");  
	} // method printList   
	
	private static void printVector(double[] Vect, int n) {
		// Write a Vector on screen. n = dimension of vector
		for (int i = 0; i < n; i++) {
			System.out.println( i + "\t" + Vect[i] );
		}    
	} // method printVector  
	
	private static double sumVector(double[] Vect, int n) {
		// Sum of the elements of a vector.
		double sum = 0;
		// Adds only the first n entries, so n may be smaller than the array length; with n of 0
		// the result is 0.
		for (int i = 0; i < n; i++)  sum = sum + Vect[i];
		return sum;
	}  
	
	private static void printMatrix(double[][] Matrix, String title) {
		// Write a Matrix on screen. 
		// Bidimensional matrix, with many rows and two columns.
	System.out.println(title);
		// Only columns 0 and 1 are printed, so every row must hold at least two entries.
		int m = Matrix.length;
		for (int i = 0; i < m; i++) {
			System.out.println(Matrix[i][0] + "\t " + Matrix[i][1] );
		} // for 
	}  // printMatrix
    
    private static void explanation() {
		 // Fixed text printed after each coefficient of variation, giving rough readings of its
		 // size.
		 System.out.println("\nCoeff around 0.01, homogeneous population." 
			+ "\nCoeff around 0.1,  +/- homogeneous population." 
			+ "\nCoeff around 0.5,   heterogenous population." );
	}
    //==========================================================================================
    private static void meanVarList() {
		System.out.println("\n\n");
		System.out.println("MEAN AND VAR OF A LIST OF DATA");
	    // These four values give n = 4, sum 14.5 and sum of squares 58.25, which meanVarVector
	    // turns into mean 3.625 and variance (4*58.25 - 14.5^2)/(4*3) = 22.75/12 ≈ 1.896.
	    double [] List = {5, 3, 4.5, 2};
		printList(List, "Raw data");    
		System.out.println("\nTABLE WITH x AND ITS SQUARE");    
		meanVarVector(List);
	} // method meanVarList

// ==========================================================================================
    // Nested class Table
    
    private class Table {
		/**
		 * Column 0 of M holds each value and column 1 its square. length, not M's 2000 rows, marks
		 * how many rows are in use, so the input may hold at most 2000 values.
		 */
		int length;				// number of rows
		String [] Titles = {"x","x2 = x^2"};
		
	    double [][] M = new double[2000][2];		   
		
		Table(double[] V) {
			length = V.length;                  
				for (int i = 0; i < length; i++) {
					M[i][0] = V[i];
					M[i][1] = V[i]*V[i];
				}               
		}
		// sum M[i][k] for all i
		private double sum(Table T, int k) {
	        // Sums column k over the first T.length rows of the table passed in, not of this one;
	        // k = 0 gives sum x and k = 1 gives sum x^2.
	        double sum = 0;
			for (int i = 0; i < T.length; i++) sum += T.M[i][k];
			return sum;
		} // method sum
		
		private void printTable(Table T) {
			// Write  a table on screen.
			System.out.printf("%n %10s  %11s", T.Titles[0], T.Titles[1]);
			for (int i = 0; i < T.length; i++) {
				// The header widths roughly match these %10.3f columns, so titles sit near their
				// values.
				System.out.printf("%n %10.3f   %10.3f ", T.M[i][0], T.M[i][1]);
			}
			System.out.println();   
		} // method printTable                     
	} // nested class Table
    // ============================================ 
	
	private static void meanVarVector(double[] V) {
		// Create a table with the vector V and its square
		// Create an object from the Table class 
		Table T = instance.new Table(V);
		// The table is printed before any sums are taken, so the report shows the rows the
		// statistics come from.
		T.printTable(T);
		double sumx = T.sum(T, 0);
		int n = T.length;
		// The double sum divided by the int count gives a real quotient: 14.5 / 4 = 3.625 for the
		// sample list.
		double mean = sumx / n;
		double sumx2 = T.sum(T, 1);
		// No vertical allignment, only in aligned decimal columns.
		System.out.printf("%n Sum %6.3f   %10.3f ", sumx, sumx2);
			
		System.out.print("\n \n");
		System.out.println("n = number of data = " + n);
		System.out.println("\nsumx = " + sumx);
		System.out.println("Mean = sumx / n");
		System.out.println("Mean = " + mean);
		System.out.println("sumx2 = " + sumx2);
		System.out.println("variance = (n * sumx2 - sumx*sumx)/ (n*( n-1))");
		// This is the shortcut form of the sample variance with n - 1 in the denominator. It
		// equals the sum of squared deviations divided by n - 1. n*(n-1) is computed in int before
		// the double division.
		double var = (n * sumx2 - sumx*sumx)/ (n*( n-1));
		System.out.println("Variance = " + var);
		// Raising to 0.5 takes the square root, giving deviation ≈ 1.377 for the sample list.
		double deviation = Math.pow(var,0.5);
		System.out.println("Deviation = " + deviation);
		// The spread relative to the mean is ≈ 1.377 / 3.625 ≈ 0.380 for the sample list.
		double coeffVar = deviation/mean;
		System.out.println("Coefficient of variation = deviation/mean");
		System.out.println("Coefficient of variation = " + coeffVar);
		explanation();
	} // method meanVarVector
// ============================================ 


// ========================================================================================
    private class TableFreq {
		/**
		 * Each row keeps a value x, its frequency F and the derived products xF and x2F, so one
		 * column sum per quantity yields n, sum xF and sum x^2F. M has a fixed 2000 rows, and
		 * nRows marks how many are filled.
		 */
		int nRows;				// number of rows
		String [] Titles = {"x","F","xF","x2F"};
		
	    double [][] M = new double[2000][Titles.length];		   
		
		TableFreq(double[][] FT) {
			nRows = FT.length;                  
				for (int i = 0; i < nRows; i++) {
					M[i][0] = FT[i][0];
					M[i][1] = FT[i][1];
					M[i][2] = M[i][0]*M[i][1]; // xF
					// x2F is built as x times xF rather than squaring x again, which still gives
					// x^2 F; for the row (13, 15) this is 13 * 195 = 2535.
					M[i][3] = M[i][0]*M[i][2]; // x2F
				}               
		} // constructor
	    //----------------------------- 
		// sum M[i][k] for all i
		private double sum(TableFreq T, int k) {
			// Sums column k over the filled rows of the table passed in: k = 1 is the total
			// frequency, 2 is sum xF and 3 is sum x^2 F.
			double sum = 0;
			for (int i = 0; i < T.nRows; i++) sum += T.M[i][k];
			return sum;
		} // method sum
		
		private void printTable(TableFreq T) {
			// Write  a table on screen.
			System.out.println("\nExtended matrix to calculate variance:");
			// Headers use the same width-10 fields as the values below, so each title sits over
			// its column.
			System.out.printf("%n %10s %10s %10s %10s", 
				T.Titles[0], 
				T.Titles[1], 
				T.Titles[2],
				T.Titles[3]);
			
			for (int i = 0; i < T.nRows; i++) {
		 		System.out.printf("%n %10.3f %10.3f %10.3f %10.3f ", 
				T.M[i][0],
				T.M[i][1],
				T.M[i][2],
				T.M[i][3]);
			}
			System.out.println();   
		} // method printTable                     
	} // nested class TableFreq
    // ============================================ 
	
	private static void meanVarFreqTable(double [][] FreqTable) {
		// Create a table with a frequency table
		// Create an object from the TableFreq class 
		TableFreq T = instance.new TableFreq(FreqTable);
		T.printTable(T);
		// The total frequency is held as a double so it can divide directly. For the example
		// table, n = 40, sum xF = 451 and sum x^2F = 5623.
		double n = T.sum(T, 1);
		double sumxF = T.sum(T, 2);
		double sumx2F = T.sum(T, 3);
		// No vertical allignment, only in aligned decimal columns.
		System.out.printf("Sum %18.3f %10.3f %10.3f ", n, sumxF, sumx2F);
		// The mean weights each x by its frequency: 451 / 40 = 11.275 for the example table.
		double mean = sumxF / n;
		
		System.out.print("\n\n n = Number of  objects = sum F = "+ (int) n);	
		System.out.printf("\n sum xF  = %10.3f ", sumxF);
		System.out.printf("\n sum x2F  = %10.3f ", sumx2F);
		System.out.printf("\n Mean = sum xF / n = %10.3f ", mean);
		// Sxx is the sum of squared deviations from the mean, obtained without a second pass: 5623
		// - 451^2/40 = 537.975 for the example table.
		double Sxx = sumx2F - Math.pow(sumxF, 2)/n;
		System.out.printf("\n Sxx = sum x2F - (sumxF)^2 /n = %10.3f ", Sxx);
		// Dividing by n - 1 gives the sample variance, 537.975 / 39 ≈ 13.794 for the example
		// table.
		double var = Sxx / (n-1);
		System.out.printf("\n Variance =  Sxx/(n-1) = %10.3f ", var);
		// Deviation ≈ 3.714 and coefficient ≈ 3.714 / 11.275 ≈ 0.329 for the example table.
		double deviation = Math.sqrt(var);
		System.out.printf("\n Deviation =  %10.3f ", deviation);
		double c = deviation / mean;
		System.out.printf("\n Coefficient of variation =  %10.3f \n", c);
		explanation();
    }

    //------------------------------------------
    private static void meanVarFreqTable() {
		System.out.println("\n\n");
		System.out.println("\n\nMEAN-VAR OF A FREQUENCY TABLE");
		// Each row is {x, absolute frequency}; TableFreq reads only these two columns.
		double [][] FreqT = {
			{4, 3}, 
			{7, 6}, 
			{10, 10},
			{13, 15},
			{16, 4},
			{19, 2}
		};
		
		printMatrix(FreqT,"\n Raw data" );    
		
	    meanVarFreqTable(FreqT);
	} // method meanVarFreqTable
// ============================================ 

    // ============================================ 
	
	private static void meanVarCumTable(double [][] cumFreqT) {
		// Create a frequency table from a cumulative table
		printMatrix(cumFreqT, "\n Raw data" );    
		int lx = cumFreqT.length;
		// Frequencies are recovered as differences of consecutive cumulative counts. The rows must
		// therefore be in increasing x with non-decreasing counts.
		double [][] FreqT = new double [lx][2];
		// The first class has no predecessor, so its frequency equals its cumulative count. The
		// row array itself is shared with cumFreqT, not copied, and TableFreq only reads it.
		FreqT[0] = cumFreqT[0];
		for (int i=1; i < lx; i++ ) {
			FreqT[i][0] = cumFreqT[i][0];
			// For the example, cumulative counts 7, 12, 17, 45, 52, 58 become frequencies 7, 5, 5,
			// 28, 7, 6. Their total, 58, equals the last cumulative count.
			FreqT[i][1] = cumFreqT[i][1] - cumFreqT[i-1][1];
		}
		System.out.println("\n\n");
		System.out.println("\n MEAN-VAR OF ASSOCIATED "
			+ " FREQUENCY TABLE");
	    meanVarFreqTable(FreqT);
	} // method meanVarCumTable
	//--------------------------
	public static void meanVarCumTable() {
		// Cumulative table 
		System.out.println("MEAN-VAR OF A CUMULATIVE FREQUENCY TABLE");
		// Each row is {x, number of observations up to and including x}.
		double [][] cumFreqT = {
			{32, 7}, 
			{40, 12}, 
			{45, 17}, 
			{50, 45},
			{55, 52},
			{60, 58}
		};
		meanVarCumTable(cumFreqT);
		} // method meanVarCumTable
	
	// ============================================================================

	private static double[][] group(double[] List, 
		double[] Borders, double[] classMarkers )  {
		// given the class borders and class markers of a distribution
		// count the absolute frequencies
		int nClasses = classMarkers.length;
		// Borders must have at least nClasses + 1 entries, because class j is the half-open
		// interval [Borders[j], Borders[j+1]) and the last class reads Borders[nClasses].
		double [][] FreqTable = new double[nClasses][2];
		int nData = List.length;
		// class markers
		for (int j=0; j < nClasses ; j++) {
			// The class markers become the x column, so the statistics treat every member of a
			// class as sitting at its marker.
			FreqTable[j][0] = classMarkers[j];
			FreqTable[j][1] = 0;
		} // for 
		// absolute frequencies
		for (int i=0; i < nData ; i++) {
		   for (int j=0; j < nClasses ; j++)	{
			   // The lower border is inclusive and the upper exclusive, so a value on a border is
			   // counted once, in the class it starts. Values below Borders[0], or at or above the
			   // last border, are counted nowhere, so the frequencies may total less than
			   // List.length. In groupM1, 49.5 lands in [49.5, 50.5) under marker 50.
			   if ( (Borders[j] <= List[i]) & ( List[i] < Borders[j+1] ) ) {
				   FreqTable[j][1]++;
				} // if
			} // for j
		} // for i
		return FreqTable;
	} // method group 
	
	// ============================================================================
	private static void group(double [] List, double infLimit,
		double intervalLength) {
		// given the inferior limit and the length of the intervals
		// fill the list of borders and classmarkers
		// count the absolute frequencies
		// The borders are:
		//  infLimit    inf2   inf3 ... infn  
		// The class markers are:
		//  X          X      X        X
		// Data x, are in intervales such as inf1 <= x < inf2, etc. 
		//--------
		// Find the minimum and the maximum of the data
		double min = List[0]; 
		for (int j=1; j < List.length ; j++) {
			if (List[j] < min) min = List[j];
		}
		double max = List[0]; 
		for (int j=1; j < List.length ; j++) {
			if (List[j] > max) max = List[j];
		}
		System.out.println ("\nMax value = " + max);
		//--------------------- 
		// How many different classes
		int nClasses = (int) ((max - infLimit) / intervalLength) + 1;
		System.out.println( "Number of classes = " + nClasses );
		double [] classMarkers = new double[nClasses];
		// Borders holds nClasses + 2 entries, but the counting overload reads only the first
		// nClasses + 1, and only those are printed.
		double [] Borders = new double[nClasses+2];
		Borders[0] = infLimit;
		// Markers are interval midpoints. In groupM2 this gives 49, 50, 51, 52, with borders
		// stepping 48.5, 49.5, ... 52.5.
		classMarkers[0] = infLimit + intervalLength / 2;
		for (int j = 1; j < nClasses; j++)
			classMarkers[j] = classMarkers[j-1] + intervalLength;	    
		for (int j = 1; j <= nClasses + 1; j++)
			Borders[j] = Borders[j-1] + intervalLength;
		System.out.println( "\nBorders are" );
		printVector( Borders,nClasses + 1 );
		System.out.println( "\nClass markers are" );
		printVector( classMarkers,nClasses );
		double [][] FreqTable = new double [nClasses][2];
		System.out.println("\nEXTENDED TABLE OF ABSOLUTE "
			+ "FREQUENCIES" );      
		FreqTable = group(List, Borders, classMarkers);
		// The counted table goes straight into the frequency-table statistics.
		meanVarFreqTable( FreqTable );
	} // group    
	
	// ============================================================================
	public static void groupM1() {
		// =============================================================
		double [] List={48.5,49.2,51.0,50.9,48.7,50.5,49.5,
			50.8,50.0,51.1,50.7,51.1,49.3,49.1,50.0,48.7,51.2,49.2,49.0,49.3,
			49.1,48.7,48.6,49.2,49.9,50.1,50.1,50.9,52.4,50.2,49.5,50.9,51.4,
			49.7,49.8,50.8,50.3,51.8,50.0,51.1,51.3,50.1,50.4,51.1,49.8,49.8,
			50.1,50.7,50.1,49.9,49.7,51.1,49.7,49.9,49.8,50.5,49.7,50.8,50.7,
			50.7,50.8,51.5,51.0
		};
		System.out.println("\n\n");
		System.out.println("FROM DATA LIST TO FREQUENCY TABLE:");
		printList(List, "Raw data");    
		// Group data. Borders, class markers.
		double [] Borders={ 48.5,49.5,50.5,51.5,52.5 };
		double [] classMarkers={ 49,50,51,52 };
		int nClasses = classMarkers.length;
		double [][] FreqTable = new double[nClasses][2];
		printList(Borders, "Borders of intervals");    
		printList(classMarkers, "Class markers");    
		// from Borders and classMarkers to FreqTable
		FreqTable = group(List, Borders, classMarkers);
		meanVarFreqTable( FreqTable );
	} // groupM1
	// ============================================================================
	public static void groupM2() {
		double [] List={48.5,49.2,51.0,50.9,48.7,50.5,49.5,
			50.8,50.0,51.1,50.7,51.1,49.3,49.1,50.0,48.7,51.2,49.2,49.0,49.3,
			49.1,48.7,48.6,49.2,49.9,50.1,50.1,50.9,52.4,50.2,49.5,50.9,51.4,
			49.7,49.8,50.8,50.3,51.8,50.0,51.1,51.3,50.1,50.4,51.1,49.8,49.8,
			50.1,50.7,50.1,49.9,49.7,51.1,49.7,49.9,49.8,50.5,49.7,50.8,50.7,
			50.7,50.8,51.5,51.0
		}; 
		System.out.println("\n\n");
		System.out.println("FROM DATA LIST TO FREQUENCY TABLE:");
		printList(List, "Raw data");    

		double min = List[0];
		for (int j=1; j < List.length ; j++) 
			if (List[j] < min) min = List[j]; // find minimum.
		System.out.println("\nMin value = " + min);
		// inferior limit and interval length
		double infLimit = min;
		double intervalLength = 1; // user: =1, group in intervals of length one.
		System.out.println("Inferior limit = " + infLimit);
		System.out.println("Interval length = " + intervalLength);
		group(List, infLimit, intervalLength);

	} // groupM2
	// ============================================================================
	public static void groupData() {
		groupM1();
		groupM2();
	} // groupData

	// ============================================================================
	public static void makeCode(double [][] FreqTable) {
		System.out.println("\nPSTRICKS code for the FreqTable\n");
		// We take the minimum and maximum values for x and y,
		//  and we set adequate dimensions for the figure.
		int n = FreqTable.length;
		// Every x is multiplied by deltaX in picture units, so consecutive integer x values sit 4
		// units apart and each bar can be 4 units wide.
		double deltaX = 4; // x-unit
		double Minxx = 1000;
		for (int i=0; i < n; i++)
			if (FreqTable[i][0] < Minxx) Minxx = FreqTable[i][0];
		// The picture extends one deltaX beyond the outermost x values on each side; for the
		// codePSTricks table, x runs 3..8, giving 8 and 36.
		int Minxxx = (int) (deltaX*Minxx - deltaX);
		double Maxx = 0;
		for (int i=0; i < n; i++) 
			if (FreqTable[i][0] > Maxx) Maxx = FreqTable[i][0];
		int Maxxx = (int) (deltaX*Maxx + deltaX);
		int Maxyy = 0;
		for (int i=0; i < n; i++) 
			if (FreqTable[i][1] + 2 > Maxyy) Maxyy = (int) FreqTable[i][1] + 2;
		System.out.println("\\begin{center}"
			+ "\n\\psset{xunit=0.15,yunit=0.3}"
			+ "\n\\begin{pspicture}("
			+ Minxxx + ",0)("
			+ Maxxx + "," + Maxyy + ")");
		// Bars.
		int lim1, lim2;
		for (int i=0; i < n; i++) {
			// Each bar is centered on deltaX*x. For x = 3, lim1 = 12 - 2 = 10 and lim2 = 14, and
			// the four points trace the left side, the top at height F, and the right side.
			lim1 = (int) (deltaX*FreqTable[i][0]- deltaX/2);
			lim2 = (int) (lim1+deltaX);
			System.out.print("\n\\psline("
			+ lim1 + ",0)" + "(" 
			+ lim1 + "," + FreqTable[i][1] + ")"
			+ "(" + lim2  + "," + FreqTable[i][1] + ")"
			+ "(" + lim2  + "," + "0)");
		}
		// x axis.
		System.out.println("\n\\psline("
			+ Minxxx + ",0)(" + Maxxx + ",0)");
		int xposition;
		int yposition;
		// display the x-values
		for (int i=0; i < n; i++) {
			xposition = (int) (deltaX*FreqTable[i][0]);
			// x labels go one unit below the axis under each bar center; the (int) cast prints 3
			// rather than 3.0.
			yposition = -1;
			System.out.print("\n\\rput*("
			 + xposition + "," + yposition
			 + "){" + (int) FreqTable[i][0] + "}");
		}
		System.out.println();
		
		// display the y-values
		for (int i=0; i < n; i++) {
			xposition = (int) (deltaX*FreqTable[i][0]);
			// Frequency labels go one unit above each bar top and are cast to int, so fractional
			// frequencies show truncated.
			yposition = (int) (1.0 + FreqTable[i][1]);
			System.out.print("\n\\rput*("
			 + xposition + "," + yposition
			 + "){" + (int) FreqTable[i][1] + "}");
		}
		// end of the figure
		System.out.println("\n\\end{pspicture}");
		System.out.println("\\end{center}");  
	} // method makeCode
	//--------------------------
	public static void codePSTricks() {
		System.out.println("\n\nPSTRICKS CODE FOR A BAR DIAGRAM");
		double[][] FreqT = {
		{3, 3},
		{4, 3},
		{5, 2},
		{6, 2},
		{7, 1},
		{8, 1}
		};
		printMatrix(FreqT,"\n\nFREQUENCY  TABLE" );
		makeCode(FreqT);
	} // method codePSTricks
	//============================================================================
	private static double[] binomialDistribution(int n, double p, double F) {
		// n in Bin(n,p), F extensive magnitude, not always integer.
		// Bin(n,p): Y: Number of successes. 
		// Probabilities for: 
	    //         Y = 0,...,n. n + 1 values.
		// Array of probabilities: pBinomial[n+1]
		double [] pBinomial = new double [n + 1];   
		double [] pBinomialF = new double [n + 1];   
		// Array of binomial coefficients.  
		// Coefficients for 0,...,n. n + 1 values.
		double [] CoefficientsBinomial = new double [n + 1];
		// Coefficients come from the recurrence C(n,r) = C(n,r-1)*(n+1-r)/r, which avoids
		// factorials. For n = 6 this gives 1, 6, 15, 20, 15, 6, 1, and the printed sum is 2^6 =
		// 64.
		double biCoeff = 1;
		CoefficientsBinomial[0] = biCoeff;
		// C(n,r) = [n!/((n-r)!r!)]
		// Easier:
		// C(n,r)= C(n,r - 1)* (n-(r-1))/ r
		for (int r = 1; r < (n + 1); r++) {
			biCoeff = biCoeff * (n + 1 - r) / r;
			CoefficientsBinomial[r] = biCoeff;
		} 
		System.out.println("\nCoefficients " );
		printVector( CoefficientsBinomial, n + 1) ;
		System.out.println("Sum = " + sumVector( CoefficientsBinomial, n + 1)); 
		
		//  Calculate all the probabilities
		//  p(r) = C(n,r)* exp(r*ln(p)+(n-r)*ln(1-p))
		// Calculation with logarithms to give stability
		// Translate: C(n,r) *((p/(1-p))^r)*exp(n*ln(1-p))
		for (int r = 0; r < (n + 1); r++) {
			// Each term is C(n,r) p^r (1-p)^(n-r), with the powers formed through logarithms and a
			// single exp. For n = 6 and p = 0.25, r = 0 gives 0.75^6 ≈ 0.178 and r = 2 gives 15 *
			// 0.0625 * 0.316 ≈ 0.297.
			pBinomial[r] = CoefficientsBinomial[r] 
			* Math.exp(r * Math.log(p) + (n - r)* Math.log(1 - p)); 
		}              
		System.out.println("\nProbabilities for 0,1,2..." );
		System.out.println("Paste this vector to Excel and make a graphic" );
		printVector(pBinomial, n+1);
		sumVector(pBinomial, n+1);
		// By the binomial theorem the probabilities add to 1, so the printed sum differs from 1
		// only by rounding.
		System.out.println("Sum = "+ sumVector(pBinomial, n+1));
    
		// probabilities to absolute frequencies
		// multiply p(r) * F
		for (int k = 0; k < (n + 1); k++) pBinomialF[k] = F * pBinomial[k];
		System.out.println("\nAbsolute frequencies for F = "+ F );
		printVector(pBinomialF, n+1);
		System.out.println("Sum = "+ sumVector(pBinomialF, n+1));
		// Only the probabilities are returned; the scaled counts are printed and then dropped.
		return pBinomial;
	} // method binomialDistribution
    
    // ==========================================================================================
    private static double pClosedRegion(int limitInf, int limitMax, double [] pBinomial) {
		// Closed-closed region p(limitInf <= X <= limitMax)
		int r;
        double sum = 0;
		//limitInf <= r <= limitMax With = signs
		for (r = limitInf; r <= limitMax; r++) sum +=  pBinomial[r];
		return sum;  
	} // pClosedRegion
    // ============================================
    
	private static void detailedMean(int n, double p,
		double [] pBinomial ) {
		// Detailed calculation of mean of the distribution.
		// mean = np
		System.out.println("\nDetailed mean: xp(x)");
		double sum = 0;
		double term;
        for (int r = 0; r < (n + 1); r++) {
			// Each term is r p(r). Their sum is compared with the closed form np, which is 1.5 for
			// n = 6 and p = 0.25.
			term = r*pBinomial[r];
            System.out.println( r + "    " + term);
            sum += term;
        } 
        System.out.println("mean = sum xp(x) = " + sum);   
        System.out.println("Expected mean = np =  " + n*p); 
    } // method detailedMean
    // ============================================
    private static void detailedVariance(int n, double p,
		double [] pBinomial ) {
		// Detailed calculation of variance of the distribution.
		// var = np(1-p)
		System.out.println("\nDetailed variance: (x-mean)*(-mean)*p(x)");
		double sum = 0;
		double term;
        for (int r = 0; r < (n + 1); r++) {
			// Deviations are measured from the theoretical mean np rather than from the summed
			// one. The total is compared with np(1-p), which is 1.125 for n = 6 and p = 0.25.
			term = Math.pow(r - n*p,2)*pBinomial[r];
            System.out.println( r + "    " + term);
            sum += term;
        } 
        System.out.println("Variance = sum (x-mean)*(-mean)*p(x) = "
			+ sum);   
        System.out.println("Expected var = np(1-p) =  " + n*p*(1-p)); 
        System.out.println("Deviation = " + Math.sqrt(sum)); 
	} // method detailedVariance
    //----------------------------------------------------------------------------------
    private static void critical1(double [] pBinomial, double alpha) {
	 	int numbTails = 1; // one tail   
		
		// Lower tail: greater and greater terms, cumulative value = alpha.
		System.out.println("\nLower tail");
		double cumulative = 0;
		double target = alpha;
		// i starts at -1 so the first increment reads term 0. The loop stops at the first index
		// whose running total reaches alpha, so terms 0..i were added. For n = 6, p = 0.25 and
		// alpha = 0.02, term 0 alone is ≈ 0.178, so i ends at 0.
		int i = -1;
		// The loop has no bound on i, so alpha must not exceed the array's total, or the index
		// runs past the end.
		while (cumulative < target) {
			i++;
			cumulative +=  pBinomial[i]; 
			System.out.println(i + "  cumulative = "+ cumulative);
		} // while
		System.out.println("To cumulate in the lower tail " + target 
		+ ", \nwe need the first "
		+ i + " Terms.");         
		System.out.println("The critical value for alpha =  " 
		+ alpha + ", numb of tails = " 
		+ numbTails + "\nin the lower tail is " 
		+ i + ". All terms below it are extreme.\n"); 
		
		
		// Upper tail: greater and greater terms, cumulative value = alpha.
		System.out.println("Upper tail");
		int n = pBinomial.length;
		// Start from the end.
		i = n;
		cumulative = 0;
		while (cumulative < target) {
			i--;
			cumulative +=  pBinomial[i]; 
			System.out.println(i + "  cumulative = "+ cumulative);
		} // while
		System.out.println("To cumulate in the upper tail " + target 
		+ ", \nwe need term  "+ i + " and above.");  
		
		System.out.println("The critical value for alpha =  " 
		+ alpha + ", numb of tails = " 
		+ numbTails + "\nin the upper tail is " 
		+ i + ". All terms above it are extreme.\n"); 
	} // method critical1
	//...................................................
    private static void critical2(double [] pBinomial, double alpha) {
		// Splitting alpha evenly between the tails reuses the one-tail search. For alpha = 0.02,
		// each tail targets 0.01, which in the example still stops at 0 below and at 4 above.
		critical1(pBinomial, alpha/2);
	} // critical2
	 private static void binomialDist(int n, double p, int F) {
		double [] pBinomial = new double [n + 1];
		System.out.println("n= " + n);
		System.out.println("p = " + p);
		System.out.println("F = " + F);
		// calculate all the probabilities
		pBinomial = binomialDistribution(n, p, F);
		
		detailedMean(n, p, pBinomial);
		detailedVariance(n, p, pBinomial);

		// The region bounds are fixed at 2 and 4, so n must be at least 4 for pClosedRegion to
		// stay inside the array.
		int limitInf = 2;
		int limitMax = 4;
		double pR = pClosedRegion(limitInf, limitMax, pBinomial);
		System.out.println("\nProb of closed region in within " 
		+ limitInf + "  and " 
		+ limitMax + ",\nextremes included = " + pR);
	} // binomialDist
	//----------------------------------------------------------------------------------
	private static void criticalValues(int n,  double p, double alpha) {
		double [] pBinomial = new double [n + 1];
		// calculate all the probabilities
		pBinomial = binomialDistribution(n, p, 1);
		// F = 1 was passed to binomialDistribution above, so the printed absolute frequencies
		// equal the probabilities.
		System.out.println("Binomial distribution: \n n = " + n 
		+ ", p = " + p
		+ ", " + "significance level = alpha = "
		+ alpha);
		
		System.out.println("\nCRITICAL VALUES");
		System.out.println("\nONE TAIL, alpha = "+ alpha);
		System.out.println("\nTerms and cumulative values");
		critical1(pBinomial, alpha);
		
		System.out.println("\nTWO TAILS, alpha = "+ alpha);
		System.out.println("\nTerms and cumulative values");
		critical2(pBinomial, alpha);
	} // criticalvalues
	//----------------------------------------------------------------------------------
	public static void binomialDistribution() {
		// Calculate all the values of a binomial distribution.
		// Y: number of successes
		// F = absolute frequency = number of tests
		// Bin(n,p) 
		//
		//----------------------------------------------------------------------------------
		System.out.println("\n\nBINOMIAL DISTRIBUTION " );
		// These values give probabilities for 0..6 successes, with mean 1.5 and variance 1.125.
		int n = 6;	// Experiment is carried out n times.
		double p = 0.25; // Probability of success in one experiment.
		int F = 35; // Number of experiments
		double alpha = 0.02; // significance level
		criticalValues(n,  p, alpha);
		
	} // binomialDistribution      
    
} // toolBox6
