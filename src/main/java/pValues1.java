/**
 * Computes the standard normal cumulative probability and upper-tail p-value through an abstract
 * inner class. That class holds the mapping, the Simpson integration and the printing, while a
 * subclass supplies only the density and psi. main builds the subclass through the static
 * enclosing instance and calls executor through the abstract type, so area, psi and pValue reach
 * the normal-specific code. The subclass constructor prints the heading before executor's output.
 */
public class pValues1 {
  static pValues1 instance = new pValues1();
  private static final double pi = Math.PI;

  /**
   * Subclasses must supply Function, the density already multiplied by dz/dt in the variable t,
   * and psi, which turns area into a cumulative probability.
   */
  abstract class pValueAbstract {
    // Inner class
    abstract double Function(double t);

    double f(double xValue) {
      return Function(xValue);
    }

    double HalfBodySimpson(double z, long N) {
      // This is the integral from 0 to z
      double h = z / (2 * N);
      long m = N;
      double sum = f(0d);
      for (int j = 1; j <= m; j++) {
        sum = sum + 4 * f(((2 * j) - 1) * h);
      }
      for (int j = 1; j < m; j++) {
        sum = sum + 2 * f((2 * j) * h);
      }
      sum = sum + f(2 * m * h);
      sum = (h / 3) * sum;
      return sum;
    }

    double area(double z) {
      // A test value of 0 has no area, and the mapping below would give 0/0 there.
      if (z == 0) return 0;
      z = (Math.sqrt(1 + 4 * z * z) - 1) / (2 * z);
      int i = 3;
      int N = (int) (Math.pow(10, i));
      double answer = HalfBodySimpson(z, N);
      return answer;
    }

    abstract double psi(double e);

    double pValue(double e) {
      return 1 - psi(e);
    }

    void executor(double testValue) {
      System.out
          .println("\nTest value = " + testValue);
      System.out.print(
          "Simpson's rule.\nArea = p( 0 <  x < "
              + testValue + ") = ");
      double area = area(testValue);
      System.out.println(area);
      double psi = psi(testValue);
      System.out.println(
          "psi(" + testValue + ") " + "= p( x < "
              + testValue + ") = " + psi);
      double pValue = pValue(testValue);
      System.out.println("p-value(" + testValue + ") = "
          + "p( x > " + testValue + ") = " + pValue);
    }
  }

  class pVzClass extends pValueAbstract {
    pVzClass() {
      System.out.println("\nz distribution");
    }

    // 0 <= Function

    double psi(double e) {
      // Adding 0.5 for the half below 0 relies on the density being symmetric about 0.
      return 0.5d + area(e);
    }

    double Function(double t) {
      // The final 2 factors are dz/dt.
      double z = t / (1 - t * t);
      double f;
      f = 1 / Math.pow((2 * pi), 0.5)
          * (Math.exp(-z * z / 2)) * (1 + t * t)
          / ((1 - t * t) * (1 - t * t));
      return f;
    }
  }

  public static void main(String[] args) {
    double testValue = 1.23456789d;

    pVzClass z = instance.new pVzClass(); // Instantiation for inner class
                                          // (outside)
    pValueAbstract p; // Polymorphism
    p = z;
    p.executor(testValue);
  }
}
