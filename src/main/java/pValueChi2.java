/**
 * Estimates the cumulative probability and upper-tail p-value of a chi-square variable at a test
 * value. main must set the static dfChi2 first, because f reads it on every evaluation. area maps
 * the test value z to t in [0, 1) through z = t/(1 - t^2). HalfBodySimpson then integrates the
 * density, rewritten in t, from 0 to that t. The density is zero below 0, so that integral is
 * already the cumulative probability.
 */
public class pValueChi2 {
  private static final double pi = Math.PI;
  private static double dfChi2;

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
   * An integer x gives (x-1)!; any other x takes the half-integer closed form. For example, x =
   * 3.5 (nu = 7) gives xRounded 3 and sqrt(pi) * 5*3*1 / 2^3 ≈ 3.323.
   */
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

  private static double chi2Function(double t, double nu) {
    // Has the factor 1/ ( 2^(nu/2) * Gamma(nu/2) ).
    // The final 2 factors are dz/dt.
    double z = t / (1 - t * t);
    double f;
    f = 1 / (Math.pow(2, (nu / 2)) * Gamma(nu / 2))
        * (Math.exp(-z / 2)) * (Math.pow(z, (nu - 2) / 2))
        * (1 + t * t) / ((1 - t * t) * (1 - t * t));
    return f;
  }

  private static double f(double xValue) {
    return chi2Function(xValue, dfChi2);
  }

  private static double HalfBodySimpson(double z, long N) {
    // This is the integral from 0 to z
    double h = z / (2 * N);
    long m = N;
    double sum = f(0d);
    // One degree of freedom puts a pole c/sqrt(t) at t = 0; this left value makes the first panel
    // exact for it.
    if (Double.isInfinite(sum))
      sum = (11 / Math.sqrt(2) - 4) * f(h);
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
    // Inverse of z = t/(1 - t^2). For any finite z > 0 it gives a t below 1, so the (1 - t*t)
    // divisors in the integrand stay nonzero; 1.23456789 maps to about 0.674. z = 0 would give
    // 0/0, so it returns an area of 0 first.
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
    System.out.println("\nChi2-distribution");
    // 0 <= chi2Function
    dfChi2 = 7d;
    System.out.println("Degrees of freedom = " + dfChi2);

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
