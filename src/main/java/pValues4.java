/**
 * Computes, for the standard normal, Student t, chi-square and F distributions, the probability
 * below a test value and its complement by numerically integrating each density. Each inner
 * subclass supplies its density, already multiplied by the derivative of the substitution z =
 * x/(1-x^2), and its own psi. The shared base class maps the test value into (-1, 1), runs
 * Simpson's rule from 0 to that point and takes the p-value as 1 - psi. Gamma, built from
 * factorial and double factorial, gives the normalising constants for integer and half-integer
 * arguments. main builds one object of each subclass through a single enclosing object and calls
 * executor, which prints area, psi and p-value in that order.
 */
public class pValues4
  {
  /**
   * Holds the enclosing object that main needs to create the non-static inner distribution classes
   * with instance.new.
   */
  static pValues4 instance = new pValues4();
  private static final double pi = Math.PI;
  /** Factorial.
  * @param numb number
  * @return factorial
  */
  private static double factorial(long numb)
    {
    // Returns 1 for any argument up to 1; the recursive product is a double, exact through 22!
    // and finite through 170!, so integer Gamma arguments are exact up to 23.
    if (numb <= 1)
      return 1;
    else
      return numb * factorial(numb - 1);
    }
  /** Double factorial.
  * @param x number
  * @return double factorial
  */
  private static double doubleFact(double x)
    {
    // Steps down by 2 and stops once the value reaches zero or below, e.g. 5 gives 5*3*1 = 15;
    // Gamma passes 2n-1, which is -1 for n = 0 and yields 1.
    if (x <= 0)
      return 1.0;
    else
        return x * doubleFact(x - 2);
    }
  /** Gamma function.
  * @param x integer or half-integer argument
  * @return Gamma funtion
  */
  private static double Gamma(double x)
    {
    // The cast drops the fractional part, so the equality below holds only when x is a whole
    // number; otherwise x is handled as n + 0.5 with n = (int) x.
    int xRounded = (int) x;
    if (xRounded == x)
    // x is integer
      return factorial(xRounded - 1);
    else
    // x is half-integer
      return Math.sqrt(pi)*doubleFact(2*xRounded-1)/Math.pow(2,xRounded);
    }
  // -----------------------------------------------------------------------
  /** Internal class. Calculates psi(t) and pValue(t) for F, Chi2, t and z
  * distributions.
  */
  abstract class pValueAbstract
    {
    /** The t degrees of freedom */
    double dfT;
    /** Chi2 degrees of freedom */
    double dfChi2;
    /** F numerator degrees of freedom */
    double dfFNum;
    /** F denominator degrees of freedom */
    double dfFDen;
    /**
    * Simple constructor.
    * @param t t degrees of freedom
    * @param chi2 Chi2 degrees of freedom
    * @param fNum degrees of freedom
    * @param fDen  degrees of freedom
    */
    pValueAbstract (double t, double chi2, double fNum, double fDen)
      {
      // Every subclass receives all four degrees of freedom; only the F class reads the last two.
      dfT = t;
      dfChi2 = chi2;
      dfFNum = fNum;
      dfFDen = fDen;
      }
    /** Specific distribution.
     * @param  t  variable
     * @return function of the variable y
     */
     abstract double Function ( double t );
    /** Wrapper for Function(x)
     * @param  xValue is point of calculation
     * @return function
     */
    double f (double xValue)
      {return  Function(xValue);}
    // ------------------------------------------------------------------------
    /** Simpson integration formula.
     */
    double HalfBodySimpson  (   double      z,       long      N )
      {
      // h is half the width of one Simpson panel, so N panels cover [0, z] in 2N steps; f(0.0) is
      // the left end with weight 1.
      double h = z / (2*N),                 // half-step
             sum = f(0.0);
      // One degree of freedom puts a pole c/sqrt(t) at t = 0; this left value makes the first
      // panel exact for it.
      if (Double.isInfinite(sum)) sum = (11/Math.sqrt(2)-4)*f(h);
      long   m = N;
      // Odd nodes h, 3h, ..., (2N-1)h carry weight 4.
      for (int j = 1; j <= m; j++)
      sum += 4.0*f((2*j-1)*h);
      // Even nodes 2h, ..., (2N-2)h carry weight 2; j stops below m because 2Nh is the right end,
      // added once on its own.
      for (int j = 1; j <  m; j++)
      sum += 2.0*f( 2*j*h);
      // The right end 2Nh equals z and has weight 1.
      sum += f(2*m*h);
      // Scaling by h/3 turns the weighted sum into the Simpson approximation of the integral from
      // 0 to z.
      sum *= h/3.0;
      return sum;
      }  /*   Simpson area.  */
    // ------------------------------------------------------------------------
    /** Wrapper for Simpson integration formula
     *
     * @param z  test value
     */
    double area (double z)
      {
      // Inverts z = x/(1-x^2): x is the root of z*x^2 + x - z = 0 that lies in (-1, 1) with the
      // same sign as z, so the integration limit is always inside the interval where the densities
      // are defined. For z = 1.23456789, x is about 0.6739; an exact 0 would give 0/0, so it
      // returns an area of 0 first.
      if (z == 0) return 0;
      z = ((Math.sqrt(1.0+4.0*z*z) - 1.0)/(2.0*z));
      int i =  3;
      // N = 1000 panels, so each area call makes 2001 Function evaluations; for the example value
      // h is about 0.6739/2000, or 0.000337.
      int   N = (int) Math.pow(10,i);
      double answer =  HalfBodySimpson(z, N);
      return  answer;
      }
    // ------------------------------------------------------------------------

    /** Probability function.
     * @param e test value
     */
    abstract double psi(double e);
    // ------------------------------------------------------------------------
    /** p-value
     * @param e test value
     */
    double pValue(double e)
      {
      // Upper-tail probability, relying on psi to cover everything below e.
      return 1.0-psi(e);
      }
    // ------------------------------------------------------------------------
    /** Executes for specified variable all routines.
     * @param testValue test value
     */
    void executor(double testValue)
      {
      System.out.println("\nTest value = " + testValue);
      System.out.print  ("Simpson's rule.\n"+
                              "Area = p( 0 <  x < " +testValue + ") = ");
      // The label was printed with print, so the area lands on the same line; psi then runs its
      // own full integration again.
      double  area = area(testValue);   System.out.println(area);
      double  psi  = psi(testValue);
      System.out.println("psi("+testValue + ") " +
                               "= p( x < " +testValue + ") = " + psi);
      double  pValue = pValue(testValue);
      System.out.println("p-value("+testValue + ") = " +
                              "p( x > " +testValue + ") = " + pValue);
      }
  }
  //-------Internal class for z distribution----------------------------
  class pVzClass  extends pValueAbstract
    {
    pVzClass (double t, double chi2,double fNum, double fDen)
      {
      // The header is printed while constructing, before executor writes any result for this
      // distribution.
      super(t,chi2,fNum,fDen);
      System.out.println("\nz distribution");
      }
    //------------------------------------------------------
    /** psi(z)
     * @param  e test value
     */
    double psi(double e)
      {
      // Symmetry about zero puts 0.5 of the probability below zero; area adds the part between 0
      // and e.
      return 0.5+area(e);
      }
    // ------------------------------------------------------------------------
    /** Distribution function.
     * @param   t  variable
     * @return function of the variable y
     */
     double Function (double t)
     {
     // Normal density at z = t/(1-t^2), times (1+t^2)/(1-t^2)^2, which is dz/dt, so integrating in
     // t from 0 to the mapped limit equals integrating the density in z from 0 to e.
     double  z = (t/(1 - t*t));
     double f = 1/Math.pow(2*Math.PI,0.5) *
             Math.exp(-z*z/2) *
             (1 + t*t)/((1 - t*t)*(1 - t*t));
     return f;
      }
  }
  //-------End of Internal class for z distribution----------
  //-------Internal class for t distribution-------------------------
  class pVtClass  extends pValueAbstract
    {
    pVtClass (double t, double chi2, double fNum, double fDen)
      {
      super(t,chi2, fNum, fDen);
      System.out.println("\nt distribution");
      // dfT is printed after super has stored it.
      System.out.println("t degrees of freedom = "+dfT);
      }
    //------------------------------------------------------
    /** psi(t)
     * @param  e test value
     */
    double psi(double e)
      {
      // Same symmetric split as in the normal case: 0.5 plus the area from 0 to e.
      return 0.5+area(e);
      }
    // ------------------------------------------------------------------------
    /** Distribution function.
     * @param   t  variable
     * @return function of the variable y
     */
     double Function (double t)
     {
     double  nu = dfT;
    /** Substitution as
      z =  z(x) = x/(1-x^2), satisfies full range -Inf < t < Inf,
    *  and integration can be done in restricted area
    *  -1 < x < 1.  For this approach added factor (1 + x^2)/(1-x^2)^2 */

     double  z = (t/(1 - t *t));
     // Student t density; for a whole nu, Gamma((nu+1)/2) and Gamma(nu/2) are one integer and one
     // half-integer argument, e.g. nu = 9 gives Gamma(5) = 24 and Gamma(4.5) of about 11.63.
     double f = Gamma((nu+1)/2)/(Math.sqrt(nu*pi)*Gamma(nu/2)) *
             Math.pow(1+z*z/nu,-(nu+1)/2) *
             (1 + t *t)/((1 - t *t)*(1 - t *t));
     return f;
      }
    //-------End of route pVt---------------------
  }
  //--------End of t distribution-------------------------------
  //--------Internal class for Chi2 distribution----------------------------
  class pVChi2Class  extends pValueAbstract
    {
    pVChi2Class (double t, double chi2, double fNum, double fDen)
      {
      super(t,chi2, fNum, fDen);
      System.out.println("\nChi2 distribution");
      System.out.println("Chi2 degrees of freedom = "+dfChi2);
      }
    //------------------------------------------------------
    /** psi(z)
     * @param  e test value
     */
    double psi(double e)
      {
      // Chi-square values start at 0, so the whole probability below e is the area from 0.
      return area(e);
      }
    // ------------------------------------------------------------------------
    /** Distribution function.
     * @param   t  variable
     * @return function of the variable y
     */
     double Function (double t)
     {
     double  nu = dfChi2;
     double  z = (t/(1 - t *t));
     // Chi-square density with the substitution factor; for nu = 17 the constant uses 2^8.5 of
     // about 362 and Gamma(8.5) of about 14034.4 from the half-integer branch.
     double f = 1/(Math.pow(2.0,nu/2)*Gamma(nu/2)) *
             Math.exp(-z/2) *
             Math.pow(z,(nu-2)/2.0) *
             (1 + t *t)/((1 - t *t)*(1 - t *t));
     return f;
     }
  }
  //-------End of Internal class for Chi2 distribution----------
  //-------Internal class for Fisher distribution--------------
  class pVFClass  extends pValueAbstract
    {
    pVFClass (double t, double chi2, double fNum, double fDen)
      {
      super(t,chi2,fNum,fDen);
      System.out.println("\nF distribution");
      System.out.println("F degrees of freedom: Num = "+dfFNum + ", Den = "+dfFDen);
      }
    /** psi(t)
     * @param  e test value
     */
    double psi(double e)
      {
      // F values are also non-negative, so no 0.5 is added.
      return area(e);
      }
    // ------------------------------------------------------------------------
    /** Distribution function.
     * @param   t  variable
     * @return function of the variable y
     */
     double Function (double t)
     {
     // nu1 is the numerator and nu2 the denominator degrees of freedom.
     double  nu1 = dfFNum, nu2 = dfFDen;
     double  z = (t/(1 - t *t));
     // F density times dz/dt; for nu1 = 4 and nu2 = 32 the Gamma arguments 18, 2 and 16 are all
     // whole, so only factorial is used (17! is about 3.6e14), 32^16 = 2^80 is about 1.2e24 as a
     // double, and z^(nu1/2-1) is z^1, so f(0) = 0.
     double f = Gamma((nu1+nu2)/2)/(Gamma(nu1/2)*Gamma(nu2/2)) *
       Math.pow(nu1,nu1/2)*Math.pow(nu2,nu2/2)*
       Math.pow(z,nu1/2-1)/Math.pow(nu2+nu1*z,(nu1+nu2)/2) *
       (1 + t *t)/((1 - t *t)*(1 - t *t));
     return f;
     }
  }
  //-------End of Internal class for Fisher distribution
  public static void main(String[] args)
    {
    // One test value for all four distributions; every constructor gets all four degrees of
    // freedom and each class uses its own.
    double testValue = 1.23456789;
    double     dfT = 9;
    double     dfChi2 = 17;
    double     dfFNum = 4;
    double     dfFDen = 32;
    // instance.new ties the inner object to the static enclosing object.
    pVzClass z =  instance.new  pVzClass(dfT,dfChi2,dfFNum,dfFDen);
    pValueAbstract p = (pValueAbstract) z;
    // Through the base reference, executor still dispatches to this subclass's Function and psi.
    p.executor(testValue);
    pVtClass t =  instance.new  pVtClass(dfT,dfChi2,dfFNum,dfFDen);
    p = (pValueAbstract) t;
    p.executor(testValue);
    pVChi2Class chi2 = instance.new  pVChi2Class(dfT,dfChi2,dfFNum,dfFDen);
    p = (pValueAbstract) chi2;
    p.executor(testValue);
    pVFClass f = instance.new  pVFClass(dfT,dfChi2,dfFNum,dfFDen);
    p = (pValueAbstract) f;
    p.executor(testValue);
    // end of main
    }
  }
