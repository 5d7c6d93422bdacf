/**
 * Computes lower-tail probabilities and p-values for the normal, Student t, chi-square and F
 * distributions by Simpson integration of each density after the substitution z = x/(1-x^2), which
 * maps the whole real line onto (-1, 1). The base class maps the test value into that interval,
 * integrates the subclass's Function from 0 to the mapped point, and by default adds 0.5 to get
 * psi. The normal and t classes inherit that symmetric default, while chi-square and F override
 * psi with the plain area because their values start at 0. main builds each distribution through
 * one enclosing object and has executor print area, psi and p-value.
 */
public class pValues5
  {
  /**
   * The distribution classes are inner classes, so main needs this enclosing object to create them
   * with instance.new.
   */
  static pValues5 instance = new pValues5();
  private static final double pi = Math.PI;
  /** Factorial.
  * @param numb number
  * @return factorial
  */
  private static double factorial(long numb)
    {
    // Any argument up to 1 returns 1; the double product is exact through 22! and finite through
    // 170!, which bounds the integer arguments Gamma can handle.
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
    // Multiplies x, x-2, x-4, ... while the value is positive, e.g. 7 gives 7*5*3*1 = 105; an
    // argument of -1 returns 1.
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
    // Truncation toward zero; x equals its truncation only for whole numbers.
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
      // All four degrees of freedom are stored in every subclass, though each Function reads only
      // the ones its density needs and the normal class reads none.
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
      // Simpson's rule over [0, z] with 2N steps of width h; f(0.0) is the left end with weight 1,
      // and a negative z gives a negative h and a signed result.
      double h = z / (2*N),                 // half-step
             sum = f(0.0);
      // One degree of freedom puts a pole c/sqrt(t) at t = 0; this left value makes the first
      // panel exact for it.
      if (Double.isInfinite(sum)) sum = (11/Math.sqrt(2)-4)*f(h);
      long   m = N;
      // Weight 4 for the odd nodes (2j-1)h, j = 1..N.
      for (int j = 1; j <= m; j++)
      sum += 4.0*f((2*j-1)*h);
      // Weight 2 for the interior even nodes; j = N is excluded because 2Nh = z is the right end.
      for (int j = 1; j <  m; j++)
      sum += 2.0*f( 2*j*h);
      // Right end, weight 1.
      sum += f(2*m*h);
      // Multiplying by h/3 completes the Simpson approximation.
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
      // Takes the root of z*x^2 + x - z = 0 inside (-1, 1), the inverse of z = x/(1-x^2); e.g.
      // 1.23456789 maps to about 0.6739, since 0.6739/(1-0.6739^2) is about 1.2346.
      // A test value of 0 has no area, and the mapping below would give 0/0 there.
      if (z == 0) return 0;
      z = ((Math.sqrt(1.0+4.0*z*z) - 1.0)/(2.0*z));
      int i =  3;
      // N = 1000 panels means 2001 Function evaluations per area call.
      int   N = (int) Math.pow(10,i);
      double answer =  HalfBodySimpson(z, N);
      return  answer;
      }
    // ------------------------------------------------------------------------
    /** Probability function.
     * @param e  test value
     */
    double psi(double e)
      {
      // Default for the symmetric distributions: z and t inherit it, adding 0.5 for the half below
      // zero; chi-square and F override it because their values start at 0.
      return 0.5+area(e);
      }
    // ------------------------------------------------------------------------
    /** p-value
     * @param e  test value
     */
    double pValue(double e)
      {
      // psi is dispatched dynamically, so this complement uses the subclass override where one
      // exists.
      return 1.0-psi(e);
      }
    // ------------------------------------------------------------------------
    /** Executes for specified variable all routines.
     * @param testValue test value
     */
    void executor(double testValue)
      {
      System.out.println("\nTest value = " + testValue);
      // print leaves the line open so the area printed next sits beside its label.
      System.out.print  ("Simpson's rule.\n"+
                              "Area = p( 0 <  x < " +testValue + ") = ");
      // area and psi each run a separate integration, so the same area is computed twice per call.
      double  area = area(testValue);   System.out.println(area);
      double  psi  = psi(testValue);
      System.out.println("psi("+testValue + ") " +
                               "= p( x < " +testValue + ") = " + psi);
      double  pValue = pValue(testValue);
      System.out.println("p-value("+testValue + ") = " +
                              "p( x > " +testValue + ") = " + pValue);
      }
  }
  //--------Internal class for z distribution----------------------------
  class pVzClass  extends pValueAbstract
    {
    /**
    * Simple constructor.
    * @param t t degrees of freedom
    * @param chi2 Chi2 degrees of freedom
    * @param fNum degrees of freedom
    * @param fDen  degrees of freedom
    */
    pVzClass (double t, double chi2,double fNum, double fDen)
      {
      // The header is printed during construction, ahead of executor's output.
      super(t,chi2,fNum,fDen);
      System.out.println("\nz distribution");
      }
    // ------------------------------------------------------------------------
    /** Distribution function.
     * @param   t  variable
     * @return function of the variable y
     */
     double Function (double t)
     {
     // Normal density at z = t/(1-t^2), multiplied by dz/dt = (1+t^2)/(1-t^2)^2; this class has no
     // psi of its own and uses the base 0.5 + area.
     double  z = (t/(1 - t*t));
     double f = 1/Math.pow(2*Math.PI,0.5) *
             Math.exp(-z*z/2) *
             (1 + t*t)/((1 - t*t)*(1 - t*t));
     return f;
      }
  }
  //-------End of Internal class for z distribution----
  //-------Internal class for t distribution-------------------------
  class pVtClass  extends pValueAbstract
    {
    /**
    * Simple constructor.
    * @param t t degrees of freedom
    * @param chi2 Chi2 degrees of freedom
    * @param fNum degrees of freedom
    * @param fDen  degrees of freedom
    */
    pVtClass (double t, double chi2, double fNum, double fDen)
      {
      // Like the normal class, this one inherits the base psi.
      super(t,chi2, fNum, fDen);
      System.out.println("\nt distribution");
      System.out.println("t degrees of freedom = "+dfT);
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
     // Student t density times the substitution factor; for nu = 9 the constant is
     // Gamma(5)/(sqrt(9*pi)*Gamma(4.5)), about 24/(5.317*11.632), or 0.388.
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
    /**
    * Simple constructor.
    * @param t t degrees of freedom
    * @param chi2 Chi2 degrees of freedom
    * @param fNum degrees of freedom
    * @param fDen  degrees of freedom
    */
    pVChi2Class (double t, double chi2, double fNum, double fDen)
      {
      // Only dfChi2 is printed; the other stored degrees of freedom play no part here.
      super(t,chi2, fNum, fDen);
      System.out.println("\nChi2 distribution");
      System.out.println("Chi2 degrees of freedom = "+dfChi2);
      }
    // ------------------------------------------------------------------------
    /** psi(z) without the 0.5 offset
     * @param  e test value
     */
    double psi(double e)
      {
      // Returns the area alone, replacing the base 0.5 + area that suits only symmetric densities.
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
     // Chi-square density with the substitution factor; with nu = 17 the power z^7.5 makes f(0) =
     // 0, and Gamma(8.5) comes from the half-integer branch, (15!!/2^8)*sqrt(pi), about 14034.4.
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
    /**
    * Simple constructor.
    * @param t t degrees of freedom
    * @param chi2 Chi2 degrees of freedom
    * @param fNum degrees of freedom
    * @param fDen  degrees of freedom
    */
    pVFClass (double t, double chi2, double fNum, double fDen)
      {
      // The header shows both F degrees of freedom before any result.
      super(t,chi2,fNum,fDen);
      System.out.println("\nF distribution");
      System.out.println("F degrees of freedom: Num = "+dfFNum + ", Den = "+dfFDen);
      }
    /** psi(t) without the 0.5 offset
     * @param  e test value
     */
    double psi(double e)
      {
      // F values are non-negative, so the base offset is dropped here as well.
      return area(e);
      }
    /** Distribution function.
     * @param   t  variable
     * @return function of the variable y
     */
     double Function (double t)
     {
     // Numerator and denominator degrees of freedom.
     double  nu1 = dfFNum, nu2 = dfFDen;
     double  z = (t/(1 - t *t));
     // F density times dz/dt; with nu1 = 4 and nu2 = 32, Gamma is called with 18, 2 and 16, all
     // handled by factorial, and z^(nu1/2-1) = z, so the integrand starts at 0.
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
    // One test value shared by all four runs.
    double testValue = 1.23456789;
    double     dfT = 9;
    double     dfChi2 = 17;
    double     dfFNum = 4;
    double     dfFDen = 32;
    // Each construction prints its header, then executor prints the three results.
    pVzClass z =  instance.new  pVzClass(dfT,dfChi2,dfFNum,dfFDen);
    pValueAbstract p = (pValueAbstract) z;
    p.executor(testValue);
    pVtClass t =  instance.new  pVtClass(dfT,dfChi2,dfFNum,dfFDen);
    p = (pValueAbstract) t;
    p.executor(testValue);
    pVChi2Class chi2 = instance.new  pVChi2Class(dfT,dfChi2,dfFNum,dfFDen);
    p = (pValueAbstract) chi2;
    p.executor(testValue);
    // The F object is built last, so its output ends the run.
    pVFClass f = instance.new  pVFClass(dfT,dfChi2,dfFNum,dfFDen);
    p = (pValueAbstract) f;
    p.executor(testValue);
    // end of main
    }
  }
