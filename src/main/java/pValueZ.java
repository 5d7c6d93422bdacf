/**
 * Estimates the standard normal cumulative probability and upper-tail p-value at a test value;
 * there are no distribution parameters and no shared state. The density is integrated by Simpson's
 * rule from 0 to the mapped limit, and psi adds the 0.5 lying below zero. area and pValue are
 * protected, so code in the same package or in subclasses can call them.
 */
public class pValueZ {
  private static final double pi = Math.PI;

  private static double zFunction(double t) {
    // The final 2 factors are dz/dt.
    double z = t / (1 - t * t);
    double f;
    // At t = 0 the integrand is 1/sqrt(2*pi) ≈ 0.399 and the Jacobian factor is 1. It falls
    // towards 0 as t nears 1, because exp(-z*z/2) shrinks faster than the divisor grows.
    f = 1 / Math.pow((2 * pi), 0.5) * (Math.exp(-z * z / 2))
        * (1 + t * t) / ((1 - t * t) * (1 - t * t));
    return f;
  }

  private static double f(double xValue) {
    return zFunction(xValue);
  }

  private static double HalfBodySimpson(double z, long N) {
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

  protected static double area(double z) {
    // A test value of 0 has no area, and the mapping below would give 0/0 there.
    if (z == 0) return 0;
    z = (Math.sqrt(1 + 4 * z * z) - 1) / (2 * z);
    int i = 3;
    int N = (int) (Math.pow(10, i));
    double answer = HalfBodySimpson(z, N);
    return answer;
  }

  private static double psi(double z) {
    return 0.5d + area(z);
  }

  protected static double pValue(double z) {
    return 1 - psi(z);
  }

  public static void main(String[] args) {
    System.out.println("\nz distribution");

    double testValue = 1.23456789d;
    System.out.println("\nTest value = " + testValue);
    System.out.print("Simpson's rule.\nArea = p( 0 <  x < "
        + testValue + ") = ");
    double area = area(testValue);
    System.out.println(area);
    double twoAreas = 2 * area;
    System.out.println("Two Areas = " + twoAreas);
    double psi = psi(testValue);
    System.out.println("psi(" + testValue + ") "
        + "= p( x < " + testValue + ") = " + psi);
    double pValue = pValue(testValue);
    System.out.println("p-value(" + testValue + ") = "
        + "p( x > " + testValue + ") = " + pValue);
  }
}
