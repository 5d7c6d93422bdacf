/**
 * Runs the normal and Student's t calculations through one abstract inner class. That class keeps
 * the degrees of freedom, maps the test value, integrates by Simpson's rule and prints the area,
 * cumulative probability and p-value. Each subclass supplies its own density and psi. main creates
 * both subclasses through the static enclosing instance with the same dfT and sends each through
 * executor via the base type. The normal subclass stores dfT, but its density never reads it.
 */
public class pValues2 {
  static pValues2 instance = new pValues2();
  private static final double pi = Math.PI;

  private static double factorial(long numb) {
    if (numb <= 1)
      return 1;
    else
      return numb * factorial(numb - 1);
  }

  private static double doubleFact(double x) {
    if (x <= 0)
      return 1;
    else
      return x * doubleFact(x - 2);
  }

  /**
   * Returns (x-1)! for an integer x and the half-integer form otherwise. doubleFact(-1) returns 1,
   * so x = 0.5 gives sqrt(pi).
   */
  private static double Gamma(double x) {
    // This a gamma function as could appear in the
    // denominator.
    // It is not complete, though used as is in class
    // pVtClass.
    int xRounded = (int) x;
    if (xRounded == x)
      return factorial(xRounded - 1);
    else
      return Math.sqrt(pi) * doubleFact(2 * xRounded - 1)
          / Math.pow(2, xRounded);
  }

  abstract class pValueAbstract {
    // Inner class
    double dfT;

    pValueAbstract(double value) {
      dfT = value;
    }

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

    /**
     * With N fixed at 1000, every call makes 2001 density evaluations, each through the subclass's
     * Function.
     */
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
    pVzClass(double dfT) {
      super(dfT);
      System.out.println("\nz distribution");
    }

    double psi(double e) {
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

  class pVtClass extends pValueAbstract {
    pVtClass(double dfT) {
      super(dfT);
      System.out.println("\nt distribution");
      System.out
          .println("t degrees of freedom = " + dfT);
    }

    double psi(double z) {
      return 0.5d + area(z);
    }

    double Function(double t) {
      double nu = dfT;
      double z = t / (1 - t * t);
      double f;
      // For dfT = 9 the normalizer uses Gamma(5) = 4! = 24 and Gamma(4.5) = sqrt(pi) * 7*5*3*1 /
      // 16 ≈ 11.632; the last two factors are dz/dt.
      f = Gamma((nu + 1) / 2) / (Math.sqrt(pi * nu)
          * Gamma(nu / 2))
          * Math.pow(1 + (z * z) / nu, -(nu + 1) / 2)
          * (1 + t * t) / ((1 - t * t) * (1 - t * t));
      return f;
    }
  }

  public static void main(String[] args) {
    double testValue = 1.23456789d;
    double dfT = 9d;
    pVzClass z = instance.new pVzClass(dfT);
    // Instantiation for inner class (outside)
    pValueAbstract p; // Polymorphism
    p = z;
    p.executor(testValue);
    // The same dfT = 9 now sets the t subclass's degrees of freedom, and p is reassigned so
    // executor dispatches to the t density.
    pVtClass t = instance.new pVtClass(dfT);
    p = t;
    p.executor(testValue);
  }
}
