//FROM LIST TO FREQUENCIES - FREQ. TABLE - MEAN - VARIANCE.

public class ListToFT {
   private static ListToFT owner = new ListToFT();  // to enable inner classes

//................................CLASS.......................................

   private class Table {
      String Titles[] = {"x", "F", "xF", "x2F"};
      /**
       * The capacity is fixed: a frequency table with more than 2000 classes makes the constructor
       * throw ArrayIndexOutOfBoundsException, and only the first nRows rows ever hold data.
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

      //......................methods in Table .............................

      private double sum(Table T, int k) {
         double sum = 0;
         // Adds column k over the filled rows only, so the unused rows up to 2000 never count; k =
         // 1 gives n, 2 gives ΣxF and 3 gives Σx²F.
         for (int i = 0; i < T.nRows; i++) sum = sum + T.M[i][k];
         return sum;
      } //calls, no infloop

      private void printTable(Table T) {
         System.out.printf("%n %10s %10s %10s %10s", T.Titles[0], T.Titles[1], T.Titles[2], T.Titles[3]);
         for (int i = 0; i < T.nRows; i++) {
            System.out.printf("%n %10.3f %10.3f %10.3f %10.3f ", T.M[i][0], T.M[i][1], T.M[i][2], T.M[i][3]);
         }
         System.out.println();
      } //calls, no infloop

   } // end of class Table

//----------------------------------methods for the list process--------------------------------

   private static void printList(double DataVector[], String s) {
      System.out.println("\n " + s);
      int nData = DataVector.length;
      boolean go = true;
      final int nCols = 10;
      final int nRows = 9;
      int counter = 0;

      // Prints ten values per line on at most nine lines, so no more than the first 90 values
      // appear; go drops after the last element, so a short vector such as the five borders stops
      // early.
      for (int i = 0; i < nRows & go; i++) {
         for (int j = 0; j < nCols & go; j++) {
            System.out.print((DataVector[i * 10 + j]) + "   ");
            if (counter >= nData - 1) go = false;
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

   private static double[][] group(double List[], double Borders[], double classMarkers[]) {
      int nClasses = classMarkers.length;
      double FreqTable[][] = new double[nClasses][2];
      int nData = (List.length);

      for (int j = 0; j < nClasses; j++) {
         FreqTable[j][0] = classMarkers[j];
         FreqTable[j][1] = 0;
      } //initialize F=0.

      for (int i = 0; i < nData; i++) {

         for (int j = 0; j < nClasses; j++) {
            // Each class is the half-open interval [Borders[j], Borders[j+1]), so Borders needs at
            // least nClasses + 1 entries. A value on a border, such as 49.5, goes to the upper
            // class, and a value below Borders[0] or at or above the last border is not counted.
            if (Borders[j] <= List[i] & List[i] < Borders[j + 1])
               FreqTable[j][1] = FreqTable[j][1] + 1;
         }

      } //end loop data

      return FreqTable;
   }

   //................................explanation()...................................
   private static void explanation() {
      System.out.println("\nCoeff around 0.01, homogeneous population.\n" +
                         "Coeff around 0.1,  +/- homogeneous population.\n" +
                         "Coeff around 0.5,   heterogenous population.");
   }

   //................................meanVarTable()...................................
   private static void meanVarTable(double[][] FreqTable) {
      // Table is an inner class, so it is created through the static owner object.
      Table T = owner.new Table(FreqTable); // instantiation of inner-class needs instantiation
      // of outer class; table belongs to outer

      T.printTable(T);
      double n = T.sum(T, 1); //the target table
      double sumxF = T.sum(T, 2);
      double sumx2F = T.sum(T, 3);
      System.out.printf("Sum %18.3f %10.3f %10.3f ", n, sumxF, sumx2F);
      double mean = sumxF / n;
      System.out.print("\n\n n = Number of " + " objects = sum F = " + (int) n);
      System.out.printf("\n sum xF  = %10.3f ", sumxF);
      System.out.printf("\n sum x2F  = %10.3f ", sumx2F);
      System.out.printf("\n Mean = sum xF / n = %10.3f ", mean);
      // This is the computing form of the sum of squared deviations: Σx²F − (ΣxF)²/n equals Σ F·(x
      // − mean)².
      double Sxx = sumx2F - (Math.pow(sumxF, 2.0) / n);
      System.out.printf("\n Sxx = sum x2F - (sumxF)^2 /n = %10.3f ", Sxx);
      // Dividing by n − 1 gives the sample variance; with n = 1 this is 0/0 = NaN, and an empty
      // table already makes mean NaN.
      double var = Sxx / (n - 1);
      System.out.printf("\n Variance =  Sxx/(n-1) = %10.3f ", var);
      double deviation = Math.sqrt(var);
      System.out.printf("\n Deviation =  %10.3f ", deviation);
      // The deviation relative to the mean is what explanation() reads; a mean of zero gives
      // Infinity or NaN here.
      double c = deviation / mean;
      System.out.printf("\n Coefficient of variation =  %10.3f \n", c);
      explanation();
   }

   //................................MAIN.......................................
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
      double Borders[] = {48.5, 49.5, 50.5, 51.5, 52.5}; // hand chosen
      // Each marker is the midpoint of two neighbouring borders, so there is one marker fewer than
      // there are borders.
      double classMarkers[] = {49.0, 50.0, 51.0, 52.0}; // hand chosen

      int nClasses = classMarkers.length;
      double FreqTable[][] = new double[nClasses][2];

      printList(Borders, "Borders of intervals");

      // With the sample data these borders give F = 13, 24, 23, 3 for the markers 49 to 52, so all
      // 63 values are counted: 48.5 falls in the first class and 52.4 in the last.
      FreqTable = group(List, Borders, classMarkers);

      meanVarTable(FreqTable);

   } //################################### end of main

} // end of class ListToFT
