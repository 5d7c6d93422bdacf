/**
 * Estimates the cumulative probability and upper-tail p-value of Student's t with dfT degrees of
 * freedom at a test value. The integral from 0 covers only the right half of the symmetric
 * density. psi therefore adds 0.5 to reach the cumulative probability, main doubles the area for
 * the central two-sided probability, and pValue is the one-tailed remainder. dfT must be set
 * before area runs, because f reads it.
 */
public class pValueT {
  private static final double pi = Math.PI;
  private static double dfT;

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

  /**
   * The parameter dfT hides the static field of the same name; f passes that field in, so the two
   * always agree here.
   */
  private static double tFunction(double t, double dfT) {
    // The final 2 factors are dz/dt.
    double nu = dfT;
    double z = t / (1 - t * t);
    double f;
    // With nu = 7 the normalizer uses Gamma(4) = 3! = 6 and Gamma(3.5) ≈ 3.323.
    f = Gamma((nu + 1) / 2) / (Math.sqrt(pi * nu)
        * Gamma(nu / 2)) * Math.pow(1 + (z * z) / nu,
            -(nu + 1) / 2)
        * (1 + t * t) / ((1 - t * t) * (1 - t * t));
    return f;
  }

  private static double f(double xValue) {
    return tFunction(xValue, dfT);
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

  private static double psi(double z) {
    // The 0.5 is the half of the probability lying below 0, which holds only because the density
    // is symmetric about 0.
    return 0.5d + area(z);
  }

  private static double pValue(double z) {
    return 1 - psi(z);
  }

  public static void main(String[] args) {
    System.out.println("\nt-distribution");
    // 0 <= Function
    dfT = 7d;
    System.out.println("Degrees of freedom = " + dfT);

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

// Average t = 0.
