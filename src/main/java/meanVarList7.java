/**
 * Prints the mean, sample variance, standard deviation and coefficient of variation of a fixed
 * list of numbers. An inner Table keeps each value beside its square and sums either column.
 * meanVarVector derives every statistic from n and those two sums, then prints a guide to reading
 * the coefficient.
 */
public class meanVarList7 {
  /**
   * Table is a non-static inner class, so the static methods need this enclosing object to create
   * one with instance.new.
   */
  private static meanVarList7 instance = new meanVarList7();

  private class Table {
    int length;
    String[] Titles = { "x", "x2 = x^2" };
    /**
     * Fixed capacity of 2000 rows; a longer input array makes the constructor throw
     * ArrayIndexOutOfBoundsException.
     */
    double[][] M = new double[2000][2];

    Table(double[] V) {
      length = V.length;
      for (int i = 0; i < length; i++) {
        M[i][0] = V[i];
        M[i][1] = V[i] * V[i]; // Square the data
      }
    }

    private double sum(Table T, int k) {
      double sum = 0d;
      for (int i = 0; i < T.length; i++) {
        sum += T.M[i][k];
      }
      return sum;
    }

    private void printTable(Table T) {
      System.out.printf("%n %10s  %11s", T.Titles[0], T.Titles[1]);
      for (int i = 0; i < T.length; i++) {
        System.out.printf("%n %10.3f   %10.3f ",
            T.M[i][0], T.M[i][1]);
      }

      System.out.println();
    }
  }

  private static void explanation() {
    System.out.println(
        "\nCoeff around 0.01, homogeneous population.\n"
            + "Coeff around 0.1,  +/- homogeneous population.\n"
            + "Coeff around 0.5,   heterogenous population.");
  }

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
    System.out.println(
        "variance = (n * sumx2 - sumx*sumx)/ (n*( n-1))");

    // One-pass sample-variance formula. For {5, 3, 4.5, 2} it has n = 4, sumx = 14.5 and sumx2 =
    // 58.25, so it gives (233 - 210.25) / 12 ≈ 1.896, a deviation of about 1.377 and a coefficient
    // of about 0.380. With n = 1 the numerator and denominator are both zero, so the result is
    // NaN.
    double var = (n * sumx2 - sumx * sumx) / (n * (n - 1));
    System.out.println("Variance = " + var);

    double deviation = Math.pow(var, 0.5);
    System.out.println("Deviation = " + deviation);

    double coeffVar = deviation / mean;
    System.out.println(
        "Coefficient of variation = deviation/mean");
    System.out.println(
        "Coefficient of variation = " + coeffVar);
    explanation();
  }

  public static void main(String[] args) {
    System.out.println("MEAN AND VAR OF A LIST OF DATA");

    double[] DataVect = { 5d, 3d, 4.5d, 2d };

    meanVarVector(DataVect);
  }
}
