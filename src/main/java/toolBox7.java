/*
 * Prints worked statistics examples to standard output: mean, variance and coefficient of
 * variation for a raw list, a frequency table and a cumulative table; grouping of raw values into
 * classes; PSTricks bar-chart code; binomial probabilities with critical values; and a one-mean z
 * test. demo runs each section in turn, and each section builds its own arrays, so sections share
 * no data except the static fields. The continuous part rests on ValueAbstract, whose subclasses
 * supply a density. It integrates with Simpson's rule after the change of variable z = u/(1-u*u),
 * then finds critical values by stepping in u and refining with Newton's iteration. Intermediate
 * results are kept in instance fields, so calls must follow the order that critical uses.
 */
import static java.lang.Math.ceil;
import static java.lang.Math.exp;
import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

/*
 *
 * Basic tool to process the mean and the variance of a data sample.
 *
 * There is a main  and demo().
 *
 * CONCEPTS
 *
 * A. Mean and variance of a data list.
 * B. Mean and variance of a frequency table.
 * C. Mean and variance of a cumulative frequency table.
 * D. Grouping data  to one way.
 * E. Code  for the PSTRICKS package for a frequency table.
 * F. Binomial distribution.
 * G. z Test about one mean with a known populational deviation. Z distribution.
 *
 */

// Class of functions and tools based on the normal distribution.
// It contains codes and demonstrations.
public class toolBox7 {
    // ****************************************************************************
    // Main and demo().
    // ****************************************************************************

    public static void main(String args[]) {
        demo();
    }
    /**
     * Inner classes such as Table, TableFreq and the distribution classes are non-static, so they
     * can only be created through this enclosing object.
     */
    private static toolBox7 instance = new toolBox7();
    /**
     * confIntMeanZ and nNeeded read this field. It stays null until zTestOneMeanWork assigns it,
     * so those two methods must only run after that assignment.
     */
    private static ValueAbstract current;
    /**
     * Built during class initialization, so the constructor's heading prints before main starts;
     * the demo creates no other distribution object.
     */
    private static VzClass zDistribution = instance.new VzClass();
    /**
     * As a compile-time constant it is already usable while zDistribution is being built on the
     * line above.
     */
    private static final double pi=Math.PI;

    /**
     * Sections run in a fixed order. zTestOneMean runs last and assigns the static alpha before
     * any method reads it.
     */
    public static void demo() {
        meanVarList();
        meanVarFreqTable();
        meanVarCumTable();
        groupData();
        codePSTricks();
        binomialDistribution();
        zTestOneMean();
    }

    // ############################################################################
    // ##
    // ## Basic tools
    // ##
    // ############################################################################

    // Separator
    private static void separator() {
        System.out.println("\n========*=========\n");
    }

    // Vector functions
    // printList
    // printVector
    // sumVector
    // printMatrix
    // ****************************************************************************
    // Function to print a list of data separated by blanks.
    // Input: DataVector, title
    private static void printList(double[] DataVector, String title) {
        // Prints at most 9 rows of 10 values, so only the first 90 entries can appear. The flag go
        // stops both loops right after the last entry, which leaves a short final row. The array
        // needs at least one value, because entry 0 is read before the end check.
        System.out.println("\n " + title);
        int nData = DataVector.length;
        boolean go = true;
        int nCols = 10;
        int nRows = 9;
        int n=0;
        for (int i = 0; i < nRows & go; i++) {
            for (int j = 0; j < nCols & go; j++) {
                // Index i*10+j always equals the running count n, so rows fill left to right; for
                // the 63-value lists, rows 0 to 5 are full and row 6 holds 3 values.
                System.out.print(DataVector[i * 10 + j] + "   ");
                if (n >= nData-1) {
                    go = false;
                }
                n++;
            }
            System.out.println();
        }
        System.out.print("\nNumber of data = " + nData + "\n");
    }

    // Function to print a vector
    // Input: Vect, n
    private static void printVector(double[] Vect, int n) {
        // Prints only the first n entries, so n must not exceed the array length.
        for (int i = 0; i < n; i++) {
            System.out.println(i + "\t"
                    + Vect[i]);
        }
    }

    // Function to sum a vector
    // Input: Vect, n
    private static double sumVector(double[] Vect, int n) {
        // Adds the first n entries only. With n = 0 the result is 0.
        double sum = 0;
        for (int i = 0; i < n; i++) {
            sum = sum + Vect[i];
        }
        return sum;
    }

    // Function to print a matrix containing point coordinates
    private static void printMatrix(double[][] Matrix, String title) {
        // Prints the first two columns of each row, so every row needs at least two entries.
        System.out.println(title);
        int m = Matrix.length;
        for (int i = 0; i < m; i++) {
            System.out.println(Matrix[i][0] + "\t "
                    + Matrix[i][1]);
        }

    }

    // Typical explanation
    private static void explanation() {
        // The thresholds are fixed text; no computed coefficient is passed in or compared here.
        System.out.println("\nCoeff around 0.01, homogeneous population.\n" + "Coeff around 0.1,  +/- homogeneous population.\n"
                + "Coeff around 0.5,   heterogenous population.");
    }

    // ############################################################################
    // ##
    // ## A. Mean and var of a random data sample
    // ##
    // ############################################################################
    // Math rule to calculate means and variance of a table:
    // mean = sumx/n
    //variance = (n*sumx2 - sumx*sumx)/(n*(n-1));
    // where n is the amount of data, sumx is the sum of data, sumx2 is the sum of data squared.
    // ****************************************************************************
    // Means and variance of a random data sample
    // ****************************************************************************
    // Matrix for mean and variance
    private class Table {

        // att
        int length;
        /**
         * Column 0 holds each value and column 1 its square. length counts the filled rows, and
         * the fixed 2000 rows cap the input at 2000 values; more makes the constructor throw
         * ArrayIndexOutOfBoundsException.
         */
        String[] Titles = {"x", "x2 = x^2"};
        double[][] M = new double[2000][2];
        // constructor

        Table(double[] V) {
            length = V.length;
            for (int i = 0; i < length; i++) {
                M[i][0] = V[i];
                M[i][1] = V[i] * V[i];
            }
        }

        // Sum
        private double sum(Table T, int k) {
            double sum = 0;
            // Reads the rows of the table passed in rather than this one, so callers pass the same
            // table (T.sum(T, k)). k = 0 gives the sum of x and k = 1 the sum of x squared; rows
            // past length are ignored.
            for (int i = 0; i < T.length; i++) {
                sum = sum + T.M[i][k];
            }
            return sum;
        }

        // printTable
        private void printTable(Table T) {
            // The header widths line up with the %10.3f columns printed below.
            System.out.printf("%n %10s  %11s", T.Titles[0], T.Titles[1]);
            for (int i = 0; i < T.length; i++) {
                System.out.printf("%n %10.3f   %10.3f ", T.M[i][0], T.M[i][1]);
            }
            System.out.println();
        }
    } // end of class Table

    // ****************************************************************************
    // query Table content
    // ****************************************************************************

    //Take mean and variance
    private static void meanVarVector(double[] V) {
        // Generation and printing table
        Table T = instance.new Table(V);
        // Prints the table, then derives every statistic from the two column sums alone.
        T.printTable(T);
        // Data
        double sumx = T.sum(T, 0);
        int n = T.length;
        // Division happens in double. An empty array gives n = 0 and the mean becomes NaN rather
        // than throwing.
        double mean = sumx / n;
        double sumx2 = T.sum(T, 1);
        System.out.printf("%n Sum %6.3f   %10.3f ", sumx, sumx2);
        System.out.print("\n \n");
        // Calculations
        System.out.println("n = number of data = " + n);
        System.out.println("\nsumx = " + sumx);
        System.out.println("Mean = sumx / n");
        System.out.println("Mean = " + mean);
        System.out.println("sumx2 = " + sumx2);
        System.out.println("variance = (n * sumx2 - sumx*sumx)/ (n*( n-1))");
        // Shortcut form of the sample variance with divisor n-1; n*(n-1) is evaluated in int
        // before the division. With the demo list {5, 3, 4.5, 2}: sumx = 14.5 and sumx2 = 58.25,
        // so (4*58.25 - 14.5*14.5)/(4*3) = (233 - 210.25)/12 ≈ 1.896. A single value gives 0/0,
        // which is NaN.
        double var = (n * sumx2 - sumx * sumx) / (n * (n - 1));
        System.out.println("Variance = " + var);
        // Square root taken as a power of 0.5. For the demo list the deviation is about 1.377.
        double deviation = pow(var, 0.5);
        System.out.println("Deviation = " + deviation);
        // Demo list: 1.377/3.625 ≈ 0.380. A mean of zero makes this a division by zero in double.
        double coeffVar = deviation / mean;
        System.out.println("Coefficient of variation = "
                + "deviation/mean");
        System.out.println("Coefficient of variation = "
                + coeffVar);
        explanation();
    } //End  meanVarVector(double[] V)

    // ****************************************************************************
    private static void meanVarList() {
        System.out.println("\n\n");
        System.out.println("MEAN AND VAR OF A LIST OF DATA");
        // Four values, so printList fills one row and the table has four rows.
        double[] List = {5, 3, 4.5, 2};
        printList(List, "Raw data");
        System.out.println("\nTABLE WITH x AND ITS SQUARE");
        meanVarVector(List);
        separator();
    } //meanVarList()

    // ############################################################################
    // ##
    // ## B. Mean and var of a frequency table
    // ##
    // ############################################################################
    // Math rule to calculate mean and variance from a distribution table
    // of frequencies.
    //**** Rule to calculate means and variances with frequency tables
    //mean = sumxF/n
    //variance = (n*sumx2F - sumxF*sumxF)/(n*(n-1));
    //    n = number of data
    //Sxx = sumx2F - sumxF*sumxF/n
    //variance = Sxx/(n-1)
    // ****************************************************************************
    // Frequency Table matrix x, F, x*F, x*x*F
    private class TableFreq {

        // att
        String[] Titles = {"x", "F", "x" + "F", "x2" + "F"};
        /**
         * Columns are x, F, x*F and x*x*F. Titles.length fixes the column count at 4, and the row
         * count is capped at 2000 as in Table.
         */
        double[][] M = new double[2000][Titles.length];
        int nRows;
        // constructor

        TableFreq(double[][] FT) {
            nRows = FT.length;
            for (int i = 0; i < nRows; i++) {
                M[i][0] = FT[i][0];
                M[i][1] = FT[i][1];
                // Column 2 must be filled before column 3, because x2F is built as x times the xF
                // already stored. Example row {13, 15}: xF = 195 and x2F = 13*195 = 2535.
                M[i][2] = M[i][0] * M[i][1];
                M[i][3] = M[i][0] * M[i][2];
            }
        }

        // Sum
        private double sum(TableFreq T, int k) {
            double sum = 0;
            // Sums one column over the filled rows of the table passed in; the callers pass the
            // same table.
            for (int i = 0; i < T.nRows; i++) {
                sum = sum + T.M[i][k];
            }
            return sum;
        }

        // printTable
        private void printTable(TableFreq T) {
            System.out.println("\nExtended matrix to calculate variance:");
            System.out.printf("%n %10s %10s %10s %10s", T.Titles[0],
                    T.Titles[1], T.Titles[2], T.Titles[3]);
            for (int i = 0; i < T.nRows; i++) {
                System.out.printf("%n %10.3f %10.3f %10.3f %10.3f ", T.M[i][0],
                        T.M[i][1], T.M[i][2], T.M[i][3]);
            }
            System.out.println();
        }
    } // end of class TableFreq


    // ****************************************************************************
    private static void meanVarFreqTable(double[][] FreqTable) {
        // Generation and printing table
        TableFreq T = instance.new TableFreq(FreqTable);
        T.printTable(T);
        // Data
        // sums
        double n = T.sum(T, 1);
        // n is the total frequency taken from column 1, not the row count. For the demo table n =
        // 3+6+10+15+4+2 = 40, sumxF = 451 and sumx2F = 5623.
        double sumxF = T.sum(T, 2);
        double sumx2F = T.sum(T, 3);
        System.out.printf("Sum %18.3f %10.3f %10.3f ", n, sumxF, sumx2F);
        // Demo: 451/40 = 11.275.
        double mean = sumxF / n;
        System.out.print("\n\n n = Number of " + " objects = " + "sum F = " +
                (int) n);
        System.out.printf("\n sum xF  = %10.3f ", sumxF);
        System.out.printf("\n sum x2F  = %10.3f ", sumx2F);
        System.out.printf("\n Mean = sum xF / n = %10.3f ",
                mean);
        // Same variance as in meanVarVector, regrouped as Sxx/(n-1). Demo: 5623 - 451*451/40 =
        // 5623 - 5085.025 = 537.975.
        double Sxx = sumx2F - pow(sumxF, 2) / n;
        System.out.printf("\n Sxx = sum x2F - (sumxF)^2 /n = %10.3f ", Sxx);
        // Demo: 537.975/39 ≈ 13.794. A total frequency of 1 makes the divisor zero.
        double var = Sxx / (n - 1);
        System.out.printf("\n Variance =  Sxx/(n-1) = %10.3f ", var);
        // Demo deviation ≈ 3.714, giving a coefficient of about 3.714/11.275 ≈ 0.329.
        double deviation = sqrt(var);
        System.out.printf("\n Deviation =  %10.3f ", deviation);
        double c = deviation / mean;
        System.out.printf("\n Coefficient of variation =  %10.3f \n", c);
        explanation();
    } // End meanVarFreqTable(double[][] FreqTable)

    // ****************************************************************************
    private static void meanVarFreqTable() {
        System.out.println("\n\n");
        System.out.println("\n\nMEAN-VAR OF A FREQUENCY TABLE");
        // Each row is {x, frequency}; these are the rows traced in the comments above.
        double[][] FreqT = {
            {4, 3},
            {7, 6},
            {10, 10},
            {13, 15},
            {16, 4},
            {19, 2}};
        printMatrix(FreqT, "\n Raw data");
        meanVarFreqTable(FreqT);
        separator();
    } // end meanVarFreqTable

    // ############################################################################
    // ##
    // ## C. Mean and var of a cumulative  frequency table
    // ##
    // ############################################################################
    // ****************************************************************************
    // Converts a cumulative frequency table into a regular frequency table
    // and processes it
    private static void meanVarCumTable(double[][] cumFreqT) {
        // The second entry of each row must be a non-decreasing running total. Row 0 is kept as
        // is: the assignment stores the very same row array in FreqT, not a copy. The table needs
        // at least one row.
        printMatrix(cumFreqT, "\n Raw data");
        // Generation of a regular frequency table
        double[][] FreqT = new double[cumFreqT.length][2];
        // associated frequency table
        FreqT[0] = cumFreqT[0];
        int lx = cumFreqT.length;
        for (int i = 1; i < lx; i++) {
            FreqT[i][0] = cumFreqT[i][0];
            // Each plain frequency is the difference of consecutive running totals. Demo: 7, 12-7
            // = 5, 17-12 = 5, 45-17 = 28, 52-45 = 7 and 58-52 = 6, which sum back to the last
            // total, 58.
            FreqT[i][1] = cumFreqT[i][1] - cumFreqT[i - 1][1];
        }
        System.out.println("\n\n");
        System.out.println("\n MEAN-VAR OF ASSOCIATED "
                + " FREQUENCY TABLE");
        meanVarFreqTable(FreqT);
    } //End meanVarCumTable(double[][] cumFreqT)

    // ****************************************************************************
    public static void meanVarCumTable() {
        System.out.println("MEAN-VAR OF A CUMULATIVE "
                + "FREQUENCY TABLE");
        double[][] cumFreqT = {
            {32, 7},
            {40, 12},
            {45, 17},
            {50, 45},
            {55, 52},
            {60, 58}};
        meanVarCumTable(cumFreqT);
        separator();
    } //End meanVarCumTable()

    // ############################################################################
    // ##
    // ## D. Function to group the raw data
    // ##
    // ############################################################################
    // The result is the frequency table generated from a list,
    //starting from a table of borders and
    //a table of class markers.
    // ****************************************************************************
    // Generates  a frequency table from a list, a table of borders
    // and a table of class markers
    // The result is the frequency table generated from a list.
    private static double[][] group(double[] List, double[] Borders,
            double[] classMarkers) {
        // Counts how many values fall into each class, in the half-open interval from Borders[j]
        // up to but excluding Borders[j+1]. Values below Borders[0], or at or above
        // Borders[nClasses], are not counted. Borders needs at least nClasses+1 entries.
        int nClasses = classMarkers.length;
        double[][] FreqTable = new double[nClasses][2];
        int nData = List.length;
        for (int j = 0; j < nClasses; j++) {
            // Column 0 of the result is the class marker, and column 1 starts at zero before
            // counting.
            FreqTable[j][0] = classMarkers[j];
            FreqTable[j][1] = 0;
        }
        for (int i = 0; i < nData; i++) {
            for (int j = 0; j < nClasses; j++) {
                // With increasing borders a value matches one class at most. The lower border is
                // inclusive: in groupM1, 48.5 counts for marker 49 and 49.5 counts for marker 50.
                if (Borders[j] <= List[i] & List[i] < Borders[j + 1]) {
                    FreqTable[j][1] = FreqTable[j][1] + 1;
                }
            }
        }
        return FreqTable;
    } // end group(double[] List,  double[] Borders, double[] classMarkers)

    // ****************************************************************************
    // Function that groups data in classes and makes a table of frequencies
    // starting from a list and from the interval length and
    // the starting point. First class marker is start +interval/2.
    // Input: List, start and  interval.
    private static void group(double[] List,
            double infLimit, double intervalLength) {
        // Minimum and maximum values.
        double min = List[0];
        for (int j = 1; j < List.length; j++) {
            if (List[j] < min) {
                min = List[j];
            }
        }
        // Only the maximum feeds the class count below. The smallest value has to be at or above
        // infLimit to be counted.
        double max = List[0];
        for (int j = 1; j < List.length; j++) {
            if (List[j] > max) {
                max = List[j];
            }
        }
        System.out.println("\nMax value = " + max);
        // Number of classes
        int nClasses = (int) ((max - infLimit) / intervalLength) + 1;
        System.out.println("Number of classes = " + nClasses);
        // Generation of  vector with class markers.
        double[] classMarkers = new double[nClasses];
        // Generation of the vector of borders.
        double[] Borders = new double[nClasses + 2];
        // Borders holds nClasses+2 entries, one more than group reads. Only the first nClasses+1
        // are printed below.
        Borders[0] = infLimit;
        // Markers are class midpoints. For groupM2 they are 48.5+0.5 = 49, then 50, 51 and 52.
        classMarkers[0] = infLimit + intervalLength / 2;
        for (int j = 1; j < nClasses; j++) {
            classMarkers[j] = classMarkers[j - 1] + intervalLength;
        }
        // For groupM2 the borders are 48.5, 49.5, 50.5, 51.5, 52.5 and 53.5.
        for (int j = 1; j <= nClasses + 1; j++) {
            Borders[j] = Borders[j - 1] + intervalLength;
        }
        // Printing borders and class markers.
        System.out.println("\nBorders are");
        printVector(Borders, nClasses + 1);
        System.out.println("\nClass markers are");
        printVector(classMarkers, nClasses);
        // Frequency table.
        double[][] FreqTable = new double[nClasses][2];
        System.out.println("\nEXTENDED TABLE OF ABSOLUTE"
                + " FREQUENCIES");
        // Generation of the frequency table with classes
        FreqTable = group(List, Borders, classMarkers);
        // Printing the frequency table with classes
        // and processing mean and variance
        meanVarFreqTable(FreqTable);
    } //group(double[] List, double infLimit, double intervalLength)

    // ****************************************************************************
    // group data with borders and markers
    public static void groupM1() {
        // List of data
        double[] List = {48.5, 49.2, 51, 50.9, 48.7, 50.5, 49.5,
            50.8, 50, 51.1, 50.7, 51.1, 49.3, 49.1, 50, 48.7,
            51.2, 49.2, 49, 49.3, 49.1, 48.7, 48.6, 49.2, 49.9, 50.1, 50.1,
            50.9, 52.4, 50.2, 49.5, 50.9, 51.4, 49.7, 49.8, 50.8,
            50.3, 51.8, 50, 51.1, 51.3, 50.1, 50.4, 51.1, 49.8,
            49.8, 50.1, 50.7, 50.1, 49.9, 49.7, 51.1, 49.7, 49.9,
            49.8, 50.5, 49.7, 50.8, 50.7, 50.7, 50.8, 51.5, 51};
        System.out.println("\n\n");
        System.out.println("FROM DATA LIST TO FREQUENCY TABLE:");
        printList(List, "Raw data");
        // Creation of borders and class markers
        double[] Borders = {48.5, 49.5, 50.5, 51.5, 52.5};
        double[] classMarkers = {49, 50, 51, 52};
        int nClasses = classMarkers.length;
        double[][] FreqTable = new double[nClasses][2];
        printList(Borders, "Borders of intervals");
        printList(classMarkers, "Class markers");
        // Generation of the frequency table with classes
        FreqTable = group(List, Borders, classMarkers);
        meanVarFreqTable(FreqTable);
    }

    // ****************************************************************************
    // group data with min, length of intervals
    public static void groupM2() {
        // LIST OF DATA
        double[] List = {48.5, 49.2, 51, 50.9, 48.7, 50.5, 49.5,
            50.8, 50, 51.1, 50.7, 51.1, 49.3, 49.1, 50, 48.7,
            51.2, 49.2, 49, 49.3, 49.1, 48.7, 48.6, 49.2, 49.9, 50.1,
            50.1, 50.9, 52.4, 50.2, 49.5, 50.9, 51.4, 49.7, 49.8,
            50.8, 50.3, 51.8, 50, 51.1, 51.3, 50.1, 50.4, 51.1,
            49.8, 49.8, 50.1, 50.7, 50.1, 49.9, 49.7, 51.1, 49.7,
            49.9, 49.8, 50.5, 49.7, 50.8, 50.7, 50.7, 50.8, 51.5, 51};
        System.out.println("\n\n");
        System.out.println("FROM DATA LIST TO FREQUENCY TABLE:");
        printList(List, "Raw data");
        // AUTOMATED GENERATION
        double min = List[0];
        // Using the minimum as the lower limit puts the smallest value into the first class,
        // because lower borders are inclusive.
        for (int j = 1; j < List.length; j++) {
            if (List[j] < min) {
                min = List[j];
            }
        }
        System.out.println("\nMin value = " + min);
        //Creation of  min and length
        double infLimit = min;
        // With a length of 1 and a minimum of 48.5, the markers come out as whole numbers,
        // matching groupM1.
        double intervalLength = 1;
        System.out.println("Inferior limit = " + infLimit);
        System.out.println("Interval length = " + intervalLength);
        // Execution
        group(List, infLimit, intervalLength);
    }

    // ****************************************************************************
    // Demo of grouping data
    public static void groupData() {
        // Both ways group the same list into the same four classes, so the two frequency tables
        // should agree.
        groupM1();
        groupM2();
        separator();
    }

    // ############################################################################
    // ##
    // ## E. Code  for the PSTRICKS package for a frequency table
    // ##
    // ############################################################################
    // Code for the PSTRICKS package for a frequency table
    // ****************************************************************************
    // Generation of latex code for the frequency table , FreqTable
    public static void makeCode(double[][] FreqTable) {
        System.out.println(
                "\nPSTRICKS code for the FreqTable\n");
        // Writes a LaTeX pspicture with one bar per row. Each x is scaled by deltaX = 4 and each
        // bar is deltaX wide, so bars for consecutive whole x values touch.
        int n = FreqTable.length;
        double deltaX = 4;
        // Minxx starts at 1000 and Maxx at 0, so the searches below only work when some x is below
        // 1000 and some x is above 0.
        double Minxx = 1000;
        for (int i = 0; i < n; i++) {
            if (FreqTable[i][0] < Minxx) {
                Minxx = FreqTable[i][0];
            }
        }
        // Leaves one deltaX of margin on each side. Demo: min 3 gives 4*3-4 = 8, and max 8 gives
        // 4*8+4 = 36.
        int Minxxx = (int)(deltaX * Minxx - deltaX);
        double Maxx = 0;
        for (int i = 0; i < n; i++) {
            if (FreqTable[i][0] > Maxx) {
                Maxx = FreqTable[i][0];
            }
        }
        int Maxxx = (int)(deltaX * Maxx + deltaX);
        int Maxyy = 0;
        // Maxyy is the largest frequency+2, room for the label above the tallest bar. Demo: the
        // largest frequency, 3, sets it to 5.
        for (int i = 0; i < n; i++) {
            if (FreqTable[i][1] + 2 > Maxyy) {
                Maxyy = (int)FreqTable[i][1] + 2;
            }
        }

        System.out.println("\\begin{center}\n"
                + "\\psset{xunit=0.15,yunit=0.3}\n"
                + "\\begin{pspicture}(" + Minxxx + ",0)(" + Maxxx + "," + Maxyy + ")");

        for (int i = 0; i < n; i++) {
            // A bar is centred on deltaX*x. Demo x = 3: lim1 = 12-2 = 10 and lim2 = 14, and the
            // psline draws the left side, the top at height F, then the right side.
            int lim1 = (int)(deltaX * FreqTable[i][0] - deltaX / 2);

            int lim2 = (int)(lim1 + deltaX);
            System.out.print("\n\\psline(" + lim1 + ",0)" + "(" + lim1 + ","
                    + FreqTable[i][1] + ")" + "(" + lim2 + "," + FreqTable[i][1] + ")"
                    + "(" + lim2 + "," + "0)");
        }
        // Baseline across the full picture width, from Minxxx to Maxxx.
        System.out.println("\n\\psline(" + Minxxx + ",0)(" + Maxxx + ",0)");
        for (int i = 0; i < n; i++) {
            int xposition = (int)(deltaX * FreqTable[i][0]);
            // x labels sit one unit below the axis at each bar centre.
            int yposition = -1;
            System.out.print("\n\\rput*(" + xposition + "," + yposition +
                    "){" + (int)FreqTable[i][0] + "}");
        }
        System.out.println();
        for (int i = 0; i < n; i++) {
            int xposition = (int)(deltaX * FreqTable[i][0]);
            // Frequency labels sit one unit above the top of each bar.
            int yposition = (int)(1 + FreqTable[i][1]);
            System.out.print("\n\\rput*(" + xposition + "," + yposition +
                    "){" + (int)FreqTable[i][1] + "}");
        }
        System.out.println("\n\\end{pspicture}");
        System.out.println("\\end{center}");
    } //End of makeCode

    // ****************************************************************************
    public static void codePSTricks() {
        System.out.println("\n\nPSTRICKS CODE FOR A BAR DIAGRAM");
        double[][] FreqT = {
            {3, 3},
            {4, 3},
            {5, 2},
            {6, 2},
            {7, 1},
            {8, 1}};
        printMatrix(FreqT, "\n\nFREQUENCY  TABLE");
        makeCode(FreqT);
        separator();
    } //End codePSTricks()

    // ############################################################################
    // ##
    // ## F. Binomial distribution
    // ##
    // ############################################################################
    // ****************************************************************************
    // BINOMIAL DISTRIBUTION
    // data:  n, p, F
    // Result in a vector of probabilities.
    private static double[] binomialDistribution(int n, double p, double F) {
        // Local for method
        double pBinomial[] = new double[n + 1];
        // Each array has n+1 slots, for r = 0..n successes.
        double pBinomialF[] = new double[n + 1];
        double[] CoefficientsBinomial = new double[n + 1];
        // Matrix for coefficients
        double biCoeff = 1;
        CoefficientsBinomial[0] = biCoeff;
        // Builds C(n,r) from C(n,r-1) times (n+1-r)/r, evaluated left to right in double. For n =
        // 6 this gives 1, 6, 15, 20, 15, 6, 1, and the printed sum, 64, equals 2^6.
        for (int r = 1; r < n + 1; r++) {
            biCoeff = biCoeff * (n + 1 - r) / r;
            CoefficientsBinomial[r] = biCoeff;
        }
        // Coefficients printed
        System.out.println("\nCoefficients ");
        printVector(CoefficientsBinomial, n + 1);
        System.out.println("Sum = " + sumVector(CoefficientsBinomial, n + 1));
        // Probabilities.
        for (int r = 0; r < n + 1; r++) {
            // p^r*(1-p)^(n-r) is formed through logarithms, so p must lie strictly between 0 and
            // 1. Demo n = 6, p = 0.25: r = 0 gives 0.75^6 ≈ 0.178, r = 1 ≈ 0.356, r = 2 ≈ 0.297, r
            // = 3 ≈ 0.132, r = 4 ≈ 0.033, r = 5 ≈ 0.0044 and r = 6 ≈ 0.00024.
            pBinomial[r] = CoefficientsBinomial[r] * exp(r * Math.log(p) + (n - r) * Math.log(1 - p));
        }
        System.out.println("\nProbabilities for 0,1,2...");
        System.out.println("Paste this vector to Excel and make a graphic");
        printVector(pBinomial, n + 1);
        sumVector(pBinomial, n + 1);
        System.out.println("Sum = " + sumVector(pBinomial, n + 1));
        // Absolute frequencies
        for (int k = 0; k < n + 1; k++) {
            // Scales each probability to an expected count out of F objects. With F = 35, r = 1
            // gives about 0.356*35 ≈ 12.5.
            pBinomialF[k] = F * pBinomial[k];
        }
        System.out.println("\nAbsolute frequencies for F = " + F);
        printVector(pBinomialF, n + 1);
        System.out.println("Sum = " + sumVector(pBinomialF, n + 1));
        // Function provides a vector of probabilities.
        return pBinomial;
    } //End   binomialDistribution

    // ****************************************************************************
    // Probability of a closed region between limitInf and limitMax including the limits.
    private static double pClosedRegion(int limitInf, int limitMax, double[] pBinomial) {
        double sum = 0;
        // Both limits are included, and they must lie within 0..n. With n = 6 and p = 0.25, the
        // range 2..4 gives 0.297+0.132+0.033 ≈ 0.461.
        for (int r = limitInf; r <= limitMax; r++) {
            sum = sum + pBinomial[r];
        }
        return sum;
    }

    // ****************************************************************************
    // Detailed  mean
    private static void detailedMean(int n, double p, double[] pBinomial) {
        System.out.println("\nDetailed mean: xp(x)");
        double sum = 0;
        // The sum of r*P(r) should match n*p. For n = 6 and p = 0.25 both are 1.5.
        for (int r = 0; r < n + 1; r++) {
            double term = r * pBinomial[r];
            System.out.println(r + "    " + term);
            sum = sum + term;
        }
        System.out.println("mean = sum xp(x) = " + sum);
        System.out.println("Expected mean = np =  " + n * p);
    }

    // ****************************************************************************
    // Detailed variance
    private static void detailedVariance(int n, double p, double[] pBinomial) {
        System.out.println("\nDetailed variance: (x-mean)*(-mean)*p(x)");
        double sum = 0;
        for (int r = 0; r < n + 1; r++) {
            // Deviations are taken from n*p, the exact mean, not from the sum printed by
            // detailedMean. For n = 6 and p = 0.25 the result should be near 6*0.25*0.75 = 1.125.
            double term = pow(r - n * p, 2) * pBinomial[r];
            System.out.println(r + "    " + term);
            sum = sum + term;
        }
        System.out.println("Variance = sum (x-mean)*(-mean)*p(x) = " + sum);
        System.out.println("Expected var = np(1-p) =  " + n * p * (1 - p));
        System.out.println("Deviation = " + sqrt(sum));
    }

    // ****************************************************************************
    // Critical values for one tail
    private static void critical1(double[] pBinomial, double alpha) {
        // Scans the lower tail upward from r = 0 and the upper tail downward from r = n, stopping
        // at the first term where the running total reaches the target. The target must not exceed
        // the total probability, or a scan runs past the array.
        int numbTails = 1;
        int i;
        //------------------------   BOTTOM TAIL
        System.out.println("\nLower tail");
        double cumulative = 0;
        double target = alpha;
        // Starting at -1 makes the first increment read term 0. Demo, alpha 0.02: term 0 alone,
        // about 0.178, already reaches the target, so the lower value is 0.
        i = -1;
        while (cumulative < target) {
            i++;
            cumulative = cumulative + pBinomial[i];
            System.out.println(i + "  cumulative = " + cumulative);
        }
        System.out.println("To cumulate in the lower tail " + target +
                ", \nwe need the first " + i + " Terms.");
        System.out.println("The critical value for alpha =  " + alpha +
                ", numb of tails = " + numbTails + "\n" +
                "in the lower tail is " + i + ". All terms below it are extreme.\n");
        //------------------------   TOP TAIL
        System.out.println("Upper tail");
        int n = pBinomial.length;
        // Starting at the length, n+1, makes the first decrement read term n. Demo: 0.00024, then
        // 0.0046, then about 0.038 at r = 4, which reaches 0.02, so the upper value is 4.
        i = n; //Cumulate  downwards from the last term
        cumulative = 0;
        while (cumulative < target) {
            i--;
            cumulative = cumulative + pBinomial[i];
            System.out.println(i + "  cumulative = " + cumulative);
        }
        System.out.println("To cumulate in the upper tail " + target +
                ", \nwe need term  " + i + " and above.");
        System.out.println("The critical value for alpha =  " + alpha +
                ", numb of tails = " + numbTails +
                "\nin the upper tail is " + i + ". All terms above it are extreme.\n");
    }

    // ****************************************************************************
    // Critical values for two tails
    private static void critical2(double[] pBinomial, double alpha) {
        // Each tail gets half of alpha. Demo 0.01 still stops at 0 and 4, because the same terms
        // cross the smaller target.
        critical1(pBinomial, alpha / 2);
    }

    // ****************************************************************************
    // Binomial distribution
    private static void binomialDist(int n, double p, int F) {
        // Local for method
        double pBinomial[] = new double[n + 1];
        System.out.println("n= " + n);
        System.out.println("p = " + p);
        System.out.println("F = " + F);
        // Main process
        pBinomial = binomialDistribution(n, p, F);
        detailedMean(n, p, pBinomial);
        detailedVariance(n, p, pBinomial);
        // Fixed region passed to pClosedRegion; both ends must stay within 0..n.
        int limitInf = 2, limitMax = 4;
        double pR = pClosedRegion(limitInf, limitMax, pBinomial);
        System.out.println("\nProb of closed region in within "
                + limitInf + "  and " + limitMax + ",\n" + "extremes included = " + pR);
    }

    // ****************************************************************************
    // Critical values
    private static void criticalValues(int n, double p,
            double alpha) {
        // Local
        double[] pBinomial = new double[n + 1];
        // F = 1 makes the printed absolute frequencies equal to the probabilities.
        pBinomial = binomialDistribution(n, p, 1);
        System.out.println("Binomial distribution: \n"
                + " n = " + n + ", p = " + p + ", " + "significance level = alpha = " + alpha);
        System.out.println("\nCRITICAL VALUES");
        System.out.println("\nONE TAIL, alpha = " + alpha);
        System.out.println("\nTerms and cumulative values");
        critical1(pBinomial, alpha);
        System.out.println("\nTWO TAILS, alpha = " + alpha);
        System.out.println("\nTerms and cumulative values");
        critical2(pBinomial, alpha);
    }

    // ****************************************************************************
    // BINOMIAL DISTRIBUTION
    public static void binomialDistribution() {
        System.out.println("\n\nBINOMIAL DISTRIBUTION ");
        // n = 6, p = 0.25 and alpha = 0.02 produce the probabilities and critical values traced
        // above.
        int n = 6;
        double p = 0.25;
        int F = 35;
        double alpha = 0.02;
        // Execution
        criticalValues(n, p, alpha);
        separator();
    }

    // ############################################################################
    // ##
    // ## G. Basic tests
    // ##
    // ############################################################################
    // ****************************************************************************
    // Basic tests
    // z Test about one mean compared with an expected mean
    // with known populational deviation
    /*****************************************************************************************
     *
     *  L A P L A C I A N    F U N C T I O N
     *
     *  The density function is (1/(2*pi)^0.5)*exp(-x*x/2)
     *               1        x
     * F(x) = ------------ Int     (exp(-x*x/2))dx
     *           (2pi)^0.5    0
     * is the probability between 0 and x.
     * The distribution function is
     * psi(x) = 0.5+F(x)
     *
     * The test value is used as the superior limit of integration.
     *
     * We use Simpson's rule after the change of variable z = u/(1-u*u),
     * which takes [0, infinity) to [0, 1).
     *
     * Simpson integration with y_i function values:
     *
     *     integral = 1/3*h*[f(x_0)+ 4*f(x_1)+  2*f(x_2)+ 4*f(x_3)+ 2*f(x_4) + ...+
     *                                                 4*f(x_2m-1) +  f(x_2m)]
     *
     *     dz = (1+u*u)/((1-u*u)*(1-u*u)) du
     *
     * We need an odd number of points to apply Simpson's method. We use 2*m+1 points.
     * h = (b-a)/(2m)
     *
     *****************************************************************************************
     *
     *	 F U N C T I O N    H U N T I N G
     *
     * A method to refine critical values with Newton's iteration.
     * It needs the method F(a,b) to integrate between two abscissas.
     *
     *****************************************************************************************
     *
     *  F U N C T I O N F(a,b)
     *
     *  Integrates ff between two abscissas and subtracts the error left
     *  by upperU.
     *
     *****************************************************************************************
     *
     *   F U N C T I O N  f (abscissa t)
     *
     *   Density to integrate after the change of variable.
     **************************************************************************
     *
     *  m e t h o d   p E X E C U T O R
     * pExecutor(testValue)
     * Given test value, we obtain
     *     - the area 0 to testValue
     *     - value p(x<testValue)
     *     - value p( x > testValue)
     *************************************************************************
     *
     * f i n d    u
     * upperU(double h, double target)
     * Sums Simpson layers of width h until the target is reached.
     *
     ************************************************************************
     *
     * F U N C T I O N f f(z)
     * Density without the change of variable.
     *
     *****************************************************************************
     */
    abstract class ValueAbstract {

        /**
         * Probability already accumulated at u = 0 before upperU adds panels. It is 0.5 for the z
         * and t densities, whose lower half lies below zero, and 0 for chi-square and F, whose
         * densities start at zero.
         */
        double sumzero; // Special value to be +.5 or 0
        /**
         * Written by upperU as the area still missing at the lower edge of the panel that crossed
         * the target. F subtracts it, so hunting solves for exactly that remaining area.
         */
        double Error; // Error in the process
        /**
         * Written by upperU and read by hunting, so hunting must run after upperU, as critical
         * arranges.
         */
        double jCritic; // j for critical
        /**
         * Normalizing constant; only VFClass fills it, in its constructor.
         */
        double k; // k constant for F distribution

        // Defines the density function
        abstract double f(double t);

        /**
         * Simpson integration in [0,z] with y_i function values:
         */
        double HalfBodySimpson(double z, long N) {
            // Composite Simpson rule over 2N subintervals of width z/(2N); N = 1000 gives 2000. A
            // negative z gives a negative h, so the result is minus the integral from z to 0.
            double h = z / (2 * N);
            long m = N;
            double sum = f(0.0);
            // One degree of freedom puts a pole c/sqrt(t) at t = 0; this left value makes the
            // first panel exact for it.
            if (Double.isInfinite(sum)) {
                sum = (11 / sqrt(2) - 4) * f(h);
            }
            // Odd nodes (j = 1..m) get weight 4, interior even nodes (j = 1..m-1) get weight 2,
            // and the two endpoints get weight 1.
            for (int j = 1; j <= m; j++) {
                sum = sum + 4 * f((2 * j - 1) * h);
            }
            for (int j = 1; j < m; j++) {
                sum = sum + 2 * f(2 * j * h);
            }
            sum = sum + f(2 * m * h);
            sum = (h / 3) * sum;
            return (sum);
        }

        // **************************************************************************
        // Change of variable u = (sqrt(1+4*z*z)-1)/(2*z), the inverse of z = u/(1-u*u),
        // and a calculation with a certain number N of subintervals.
        double area(double z) {
            // Maps z into u in [0,1), keeping its sign, so that f in u can be integrated. z = 0,
            // where the expression becomes 0/0, returns an area of 0 first. Example: z = 7.5 gives
            // u = (sqrt(226)-1)/15 ≈ 0.9355.
            if (z == 0) {
                return 0;
            }
            z = (sqrt(1 + 4 * z * z) - 1) / (2 * z);
            // Table amount power of 10
            int i = 3;
            // 10^3 = 1000, so 2000 Simpson subintervals.
            int N = (int)pow(10, i);
            double answer = HalfBodySimpson(z, N);
            return answer;
        }

        // **************************************************************************
        // psi(e)
        double psi(double e) {
            // Adds the mass below zero for symmetric densities; a negative e gives a negative
            // area, so psi(-e) = 0.5 - area(e). Chi-square and F override this without the 0.5.
            return 0.5 + area(e);
        }

        // **************************************************************************
        // P- value
        double pValue(double e) {
            // Upper-tail probability, the mass above e.
            return 1. - psi(e);
        }

        // **************************************************************************
        void pExecutor(double testValue) {
            // Each call below repeats the integration, so the printed area, psi and p-value are
            // three separate computations.
            System.out.println("\nTest value = " + testValue);
            System.out.print(
                    "Simpson's rule.\nArea = " + "p( 0 <  x < " + testValue + ") = ");
            double area = area(testValue);
            System.out.println(area);
            double psi = psi(testValue);
            System.out.println("psi(" + testValue + ") "
                    + "= p( x < " + testValue + ") = " + psi);
            double pValue = pValue(testValue);
            System.out.println("p-value(" + testValue + ") = "
                    + "p( x > " + testValue + ") = " + pValue);
        } // End pExecutor

        // **************************************************************************
        // upperU
        double upperU(double h, double target) {
            // Adds Simpson panels of width h in u, each (h/6)(f(a)+4f(mid)+f(b)), starting from
            // sumzero, until the running total reaches the target. On exit jCritic counts the
            // panels added.
            double r = h / 6.0; //h=du
            jCritic = 0;
            double sum = sumzero, fa = 0;
            int j = 0;
            while (sum < target) {
                fa = f(j * h);
                // One degree of freedom puts a pole c/sqrt(t) at t = 0; this left value makes the
                // panel exact for it.
                if (Double.isInfinite(fa)) {
                    fa = (11 / sqrt(2) - 4) * f((j + 0.5) * h);
                }
                sum = sum + r * (fa + 4 * f((j + 0.5) * h) + f((j + 1) * h));
                jCritic = j + 1;
                j = j + 1;
            }
            // Steps back one panel, so the returned u = jCritic*h is the lower edge of the panel
            // that crossed the target, and greatSum is the total up to that edge.
            jCritic = jCritic - 1;
            double greatSum = sum - (r * (fa + 4 *
                    f((jCritic + 0.5) * h) + f((jCritic + 1) * h)));
            // Always non-negative, because greatSum stayed below the target. hunting later finds
            // the abscissa that adds exactly this much.
            Error = target - greatSum;
            double uAprox = jCritic * h;
            return uAprox;
        } //end uAprox

        // **************************************************************************
        // Scaling
        double z(double u) {
            // Inverse of the change of variable used in area. u = 1 corresponds to infinity.
            double z = u / (1 - u * u);
            return z;
        }

        // **************************************************************************
        // Increment h
        double h() {
            // Splits [0,1) into 1000 steps, so h = 0.001.
            double u = 1;
            int i = 3;
            long N = (int)pow(10, i);
            double h = u / N;
            return h;
        } // end h()

        // **************************************************************************
        // vCrit
        double vCrit(double target) {
            // Coarse critical value: the z at the lower edge of the panel that crossed the target.
            double h = h();
            double uCritic = upperU(h, target);
            double zCritic = z(uCritic);
            return zCritic;
        }

        // **************************************************************************
        // Function to integrate
        abstract double ff(double z);

        // **************************************************************************
        // Integration from abscissa from a to abscissa b
        double F(double a, double b) {
            // One Simpson panel in the original variable from a to b (h here is the whole (b-a)/6
            // prefactor), minus Error. It is zero when the area from a to b equals the remaining
            // Error.
            double h = (b - a) / 6;
            double fa = ff(a);
            // A pole c/sqrt(z) at a = 0, for one degree of freedom, gets the left value that makes
            // the panel exact for it.
            if (Double.isInfinite(fa)) {
                fa = (11 / sqrt(2) - 4) * ff((a + b) / 2);
            }
            double Fb = h * (fa + 4 * ff((a + b) / 2) + ff(b)) - Error;
            return Fb;
        }

        // **************************************************************************
        // Ratio F(a,b)/ff(b)
        double ratio(double zCritic, double gi) {
            // Newton step F/F'. The derivative of F with respect to b is ff(b).
            double ratio = F(zCritic, gi) / ff(gi);
            return ratio;
        }

        // **************************************************************************
        // Hunting
        double hunting(double zCritic) {
            double h = h();
            // Starts from the upper edge of the crossing panel, z((jCritic+1)h), which lies at or
            // above the answer. Newton's iteration then moves toward the b whose area from zCritic
            // equals Error.
            double ur = (jCritic + 1) * h;
            double rBorder = z(ur);
            double gSubi = rBorder;
            double gSubiPlus = 0;
            // Equation solution
            int iterations = 0;
            // 30 is a hard cap on iterations.
            int maxIterations = 30;
            boolean more = true;
            while (more) {
                gSubiPlus = gSubi - ratio(zCritic, gSubi);
                iterations = iterations + 1;
                if (iterations >= maxIterations) {
                    more = false;
                }
                // Stops early only on an exact repeat; otherwise all 30 iterations run.
                if (gSubiPlus == gSubi) {
                    more = false;
                }
                gSubi = gSubiPlus;
            } //End While
            return gSubiPlus;
        }

        // **************************************************************************
        // Critical values
        double critical(double alpha) {
            // Aims at a cumulative probability of 1-alpha, leaving alpha in the upper tail. For z,
            // alpha 0.05 gives about 1.645 and alpha 0.025 about 1.96. vCrit must precede hunting,
            // because hunting reads jCritic and Error written by upperU.
            double target = 1 - alpha;
            double vCritic = vCrit(target);
            vCritic = hunting(vCritic);
            return vCritic;
        }

        // **************************************************************************
        // Critical values output
        void critManager(double alpha) {
            System.out.println("\nAlpha = Significance level = " + alpha + ".");
            System.out.println("Critical values for ONE TAIL = +/-" +
                    critical(alpha));
            // Two tails split alpha, so each side gets alpha/2.
            double alphaHalf = alpha / 2;
            System.out.println("Critical values for TWO TAILS = +/-" +
                    critical(alphaHalf));
        }
    } // End class ValueAbstract

    // **************************************************************************
    // Next classes
    // Normal distribution
    class VzClass extends ValueAbstract {

        VzClass() {
            super();
            // Half the mass lies below zero, so upperU starts its sum at 0.5.
            sumzero = 0.5;
            System.out.println("\n===== z distribution");
        }

        // Specific density function
        @Override
        double f(double t) {
            // Standard normal density at z(t) times dz/dt = (1+t*t)/(1-t*t)^2. Integrating this in
            // t over [0,u] equals integrating the normal density over [0,z(u)]. t = 1 makes the
            // denominators zero.
            double z = t / (1 - t * t);
            double f = (1 / pow(2 * pi, 0.5))
                    * exp(-z * z / 2) * (1 + t * t) / ((1 - t * t) * (1 - t * t));
            return f;
        }

        // Specific density function
        @Override
        double ff(double z) {
            // Normal density in the original variable, used by F and ratio during hunting.
            double f = exp(-z * z / 2) / pow(2 * pi, 0.5);
            return f;
        }
    } // Normal
    // **************************************************************************

    // T Student
    class VtClass extends ValueAbstract {

        VtClass() {
            super();
            // Symmetric about zero like z, so it also starts at 0.5.
            sumzero = 0.5;
            System.out.println("\n===== t distribution");
            System.out.println("t degrees of freedom = " + dfT);
        }

        // Specific density function
        @Override
        double f(double t) {
            double nu = dfT;
            double z = t / (1 - t * t);
            // Student density with nu = dfT, times the same Jacobian as the z class. Gamma needs
            // whole or half-integer arguments; with dfT = 9 it takes Gamma(5) = 24 and Gamma(4.5)
            // ≈ 11.63.
            double f = Gamma((nu + 1) / 2.) / (sqrt(pi * nu) * Gamma(nu / 2.)) *
                    pow(1 + (z * z) / nu, -(nu + 1) / 2.) *
                    (1 + t * t) / ((1 - t * t) * (1 - t * t));
            return f;
        }

        // Specific density function
        @Override
        double ff(double z) {
            double nu = dfT;
            double f = Gamma((nu + 1) / 2.) / (sqrt(pi * nu) * Gamma(nu / 2.)) *
                    pow(1 + (z * z) / nu, -(nu + 1) / 2.);
            return f;
        }
    } // T Student
    // **************************************************************************

    // *****************************************************************
    // Chi2 distribution
    class VChi2Class extends ValueAbstract {

        VChi2Class() {
            super();
            // The density starts at zero, so no mass lies below u = 0.
            sumzero = 0;
            System.out.println("\n===== Chi2 distribution");
            System.out.println("Chi2 degrees of freedom = " + dfChi2);
        }

        @Override
        double psi(double e) {
            // Cumulative probability is just the area from 0, with no 0.5 offset.
            return area(e);
        }

        // Specific density function
        @Override
        double f(double t) {
            double nu = dfChi2;
            double z = t / (1 - t * t);
            // Chi-square density with nu = dfChi2, times the Jacobian. With nu = 17 the power of z
            // is 7.5, so the density is 0 at z = 0.
            double f = 1 / (pow(2, nu / 2.) * Gamma(nu / 2.)) *
                    exp(-z / 2.) * pow(z, (nu - 2) / 2.) *
                    (1 + t * t) / ((1 - t * t) * (1 - t * t));
            return f;
        }

        // Specific density function
        @Override
        double ff(double z) {
            double nu = dfChi2;
            double f = 1 / (pow(2, nu / 2.) * Gamma(nu / 2.)) *
                    exp(-z / 2.) * pow(z, (nu - 2) / 2.);
            return f;
        }

        /**
         * critical(1-alpha) leaves alpha below the value, which gives the lower critical value.
         * critical(alpha) leaves alpha above it, which gives the upper one.
         */
        void manager(double alpha) {
            System.out.println(
                    "Critical values for ONE TAIL " +
                    "\nof the chi-square- distribution with df =  " + dfChi2 + "\n" +
                    "Alpha = Significance level = " + alpha + ".");
            System.out.println(
                    "Lower critical value  = " + critical(1 - alpha));
            System.out.println(
                    "Upper critical value  = " + critical(alpha));
            System.out.println(
                    "\nCritical values for TWO TAILS " +
                    "\nof the chi-square distribution with df=  " + dfChi2 + "\n"
                    + "Alpha = Significance level = " + alpha + ".");
            double alphaHalf = alpha / 2.0;
            double Chi2Menos = critical(1 - alphaHalf);
            System.out.println("Lower critical value  = " + Chi2Menos);
            double Chi2Mas = critical(alphaHalf);
            System.out.println("Upper critical value  = " + Chi2Mas);
        }
    } // end Chi2 class P
    // *****************************************************************

    // F distribution
    class VFClass extends ValueAbstract {

        VFClass() {
            super();
            sumzero = 0;
            // k must be set here, before f or ff run, because both multiply by it.
            double nu1 = dfFNum;
            double nu2 = dfFDen;
            double numPow = pow(nu1, nu1 / 2.0);
            double denPow = pow(nu2, nu2 / 2.0);
            double betaValue = beta(nu1 / 2.0, nu2 / 2.0);
            // Constant nu1^(nu1/2)*nu2^(nu2/2)/B(nu1/2, nu2/2). With 4 and 32, B(2,16) = 1/(16*17)
            // = 1/272, so k = 16*32^16*272.
            k = numPow * denPow / betaValue;
            System.out.println("\n===== F distribution");
            System.out.println("F degrees of freedom: Num = " + dfFNum +
                    ", Den = " + dfFDen);
        }

        @Override
        double psi(double e) {
            return area(e);
        }

        // Specific density function
        @Override
        double f(double t) {
            double nu1 = dfFNum;
            double nu2 = dfFDen;
            double z = t / (1 - t * t);
            // F density with nu1 = dfFNum and nu2 = dfFDen, times the same Jacobian as the other
            // classes.
            double f = k * pow(z, nu1 / 2.0 - 1) * pow(nu2 + nu1 * z, -(nu1 + nu2) / 2.0) *
                    ((1 + t * t) / ((1 - t * t) * (1 - t * t)));
            return f;
        }

        // **************************************************************************
        // Integrand of the beta function
        double g(double x, double a, double b) {
            // Beta integrand. Exponents below zero make it infinite at an endpoint, so both
            // degrees of freedom need to be at least 2.
            double g = pow(x, a - 1) * pow(1 - x, b - 1);
            return g;
        }

        // **************************************************************************
        double HalfBodySimpsong(double u, double a, double b, long N) {
            // Same Simpson scheme as HalfBodySimpson, applied to g.
            double h = u / (2 * N);
            long m = N;
            double sum = g(0.0, a, b);
            for (int j = 1; j <= m; j++) {
                sum = sum + 4 * g((2 * j - 1) * h, a, b);
            }
            for (int j = 1; j < m; j++) {
                sum = sum + 2 * g(2 * j * h, a, b);
            }
            sum = sum + g(2 * m * h, a, b);
            sum = (h / 3.) * sum;
            return (sum);
        }

        // **************************************************************************
        double beta(double a, double b) {
            // 10^4 = 10000 pairs, so 20000 subintervals over [0,1].
            int i = 4;
            int N = (int)pow(10, i);
            double u = 1;
            double answer = HalfBodySimpsong(u, a, b, N);
            return answer;
        }

        // **************************************************************************
        // upperU
        @Override
        double upperU(double h, double target) {
            // Same panel stepping as the base method, but the sum starts at 0.0 directly, which
            // equals sumzero here.
            double r = h / 6.0; //h=du
            double sum = 0.0;
            jCritic = 0.0;
            //loop  to sum up
            int j = 0;
            while (sum < target) {
                sum = sum + r * (f(j * h) + 4 * f((j + 0.5) * h) + f((j + 1) * h));
                jCritic = j + 1;
                j = j + 1;
            }
            jCritic = jCritic - 1;
            double greatSum = sum - (r * (f((jCritic) * h) + 4 *
                    f((jCritic + 0.5) * h) + f((jCritic + 1.) * h)));
            Error = target - greatSum;
            double uAprox = jCritic * h;
            return uAprox;
        } //end uAprox

        // **************************************************************************
        // Specific density function
        @Override
        double ff(double z) {
            // F density in the original variable, used by hunting.
            double nu1 = dfFNum;
            double nu2 = dfFDen;
            double f = k * pow(z, nu1 / 2.0 - 1) *
                    pow(nu2 + nu1 * z, -(nu1 + nu2) / 2.0);
            return f;
        }

        /**
         * Same lower and upper scheme as the chi-square manager.
         */
        void manager(double alpha) {
            System.out.println("\nF distribution");
            System.out.println(
                    "Critical values for ONE TAIL " +
                    "\nof the F- distribution with df:  " + dfFNum + " and " + dfFDen + ", " +
                    "\nAlpha = Significance level = " + alpha + ".");
            System.out.println(
                    "Lower critical value  = " + critical(1 - alpha));
            System.out.println(
                    "Upper critical value  = " + critical(alpha));
            System.out.println(
                    "\nCritical values for TWO TAILS " +
                    "\nof the f  distribution." + "\n"
                    + "Alpha = Significance level = " + alpha + ".");
            double alphaHalf = alpha / 2.0;
            System.out.println("Lower critical value  = " + critical(1 - alphaHalf));
            System.out.println("Upper critical value  = " + critical(alphaHalf));
        }
    } // end F  class P

    // *****************************************************************
    // Significance level
    // **************************************************************************
    private static double alpha = 0.05;

    // **************************************************************************
    // degress of  freedom
    private static double dfT = 9; // Degrees of freedom for T Student
    private static double dfChi2 = 17; // Degrees of freedom for Chi2
    private static double dfFNum = 4; // Degrees of freedom for F numer
    private static double dfFDen = 32; // Degrees of freedom for F denom

    //*****************************************************************
    private static double factorial(long numb) {
        // A double, exact up to 22! and finite up to 170!, for Gamma's arguments.
        if (numb <= 1) {
            return 1;
        } else {
            return numb * factorial(numb - 1);
        }
    }

    // **************************************************************************
    // Double end factorial
    private static double doubleFact(double x) {
        // Multiplies x, x-2, ... while positive. doubleFact(7) = 7*5*3*1 = 105, and any x of 0 or
        // less gives 1.
        if (x <= 0) {
            return 1;
        } else {
            return x * doubleFact(x - 2);
        }
    }

    // **************************************************************************
    // Semi-integer Gamma
    private static double Gamma(double x) {
        // Whole x gives (x-1)!. Any other x is treated as n+1/2 with n = (int)x, giving
        // sqrt(pi)*(2n-1)!!/2^n; for 4.5 that is 105/16*sqrt(pi) ≈ 11.63, and for 0.5 it is
        // sqrt(pi). Other fractions also take the half-integer formula, so only whole and
        // half-integer inputs give Gamma values.
        int xRounded = (int)x;
        if (xRounded == x) {
            return factorial(xRounded - 1);
        }
        return sqrt(pi) * doubleFact(2 * xRounded - 1) / pow(2, xRounded);
    }

    // **************************************************************************
    // **************** Z-Test  to study the mean while a
    //                          population deviation is
    //                          given
    // **************************************************************************

    // **************************************************************************
    static void printData1(double xBar, double mu, double sigma,
            double n, double alpha) {
        // Prints the inputs only; nothing is computed here.
        System.out.println(
                "\nz Test to study the null" +
                "\nhypothesis about a mean " +
                " given the mean " +
                "\nof a random sample and the standard deviation" +
                "\nof the population.\n");
        System.out.println("Observed mean = xBar = " + xBar);
        System.out.println("Ho: expected mean = mu = " + mu);
        System.out.println("sigma = " + sigma);
        System.out.println("n = " + n);
        System.out.println("alpha = " + alpha);
    }

    // **************************************************************************
    // discrepancy between observed and expected
    static double zExpOneMean(double xBar, double mu, double sigma,
            double n) {
        System.out.println("zExp = (xBar- mu)/( sigma/Math.sqrt(n))");
        // Distance of the sample mean from mu in standard errors. Demo: (40-20)/(16/6) = 7.5.
        double zExp = (xBar - mu) / (sigma / sqrt(n));
        return zExp;
    }

    // **************************************************************************
    // Confidence interval given  the populational deviation
    static void confIntMeanZ(double xBar, double mu, double sigma,
            double n, double alpha) {
        System.out.println("\nConfidence interval of the mean " +
                "\ngiven the populational deviation sigma");
        // Needs current to be set already. Demo: zc2 ≈ 1.96, r ≈ 1.96*16/6 ≈ 5.23, giving an
        // interval of about 34.77 to 45.23.
        double alphaHalf = alpha / 2;
        double zc2 = current.critical(alphaHalf);
        double r = zc2 * sigma / sqrt(n);
        System.out.println("r = zc2*sigma / Math.sqrt(n)");
        System.out.printf("r = %10.4f \n", r);
        double limInf = xBar - r;
        double limSup = xBar + r;
        System.out.printf("limInf = xBar - r = %10.4f \n",
                limInf);
        System.out.printf("limSup  = xBar + r = %10.4f \n",
                limSup);
    }

    // **************************************************************************
    // Standard error given the populational deviation
    static double sError(double sigma, double n) {
        System.out.println("\nStandard error  = sigma/Math.sqrt(n)");
        // Demo: 16/6 ≈ 2.667.
        double s = sigma / sqrt(n);
        return s;
    }

    // **************************************************************************
    // finally, determine the required amount of sampling given the
    // populational deviation sigma, and the tolerance error E
    static int nNeeded(double sigma, double E) {
        System.out.println("\nTolerance error  E = " + E);
        // Reads the static alpha, not a parameter, so it follows whatever zTestOneMean last
        // assigned. Demo: m ≈ 1.96*16/5 ≈ 6.27, and m*m ≈ 39.3 rounds up to 40, so the error stays
        // within E.
        double alphaHalf = alpha / 2;
        double zc2 = current.critical(alphaHalf);
        double m = zc2 * sigma / E;
        System.out.println("m= zc2 * sigma / E ");
        System.out.println("Needed  n = m*m");
        return (int)ceil(m * m);
    }

    // **************************************************************************
    // Z test to study one  mean
    public static void zTestOneMeanWork(double xBar, double mu, double sigma,
            double n, double alpha) {
        // Must come first, because confIntMeanZ and nNeeded read current.
        current = zDistribution;
        printData1(xBar, mu, sigma, n, alpha);
        double zCriticOneTail = current.critical(alpha);
        double alphaHalf = alpha / 2;
        double zCriticTwoTails = current.critical(alphaHalf);
        System.out.printf("Discrepancy between observed and ");
        System.out.printf("expected: \n");
        double zExp = zExpOneMean(xBar, mu, sigma, n);
        System.out.printf("zExp = %10.4f \n", zExp);
        // Upper tail only. For zExp = 7.5 the p-value is essentially zero.
        double pValue = current.pValue(zExp);
        System.out.println("p-value(" + zExp + ") = "
                + "p( x > " + zExp + ") = " + pValue);
        System.out.printf("zCritic for TWO TAILS = zc2 =  +/-%10.4f \n",
                zCriticTwoTails);
        System.out.printf("zCritic for ONE TAIL  = zc1 = +/-%10.4f \n", zCriticOneTail);
        double error = sError(sigma, n);
        System.out.printf("Standard error  = %10.4f \n", error);
        // Confidence interval
        confIntMeanZ(xBar, mu, sigma, n, alpha);
        // The tolerance is fixed here; nNeeded divides by it, so it must be nonzero.
        double E = 5;
        int nNeeded = nNeeded(sigma, E);
        System.out.printf("Needed n = %10d \n", nNeeded);
        separator();
    } // end zTestOneMeanWork

    // **************************************************************************
    // Main process
    public static void zTestOneMean() {
        // data
        double xBar = 40;
        double mu = 20;
        double sigma = 16;
        double n = 36;
        // Assigns the static field as well as passing it on, because nNeeded reads the static
        // value.
        alpha = 0.05;
        zTestOneMeanWork(xBar, mu, sigma, n, alpha);
    } //end  zTestOneMean()

} // end tool box7
