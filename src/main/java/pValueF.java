/**
 * Estimates the cumulative probability and upper-tail p-value of an F variable at a test value.
 * The numerator and denominator degrees of freedom are static fields, which main sets before the
 * first integration. The test value is mapped onto t in [0, 1), and the F density, times its
 * change-of-variable factor, is integrated there by composite Simpson's rule. Because the density
 * is zero below 0, that area is already the cumulative probability.
 */
public class pValueF {
  private static final double pi = Math.PI;
  private static double dfFNum;
  private static double dfFDen;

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

  private static double Gamma(double x) {
    // This a gamma function as could appear in the denominator.
    // It is not complete.
    int xRounded = (int) x;
    if (xRounded == x)
      return factorial(xRounded - 1);
    else
      return Math.sqrt(pi) * doubleFact(2 * xRounded - 1)
          / Math.pow(2, xRounded);
  }

  private static double FFunction(double t,
      double nu1, double nu2) {
    // The final 2 factors are dz/dt.
    double z = t / (1 - t * t);
    double f;
    // For nu1 = 7 and nu2 = 9 the Gamma arguments are 8, 3.5 and 4.5, giving 7! = 5040 and two
    // half-integer forms. The power of z is z^2.5, so the integrand is 0 at t = 0.
    f = (Gamma((nu1 + nu2) / 2))
        / (Gamma(nu1 / 2) * Gamma(nu2 / 2))
        * Math.pow(nu1, (nu1 / 2)) * Math.pow(nu2, (nu2 / 2))
        * Math.pow(z, (nu1 / 2 - 1))
        / Math.pow((nu2 + nu1 * z), (nu1 + nu2) / 2)
        * (1 + t * t) / ((1 - t * t) * (1 - t * t));
    return f;
  }

  private static double f(double xValue) {
    return FFunction(xValue, dfFNum, dfFDen);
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

  private static double area(double z) {
    // A test value of 0 has no area, and the mapping below would give 0/0 there.
    if (z == 0) return 0;
    z = (Math.sqrt(1 + 4 * z * z) - 1) / (2 * z);
    int i = 3;
    int N = (int) (Math.pow(10, i));
    double answer = HalfBodySimpson(z, N);
    return answer;
  }

  private static double psiPlus(double z) {
    return area(z);
  }

  private static double pValue(double z) {
    return 1 - psiPlus(z);
  }

  public static void main(String[] args) {
    System.out.println("\nF-distribution");
    // 0 <= Function
    dfFNum = 7d;
    dfFDen = 9d;
    System.out.println("Degrees of freedom of numerator = " + dfFNum);
    System.out.println("Degrees of freedom of denominator= " + dfFDen);

    double testValue = 1.23456789d;
    System.out.println("\nTest value = " + testValue);
    System.out.print("Simpson's rule.\nArea = p( 0 <  x < "
        + testValue + ") = ");
    double area = area(testValue);
    System.out.println(area);
    double psi = psiPlus(testValue);
    System.out.println("psi(" + testValue + ") "
        + "= p( x < " + testValue + ") = " + psi);
    double pValue = pValue(testValue);
    System.out.println("p-value(" + testValue + ") = "
        + "p( x > " + testValue + ") = " + pValue);
  }
}
