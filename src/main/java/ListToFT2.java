//######################  FROM LIST TO FREQUENCIES - FREQ. TABLE - MEAN - VARIANCE  #########################

public class ListToFT2 {
   private static ListToFT2 owner = new ListToFT2();  // to enable inner classes


   //#####################################CLASS#################################################

   private class Table {
      String Titles[] = {"x", "F", "xF", "x2F"};
      /**
       * The capacity is fixed: more than 2000 classes makes the constructor throw
       * ArrayIndexOutOfBoundsException, and only the first nRows rows hold data.
       */
      double M[][] = new double[2000][Titles.length];
      int nRows;

      Table(double FT[][]) //in constructor: FT means Freq. Table
      {
         nRows = FT.length;
         for (int i = 0; i < nRows; i++) {
            M[i][0] = FT[i][0]; //x=class markers
            M[i][1] = FT[i][1]; //F=abs. freq.
            M[i][2] = M[i][0] * M[i][1]; //xF
            // x2F is x times xF, which is x²·F; for example x = 50 and F = 24 give xF = 1200 and
            // x2F = 60000.
            M[i][3] = M[i][0] * M[i][2]; //x2F
         }
      }

      //----------------------methods in Table ---------------------


      private double sum(Table T, int k) {
         double sum = 0;
         // Only rows below nRows are summed; column 1 gives n, column 2 gives ΣxF and column 3
         // gives Σx²F.
         for (int i = 0; i < T.nRows; i++) sum = sum + T.M[i][k]; // sum over one column;
         // adds all rows in collumn
         return sum;
      } //calls, no infloop

      private void printTable(Table T) {
         System.out.printf("%n %10s %10s %10s %10s", T.Titles[0], T.Titles[1], T.Titles[2], T.Titles[3]);
         for (int i = 0; i < T.nRows; i++) {
            System.out.printf("%n %10.3f %10.3f %10.3f %10.3f ", T.M[i][0], T.M[i][1], T.M[i][2], T.M[i][3]);
         }
         System.out.println();
      } //calls nothing, no infloop

   } // end of class Table

//#####################################end of class Table####################################################

//----------------------------------methods for the list process--------------------------------

   // %%%%%%%%%%%%%%%%%%%%%%%%%%%  printList  %%%%%%%%%%%%%%%%%%%%%%%%%
   private static void printList(double DataVector[], String s) {
      System.out.println("\n " + s);
      int nData = DataVector.length;
      boolean go = true;
      final int nCols = 10;
      final int nRows = 9;
      int counter = 0;

      // Ten values per line on at most nine lines, so at most 90 values are printed; shorter
      // vectors stop as soon as go drops.
      for (int i = 0; i < nRows & go; i++) {
         for (int j = 0; j < nCols & go; j++) {
            System.out.print((DataVector[i * 10 + j]) + "   ");
            if (counter >= nData - 1) go = false; // when last element printed, flag down.
            counter++;
         }

         System.out.println();
      }

      System.out.print("\nNumber of data = " + nData + "\n");
   }

   //................................DATA GROUPING (CLASSIFYING)..................................
   /**
    * FreqTable includes x and F, counted depending on the borders
    */

   // %%%%%%%%%%%%%%%%%%%%%%%%%%%  group  %%%%%%%%%%%%%%%%%%%%%%%%%%
   private static double[][] group(double List[], double Borders[], double classMarkers[]) {
      int nClasses = classMarkers.length;
      double FreqTable[][] = new double[nClasses][2];
      int nData = (List.length);

      for (int j = 0; j < nClasses; j++) {
         FreqTable[j][0] = classMarkers[j];
         FreqTable[j][1] = 0;
      } //initialize F=0.

      for (int i = 0; i < nData; i++) {

         // Classes are half-open, [Borders[j], Borders[j+1]), so Borders needs at least nClasses +
         // 1 entries. A value on a border goes to the upper class, and values outside all
         // intervals are not counted in any class.
         for (int j = 0; j < nClasses; j++) {
            // Is this element of list between  borders?
            if (Borders[j] <= List[i] & List[i] < Borders[j + 1])
               FreqTable[j][1] = FreqTable[j][1] + 1; // count it
         }

      } //end loop over data

      return FreqTable;
   }

   //................................explanation()...................................
   private static void explanation() {
      System.out.println("\nCoeff around 0.01, homogeneous population.\n" +
                         "Coeff around 0.1,  +/- homogeneous population.\n" +
                         "Coeff around 0.5,   heterogenous population.");
   }

   // %%%%%%%%%%%%%%%%%%%%%%%%%%%  printMeanVarTable  %%%%%%%%%%%%%%%%%%%%%%%%%
   private static void meanVarTable(double[][] FreqTable) {
      // Table is an inner class, so it is created through the static owner object.
      Table T = owner.new Table(FreqTable); // T is table belonging to outer, instantiation of inner-class needs instantiation
      T.printTable(T);
      double n = T.sum(T, 1); //sum over column F, the target table
      double sumxF = T.sum(T, 2);
      double sumx2F = T.sum(T, 3);
      System.out.printf("Sum %18.3f %10.3f %10.3f ", n, sumxF, sumx2F);
      double mean = sumxF / n;
      System.out.print("\n\n n = Number of " + " objects = sum F = " + (int) n);
      System.out.printf("\n sum xF  = %10.3f ", sumxF);
      System.out.printf("\n sum x2F  = %10.3f ", sumx2F);
      System.out.printf("\n Mean = sum xF / n = %10.3f ", mean);
      // Σx²F − (ΣxF)²/n equals Σ F·(x − mean)², the sum of squared deviations from the mean.
      double Sxx = sumx2F - (Math.pow(sumxF, 2.0) / n);
      System.out.printf("\n Sxx = sum x2F - (sumxF)^2 /n = %10.3f ", Sxx);
      // This is the sample variance with divisor n − 1; n = 1 gives 0/0 = NaN, and an empty table
      // already makes the mean NaN.
      double var = Sxx / (n - 1);
      System.out.printf("\n Variance =  Sxx/(n-1) = %10.3f ", var);
      double deviation = Math.sqrt(var);
      System.out.printf("\n Deviation =  %10.3f ", deviation);
      // Deviation over mean, read by explanation(); a zero mean gives Infinity or NaN.
      double c = deviation / mean;
      System.out.printf("\n Coefficient of variation =  %10.3f \n", c);
      explanation();
   }  // ##### end of printMeanVar ###############


   // %%%%%%%%%%%%%%%%%%%%%%%%%%%  printVector  %%%%%%%%%%%%%%%%%%%%%%%%%
   private static void printVector(double Vect[], int n) {
      // Prints the first n entries one per line; n must not exceed Vect.length.
      for (int i = 0; i < n; i++) {
         System.out.println(Vect[i]);
      }
   }

   // %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%  work  %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%
   private static void work(double List[], double infLimit, double intervalLength) {

      // Find the max in the real list given an inferior limit,
      // then find number of classes from the inferior limit to max.

      // Find min and max in List  %%%%%%%%%%%%%
      double min = List[0];
      for (int j = 1; j < List.length; j++) {
         if (List[j] < min) min = List[j];
      }

      double max = List[0];
      // List must be non-empty, otherwise List[0] throws.
      for (int j = 1; j < List.length; j++) {

         if (List[j] > max) max = List[j];
      }
      System.out.println("\nMax value = " + max);

      // Find number of classes  %%%%%%%%%%%%%
      int nClasses = ((int) ((max - infLimit) / intervalLength)) + 1;

      // nClasses is floor((max − infLimit)/intervalLength) + 1, which is more than (max −
      // infLimit)/intervalLength, so max always lies below Borders[nClasses] and is counted. With
      // max 52.4, infLimit 48.5 and length 1.0 this is floor(3.9) + 1 = 4. intervalLength must be
      // positive.
      System.out.println("Number of classes = " + nClasses);

      // Establish class markers and borders
      double classMarkers[] = new double[nClasses];
      // Borders has nClasses + 2 slots and all of them are filled, but only the first nClasses + 1
      // are printed, and group reads indices 0 to nClasses.
      double Borders[] = new double[nClasses + 2];

      Borders[0] = infLimit;
      // The first marker is the midpoint of the first interval; each later marker and border adds
      // intervalLength, so marker j stays halfway between Borders[j] and Borders[j+1].
      classMarkers[0] = infLimit + intervalLength / 2.0;

      for (int j = 1; j < nClasses; j++) {
         classMarkers[j] = classMarkers[j - 1] + intervalLength;
      }

      for (int j = 1; j <= nClasses + 1; j++) {
         Borders[j] = Borders[j - 1] + intervalLength;
      }

      System.out.println("\nBorders are");
      // For the sample data this prints the borders 48.5, 49.5, 50.5, 51.5, 52.5, and then the
      // markers 49.0 to 52.0.
      printVector(Borders, nClasses + 1);
      System.out.println("\nClass markers are");
      printVector(classMarkers, nClasses);
      // END determinating borders and class markers  %%%%%%%%%%%%%

      //................................

      double FreqTable[][] = new double[nClasses][2];

      // LOGIC: Go along the list of data (e.g. length one million),
      // and for each element determine if between borders,
      // if so add 1 to the counter of that class.

      System.out.println("\nEXTENDED TABLE OF ABSOLUTE FREQUENCIES");

      // fills first column of FreqTable with class markers and counts frequencies in the second col.
      FreqTable = group(List, Borders, classMarkers);

      // This prints the same table, sums, variance and coefficient as the fixed-border version,
      // because the derived borders and markers match those values for this data.
      meanVarTable(FreqTable);

   }

//################################### end of printVector and work ####################################

//################################### main ###########################################################
   public static void main(String args[]) {
      double[] List = {48.5, 49.2, 51.0, 50.9, 48.7, 50.5, 49.5, 50.8, 50.0, 51.1,
                       50.7, 51.1, 49.3, 49.1, 50.0, 48.7, 51.2, 49.2, 49.0, 49.3,
                       49.1, 48.7, 48.6, 49.2, 49.9, 50.1, 50.1, 50.9, 52.4, 50.2,
                       49.5, 50.9, 51.4, 49.7, 49.8, 50.8, 50.3, 51.8, 50.0, 51.1,
                       51.3, 50.1, 50.4, 51.1, 49.8, 49.8, 50.1, 50.7, 50.1, 49.9,
                       49.7, 51.1, 49.7, 49.9, 49.8, 50.5, 49.7, 50.8, 50.7, 50.7,
                       50.8, 51.5, 51.0};
      System.out.println("FROM DATA LIST TO FREQUENCY TABLE:");

      printList(List, "Raw data");

      // Find minimum     %%%%%%%%%%%%%
      double min = List[0];
      // infLimit is taken from this minimum, so no value falls below Borders[0], and every value
      // lands in some class.
      for (int j = 1; j < List.length; j++) {
         if (List[j] < min) min = List[j];
      }
      System.out.println("\nMin value = " + min);

      //or choose
      double infLimit = min;
      double intervalLength = 1.0;

      System.out.println("Inferior limit = " + infLimit);
      System.out.println("Interval length = " + intervalLength);

      // work derives the borders and markers from infLimit and intervalLength, then groups the
      // data and prints the statistics.
      work(List, infLimit, intervalLength);
   } //####################################### end of main


} // end of class ListToFT2
