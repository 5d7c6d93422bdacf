/**
 * Prints worked descriptive statistics to standard output: the mean, variance, standard deviation
 * and coefficient of variation for a raw list, a frequency table, a cumulative frequency table and
 * grouped data. It ends with PSTricks drawing code for a bar chart. main runs each demo in turn,
 * and every demo builds its data inline, prints it and hands it to a computing routine. Frequency
 * data travels as double[n][2] arrays of (x, F) rows; cumulative tables and raw lists are
 * converted to that form and all reach meanVarFreqTable. The two inner table classes are
 * non-static, so they are created through the shared instance p and hold fixed 2000-row matrices
 * whose derived columns are summed for the formulas.
 */
public class toolBox5 {
	private static toolBox5 p = new toolBox5();                                      // instance used to create the inner tables
	//..............................................................................
	public static void main (String [] args) {
		// The demos share no data, so this order only fixes the order of the printed sections.
		meanVarList ();
		meanVarFreqTable ();
		meanVarCumTable ();
        groupData ();
        codePSTricks ();
	}
	//______________________________________________________________________________
	private static void printList (double [] DataVector, String title) {                        
		// Prints ten values per row for at most nine rows, so only the first 90 values appear. An
		// empty array fails on index 0, because the loop prints before it checks the count.
		System.out.println ("\n " + title);
		int nData = DataVector.length;
		boolean go = true;
		int nCols = 10;                                                              // In the screen 10 data per row will be printed
		int nRows = 9;                                                               // and at most 9 rows will be printed
		int counter = 0;                                                             // it is amount of printed data
		for(int i = 0; i < nRows & go ; i++){
			for(int j = 0; j < nCols & go ; j++){
				System.out.print (DataVector[i *10 + j] + "   ");
                // counter always equals i*10+j of the value just printed, and go turns false once
                // index nData-1 is printed, which ends both loops. With the 63 values of groupM1,
                // rows 0 to 5 are full and row 6 prints indices 60 to 62.
                if (counter >= nData - 1) go = false;
				counter ++;
			}  		
			System.out.println();
		}
		System.out.print("\nNumber of data = " + nData  + "\n");
	    }
    //..........................................................................
	private static void printVector (double [] Vect, int n) {                   // prints the first n components of Vect	         
		// n must not exceed Vect.length; group passes nClasses+1 for a Borders array of
		// nClasses+2, so the last extended border is never printed.
		for(int i = 0; i < n; i++){
			System.out.println(Vect[i]);
		}      
	} 
    //..........................................................................
	private static void printMatrix (double [][] Matrix, String title) {
	    System.out.println (title);
		int m = Matrix.length;
		for(int i = 0; i < m; i++){	
			// Only columns 0 and 1 are printed, so every row needs at least two entries and any
			// extra columns are ignored.
			System.out.println(Matrix[i][0] + "\t " + Matrix[i][1]);
		}    
	}
    //..........................................................................
	private static void explanation() {
		// Fixed text only; it never reads the coefficient that its callers have just computed.
		System.out.println(
	                   "\nCoeff around 0.01, homogeneous population.\n" +
		               "Coeff around 0.1,  +/- homogeneous population.\n" +
				       "Coeff around 0.5,   heterogenous population.");
	}
	//..........................................................................
	//..........................................................................
    private class Table {                                                       // nested class
        int length;                                                              // number of rows
        String [] Titles = { "x", "x2 = x^2"};                                   // titles of the columns
        /**
         * Always 2000 rows whatever the input, so V may hold at most 2000 values; rows past length
         * stay zero and are never read, because sum and printTable stop at length.
         */
        double [][] M = new double [2000][2];                                    // matrix

        Table (double [ ] V) {                                                  
            length = V.length;
            for (int i = 0; i < length; i++) {
                M[i][0]=V[i];
                M[i][1]=V[i]*V[i];}   	                                         // generates two columns: with x and with its square
        }    
        //--------------------------------------------------------------------------                

		private double sum(Table T, int k){                                      // sums the components of the column k 		
			// Works on the table passed in rather than on this, and callers pass the same object,
			// as in T.sum(T, 0).
			double sum = 0.0;
			for(int i = 0; i < T.length; i++){
				sum = sum + T.M[i][k];
			}
			return sum;  
        }    
        //--------------------------------------------------------------------------                
		private void printTable(Table T){                                        // prints T with a title for the columns       
			// The header widths of 10 and 11 line up with the three-decimal, 10-wide fields
			// printed for each row.
			System.out.printf("%n %10s  %11s",   T.Titles[0], T.Titles[1]);
			for(int i = 0; i < T.length; i++){
				System.out.printf("%n %10.3f   %10.3f ", T.M[i][0], T.M[i][1]);
			}
			System.out.println();
		}  
		//--------------------------------------------------------------------------                
	}	
	//..............................................................................
	private static void meanVarVector (double [] V) {                               // creates a new table T from V
		Table T = p.new Table(V);                                                // "p" is needed to create the inner class instance
		T.printTable(T);                                                         // we print T 	

		double sumx = T.sum(T, 0);                                               // sum of x [] , 0 the first column of T
        int n = T.length;                                                        // n the number of data                          
        // For the list {5, 3, 4.5, 2} from meanVarList, sumx is 14.5 and n is 4, so the mean is
        // 3.625.
        double mean = sumx/n;                                                    // the mean	                
		double sumx2 = T.sum(T, 1);                                              // sum of the second column in T (x^2 column) 
		System.out.printf("%n Sum %6.3f   %10.3f ", sumx, sumx2);
		// formulas for paper-pencil calculations:
		System.out.print("\n \n");
		System.out.println("n = number of data = " + n	);                 
		System.out.println("\nsumx = " + sumx);                                    // sum of the x column	
		System.out.println("Mean = sumx / n");						
		System.out.println("Mean = " + mean);
		System.out.println("sumx2 = " + sumx2);			                         // sum of the x^2 column
		System.out.println("variance = (n * sumx2 - sumx*sumx)/ (n*( n-1))");
		// Computational form of the sample variance, divided by n-1. Example: sumx2 = 58.25, so
		// (4*58.25 - 14.5*14.5)/(4*3) = 22.75/12 ≈ 1.896. With a single value, n*(n-1) and the
		// numerator are both zero, giving NaN.
		double var =(n * sumx2 - sumx * sumx)/ (n*(n-1));                        // variance 	
		System.out.println("Variance = " + var);
		// Square root taken through pow with exponent 0.5, about 1.377 for the example.
		double deviation = Math.pow(var,0.5);                                    // deviation	
		System.out.println("Deviation = " + deviation);
		// Relative spread, about 1.377/3.625 ≈ 0.38 for the example, to be read against the ranges
		// printed by explanation.
		double coeffVar = deviation / mean;                                      // coeff of variation	
		System.out.println("Coefficient of variation = deviation/mean");
		System.out.println("Coefficient of variation = " + coeffVar);
		explanation();
	}
	//..............................................................................
	private static void meanVarList() {
		System.out.println("\n\n");
		System.out.println("MEAN AND VAR OF A LIST OF DATA");
		double[] List = {5, 3, 4.5, 2};                                          
		printList(List,"Raw data");                                              // prints the list                                   
		System.out.println("\nTABLE WITH x AND ITS SQUARE");
		meanVarVector(List);	                                                 // prints the extended list, from the sample
	}	
	//..............................................................................
	private class TableFreq {                                                       
        String [] Titles = { "x", "F", "xF", "x2F"};                             // titles of the columns
        /**
         * The column count follows Titles, so the four columns x, F, xF and x2F match the header;
         * the row count is again fixed at 2000.
         */
        double [][] M = new double [2000][Titles.length];                        // matrix
        int nRows;
        /**
         * Only the first two entries of each FT row are read and the rest are derived, so FT needs
         * at most 2000 rows of at least two values each.
         */
        TableFreq (double [ ][ ] FT) {                                           // FT frequency table, FT[][0] contains x
            nRows=FT.length;
            for (int i = 0; i < nRows; i++) {
                M[i][0]=FT[i][0];
                M[i][1]=FT[i][1];                                    
                M [i][2]=M[i][0]*M[i][1];				                         // x times F	
                // Multiplying x by the xF column gives x^2 F without a separate square; row {13,
                // 15} yields xF 195 and x2F 2535.
                M [i][3]=M[i][0]*M[i][2];				                         // x times xF	
            }    
        }                
		/**
		 * Sums rows 0 to nRows-1 of the given table, so the unused zero rows of the 2000-row
		 * matrix never count.
		 */
		private double sum(TableFreq T, int k){                                  // sums over k column		
			double sum=0.0;
			for(int i = 0; i < T.nRows; i++){
				sum = sum + T.M[i][k];}    
			return sum;  }  
	    private void printTable(TableFreq T){                                    // prints T with a title for the columns	                                             
			System.out.println("\nExtended matrix to calculate variance:");                    
            System.out.printf("%n %10s %10s %10s %10s", 
		T.Titles[0], T.Titles[1],T.Titles[2],T.Titles[3]);                   
       	    for(int i = 0; i < T.nRows; i++){
				System.out.printf("%n %10.3f %10.3f %10.3f %10.3f ", 
		T.M[i][0],T.M[i][1],T.M[i][2],T.M[i][3]);}  System.out.println();  }
	}	
	//..............................................................................
	private static void meanVarFreqTable(double [][] FreqTable) {
		// Every frequency path ends here: tables given directly, tables derived from cumulative
		// counts, and tables produced by group.
		TableFreq T = p.new TableFreq(FreqTable);                                //  creates the TableFreq
		T.printTable(T);
    	// sums the last 3 columns of T:
		double n = T.sum(T,1);                                                   // sum of the second column, F
		// n stays a double because it is the sum of the F column; it is cast to int only for
		// display.
		double sumxF = T.sum(T,2);
		double sumx2F = T.sum(T,3);	                               
		System.out.printf("Sum %18.3f %10.3f %10.3f ", n, sumxF, sumx2F);
		// With the table from meanVarFreqTable(), n = 40 and sum xF = 451, so the mean is 11.275.
		double mean = sumxF/n;                                                   // mean	                
		// paper-pencil calculations:
		System.out.print("\n\n n = Number of  objects = sum F = " + (int) n);    // sum of the F column	
		System.out.printf("\n sum xF  = %10.3f ", sumxF);                // sum of the xF column	
		System.out.printf("\n sum x2F  = %10.3f ", sumx2F);              // sum of the x^2F column	
		System.out.printf("\n Mean = sum xF / n = %10.3f ", mean);			
		// Sum of squared deviations in shortcut form; for the same table, 5623 - 451^2/40 =
		// 537.975.
		double Sxx = sumx2F - Math.pow(sumxF,2)/n;
		System.out.printf("\n Sxx = sum x2F - (sumxF)^2 /n = %10.3f ", Sxx);
		// Divides by n-1 for the sample variance, 537.975/39 ≈ 13.794; a table whose F column sums
		// to 1 makes the divisor zero.
		double var = Sxx/(n-1);
		System.out.printf("\n Variance =  Sxx/(n-1) = %10.3f ", var);
		double deviation = Math.sqrt(var);
		System.out.printf("\n Deviation =  %10.3f ", deviation);
        // For the same table, the deviation ≈ 3.714 divided by 11.275 gives about 0.33.
        double c = deviation/mean;                                               // coeff of variation	
		System.out.printf("\n Coefficient of variation =  %10.3f \n", c);
		explanation();
	}
	//..............................................................................
	private static void meanVarFreqTable() {
		System.out.println("\n\n");
		System.out.println("\n\nMEAN-VAR OF A FREQUENCY TABLE");
	  	double [][] FreqT = {                                                    // frequency table, both columns
		{4,3},
        {7,6},
        {10,10},
        {13,15},
        {16,4},                                                                       
		{19,2}}; 	                                                             // sum of the second column: 40 = n   
	    printMatrix(FreqT, "\n Raw data");	                                     // prints the frequency table
		meanVarFreqTable(FreqT);	                                             // prints the extended frequency table, from the sample
	}	
	//..............................................................................
	private static void meanVarCumTable(double [][] cumFreqT) {
		printMatrix(cumFreqT, "\n Raw data"); 	                                 // prints the cumulative frequency table
		// Same row count as the cumulative table; each row becomes (x, count within that class).
		double [][] FreqT = new double [cumFreqT.length][2];	                 // creates the associated frequency table
        // Copies the row reference, not its values, so FreqT[0] and cumFreqT[0] are one array
        // object; the first class count equals its cumulative count.
        FreqT[0]=cumFreqT[0];                                                    // first row is the same 	
        int lx = cumFreqT.length;                                                // number of rows 
        for(int i = 1; i < lx; i++){	                                         // calculates the typical differences	 
			FreqT[i][0] = cumFreqT[i][0];                                        // new x  
    		// Non-decreasing cumulative counts yield non-negative frequencies. For the table in
    		// meanVarCumTable(), the differences are 7, 5, 5, 28, 7 and 6, which sum to 58, the
    		// last cumulative value.
    		FreqT[i][1] = cumFreqT[i][1] - cumFreqT[i-1][1];                     // new F = difference from the old nearest F
	    }
		System.out.println("\n\n");
		System.out.println("\n MEAN-VAR OF ASSOCIATED  FREQUENCY TABLE");		
        // The derived table then takes the same path as a frequency table given directly.
        meanVarFreqTable(FreqT);                  
    }		                                                 
	//..............................................................................
	public static void meanVarCumTable() {
		System.out.println("MEAN-VAR OF A CUMULATIVE FREQUENCY TABLE");
        double [][] cumFreqT = { {32, 7},
                                 {40,12},
			                     {45,17},
			                     {50,45},
                                 {55,52},
		   	                     {60,58}   };
		meanVarCumTable (cumFreqT);
	}
	//..............................................................................
	private static double [][] group(double [] List, double [ ] Borders, double [] classMarkers) {
		// From data list to frequency table
		int nClasses = classMarkers.length;                                      // number of intervals
		// Each row pairs a class marker with a count that starts at zero and grows by one per
		// matching value.
		double [][] FreqTable = new double [nClasses][2];                        // freqency table to be filled
		int nData = List.length;
		for(int j = 0; j < nClasses; j++){                                       // initialization of frequencyTable
			FreqTable[j][0] = classMarkers[j];                                   // first column
			FreqTable[j][1] = 0;}                                                // second column
		for( int i = 0; i < nData; i++){                                         // for each data
			for (int j = 0; j < nClasses; j++){                                  // checks the interval
				boolean cond1 = Borders[j] <= List[i];                           // left condition
				// The intervals are half-open, [Borders[j], Borders[j+1]), so a value on an inner
				// border goes to the upper class: in groupM1, 49.5 counts for marker 50 and 51.5
				// for 52. Borders needs at least nClasses+1 entries, and values below the first
				// border or at or above the last are counted nowhere.
				boolean cond2 = List[i] < Borders[j+1];                          // right condition
				// The non-short-circuit & evaluates both tests; with ascending borders at most one
				// j matches, so each value is counted at most once.
				if(cond1&cond2) FreqTable[j][1]++;}
		}  
		return FreqTable;                                                        // returns the fullfilled frequency table
	}
    //..............................................................................
	private static void group(double [] List, double infLimit, double intervalLength) {  	
		// From data list to frequency table
		double min = List[0];
		for(int j = 1; j < List.length; j++) if(List[j] < min) min = List[j];
		double max = List[0];
		// max, not the list length, decides how many classes are built below.
		for(int j = 1; j < List.length; j++) if(List[j] > max) max = List[j];
		System.out.println("\nMax value = " + max);
		// Builds enough classes of width intervalLength from infLimit to reach max. In groupM2,
		// infLimit 48.5 and max 52.4 give (int)(3.9) + 1 = 4 classes.
		int nClasses = (int)((max - infLimit)/intervalLength) + 1;               // number of intervals
		System.out.println("Number of classes = " + nClasses);
		double [] classMarkers = new double [nClasses];                          // marks
		// group reads Borders[j+1] up to j = nClasses-1, and one further border is filled after
		// that. For groupM2 the borders run 48.5, 49.5, and so on up to 53.5.
		double [] Borders = new double [nClasses + 2];                           // extended borders
		Borders[0] = infLimit;                                                   // first border
		// The markers sit at the interval centres, 49, 50, 51 and 52 in groupM2, matching the
		// markers written out in groupM1, so both methods print the same table.
		classMarkers[0] = infLimit + intervalLength/2;                           // first mark
		for(int j = 1; j < nClasses; j++){
			classMarkers[j] = classMarkers[j-1] + intervalLength;}               // next marks
		for(int j = 1; j <= nClasses + 1; j++) 
			Borders[j] = Borders[j-1] + intervalLength;                          // next borders
		System.out.println("\nBorders are");
		printVector(Borders, nClasses + 1);
        System.out.println("\nClass markers are");
		printVector(classMarkers, nClasses);
		double  [][] FreqTable = new double [nClasses][2];                       // extended frequency table		
		System.out.println("\nEXTENDED TABLE OF ABSOLUTE FREQUENCIES");
		FreqTable = group(List, Borders, classMarkers);                          // function to obtain de extended frequency table		
		meanVarFreqTable(FreqTable);
	}
    //..............................................................................
	public static void groupM1 () {
		double [] List = {48.5, 49.2, 51.0, 50.9, 48.7, 50.5, 49.5, 50.8, 50.0,
			           51.1, 50.7, 51.1, 49.3, 49.1, 50.0, 48.7, 51.2, 49.2, 
					   49.0, 49.3, 49.1, 48.7, 48.6, 49.2, 49.9, 50.1, 50.1,
					   50.9, 52.4, 50.2, 49.5, 50.9, 51.4, 49.7, 49.8, 50.8,
					   50.3, 51.8, 50.0, 51.1, 51.3, 50.1, 50.4, 51.1, 49.8, 
					   49.8, 50.1, 50.7, 50.1, 49.9, 49.7, 51.1, 49.7, 49.9,
					   49.8, 50.5, 49.7, 50.8, 50.7, 50.7, 50.8, 51.5, 51.0};
		System.out.println("\n\n");
		System.out.println("FROM DATA LIST TO FREQUENCY TABLE:");
		printList(List, "Raw data");	
		// Five borders bound four half-open intervals of width 1, and each marker is the midpoint
		// of its interval.
		double [] Borders = {48.5, 49.5, 50.5, 51.5, 52.5};
		double [] classMarkers = {49, 50, 51, 52};
		int nClasses = classMarkers.length;
		double  [][] FreqTable = new double [nClasses][2];
		printList(Borders,"Borders of intervals");
		printList(classMarkers,"Class markers");
		FreqTable = group(List, Borders, classMarkers);	
		meanVarFreqTable(FreqTable);
	}       
	//..............................................................................
	public static void groupM2 () {
		double [] List = {48.5, 49.2, 51.0, 50.9, 48.7, 50.5, 49.5, 50.8, 50.0,
			           51.1, 50.7, 51.1, 49.3, 49.1, 50.0, 48.7, 51.2, 49.2, 
					   49.0, 49.3, 49.1, 48.7, 48.6, 49.2, 49.9, 50.1, 50.1,
					   50.9, 52.4, 50.2, 49.5, 50.9, 51.4, 49.7, 49.8, 50.8,
					   50.3, 51.8, 50.0, 51.1, 51.3, 50.1, 50.4, 51.1, 49.8, 
					   49.8, 50.1, 50.7, 50.1, 49.9, 49.7, 51.1, 49.7, 49.9,
					   49.8, 50.5, 49.7, 50.8, 50.7, 50.7, 50.8, 51.5, 51.0 };
		System.out.println("\n\n");
		System.out.println("FROM DATA LIST TO FREQUENCY TABLE:");
		printList(List, "Raw data");	
		double min = List[0];
		for(int j = 1; j < List.length; j++) if(List[j] < min) min = List[j];
		System.out.println("\nMin value = " + min);
		// Starting at the smallest value puts it in the first class, since the first interval
		// includes its left border.
		double infLimit = min;                                                   // typical inferior limit
		double intervalLength = 1.0;	                                         // typical interval length
		System.out.println("Inferior limit = " + infLimit);
		System.out.println("Interval length = " + intervalLength);		
		group(List,infLimit,intervalLength);                               
	}       
	//..............................................................................
	public static void groupData () {
        // Both runs group the same 63 values: once with given borders, once with borders derived
        // from the minimum and the maximum.
        groupM1 ();
        groupM2 ();
	}
	//..............................................................................
	public static void makeCode (double [][] FreqTable) {
	    // Writes LaTeX PSTricks commands that draw the table as adjacent bars, with x stretched by
	    // deltaX, x labels below the axis and frequency labels above each bar.
	    System.out.println("\nPSTRICKS code for the FreqTable\n");
		int n = FreqTable.length;
		double deltaX = 4;	                                                     // scale factor for x
        // The next 3 blocks of code are needed to fit the table
		// Finds the minimum x and print 1 less:
		double Minxx = 1000;
		// The searches start from 1000 and from 0, so the picture bounds depend on the x values
		// lying between 0 and 1000.
		for(int i = 0; i < n; i++) if(FreqTable[i][0] < Minxx) Minxx = FreqTable[i][0];
		// The scaled minimum less deltaX is one unscaled unit to the left; for the codePSTricks
		// table, 4*3 - 4 = 8.
		int Minxxx = (int)(deltaX*Minxx - deltaX);                               // 1 less than the minimum
		// Finds the Maximum x and print 1 more:
		double Maxx = 0;
		for(int i = 0; i < n; i++) if(FreqTable[i][0] > Maxx) Maxx = FreqTable[i][0];
		// For the same table, 4*8 + 4 = 36, so the picture spans x from 8 to 36.
		int Maxxx = (int)(deltaX*Maxx + deltaX); 	                             // 1 more than the maximum
		// Finds the Maximum y:
		int Maxyy = 0;                                                           // max y
	    // The largest frequency plus 2, room for the label above the tallest bar. For
	    // codePSTricks, the largest F is 3, and the picture height is 5.
	    for(int i = 0; i < n; i++) if(FreqTable[i][1]+2 > Maxyy) Maxyy = (int)FreqTable[i][1]+2;
		// Print the first line:
		System.out.println("\\begin{center}\n\\psset{xunit=0.15,yunit=0.3}\n\\begin{pspicture}(" 
						   + Minxxx
			+ ",0)(" + Maxxx + "," + Maxyy + ")");	
	    // Printing the rectangles: 
		for (int i = 0; i < n; i++) {	
			// Each bar is deltaX wide and centred on the scaled x, so classes one unit apart
			// touch; x = 3 gives lim1 = 10 and lim2 = 14. The (int) casts truncate, which matters
			// only for a non-integer x.
			int lim1 = (int)(deltaX*FreqTable[i][0] - deltaX/2);                 // left limit
			int lim2 = (int)(lim1 + deltaX);                                     // right limit
			// Each psline traces the left side, the top and the right side of one bar, starting
			// and ending on the axis.
			System.out.print("\n\\psline(" 
					+ lim1 + ",0)" 
                    + "(" + lim1 
					+ "," + FreqTable[i][1] + ")"
					+ "(" + lim2
					+ "," + FreqTable[i][1] + ")"
					+ "("+ lim2
					+ "," + "0)");} 
		// Print the x-axis shifted 1:
		System.out.println("\n\\psline(" 
					+ Minxxx + ",0)"
					+ "(" + Maxxx + ",0)");                                  
  	    // Print the x labels, shifted 1:
        for (int i = 0; i < n; i++) {	
			// The label sits at the bar centre, 12 for x = 3, and shows x truncated to an integer.
			int xposition = (int)(deltaX*FreqTable[i][0]);                       // scaled x as tables raw data x
            int yposition = -1;                                                  // below the x-axis
			System.out.print("\n\\rput*(" 
					+ xposition + "," + yposition + "){" + (int)FreqTable[i][0]
			+ "}");} 
		System.out.println();
  		// Print the y labels, shifted 1:
        for (int i = 0; i < n; i++) {	
			int xposition = (int)(deltaX*FreqTable[i][0]);                       // scaled x as tables x
            // Placed one unit above the bar top, which stays inside the picture height padded by
            // 2.
            int yposition = (int)(1 + FreqTable[i][1]);				             // y as tables y, plus 1
			System.out.print("\n\\rput*(" 
					+ xposition + "," + yposition + "){" + (int)FreqTable[i][1]
			+ "}");} 	
		System.out.println("\n\\end{pspicture}");
        System.out.println("\\end{center}");
	}
    //..............................................................................
	public static void codePSTricks () {                                        // example and test of makeCode 
       	// Unit steps in x make the bars, each deltaX wide after scaling, sit side by side without
       	// gaps.
       	double [][] FreqT = {                                                    // frequency table
		{3,3},
        {4,3},
        {5,2},
        {6,2},
        {7,1},
		{8,1}
		}; 	                                                             
	    printMatrix(FreqT, "\n\nFREQUENCY  TABLE");	                             // prints the frequency table
        makeCode (FreqT);
	}
}
