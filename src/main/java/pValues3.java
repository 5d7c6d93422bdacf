/** 
 * Calculates psi(t) and pValue(t), t is test value, for t, chi2 and z
 * distributions.   Simple containers without dialogs and protection.
 * Internal class pValueAbstract implements Simpson method.
 */

public class pValues3
  {
  static pValues3 instance = new pValues3();
  //------------------------------------------------------------------------
  /** Math constant pi, needed for Gamma function
  */
  private static final double pi = Math.PI;
  /** Factorial.
  * @param numb number
  * @return factorial
  */
  private static double factorial(long numb)
    {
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
    if (x <= 0.0)
      return 1.0;
    else
        return x * doubleFact(x - 2.0);
    }
  /** Gamma function.
  * @param x integer or half-integer argument
  * @return Gamma funtion
  */
  private static double Gamma(double x)
    {
    int xRounded = (int) x;
    if (xRounded == x)
    // x is integer
      return factorial(xRounded - 1);
    else
    // x is half-integer
      return Math.sqrt(pi)*doubleFact(2*xRounded-1)/Math.pow(2.0,xRounded);
    }
  // -----------------------------------------------------------------------
  /** Internal class. Calculates psi(t) and pValue(t) for Chi2, t and z
  *  distributions.
  *  psi = PR(0 < t < testValue) + 0.5
  *  pValue = Pr(testValue < t < +infinity)
  */
  abstract class pValueAbstract
    {
    /** The t degrees of freedom */
    double dfT;
    /** Chi2 degrees of freedom */
    double dfChi2;
    /**
    * Simple constructor.
    * @param t t degrees of freedom
    * @param chi2 Chi2 degrees of freedom
    */
    pValueAbstract (double t, double chi2)
      {
      dfT = t;
      dfChi2 = chi2;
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
      double h = z / (2*N),                 // half-step
             sum = f(0.0);
      // One degree of freedom puts a pole c/sqrt(t) at t = 0; this left value makes the first
      // panel exact for it.
      if (Double.isInfinite(sum)) sum = (11/Math.sqrt(2)-4)*f(h);
      long   m = N;
      for (int j = 1; j <= m; j++)
      sum += 4.0*f((2*j-1)*h);
      for (int j = 1; j <  m; j++)
      sum += 2.0*f( 2*j*h);
      sum += f(2*m*h);
      sum *= h/3.0;
      return sum;
      }  /*   Simpson.  */
    // ------------------------------------------------------------------------
    /** Wrapper for Simpson integration formula
    *  gets area from the pole up to side considered in t range,
    * i.e. in range (-Infinit, Infinit).
     * @param z test value
     */
    double area (double z)
      {
      // A test value of 0 has no area, and the mapping below would give 0/0 there.
      if (z == 0) return 0;
      z = ((Math.sqrt(1.0+4.0*z*z) - 1.0)/(2.0*z));
      int i =  3;
      int   N = (int) Math.pow(10.0, i);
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
      double  area = area(testValue);   System.out.println(area);
      double  psi  = psi(testValue);
      System.out.println("psi("+testValue + ") " +
                               "= p( x < " +testValue + ") = " + psi);
      double  pValue = pValue(testValue);
      System.out.println("p-value("+testValue + ") = " +
                              "p( x > " +testValue + ") = " + pValue);
      }//-------end of executor-------------------------------------------
  }
  //--------end of pValueAbstract-------------------------------------------
  //--------Internal class for z distribution----------------------------
  class pVzClass  extends pValueAbstract
    {/**
  * Simple constructor.
  * @param t t degrees of freedom
  * @param chi2 Chi2 degrees of freedom
  */
    pVzClass (double t, double chi2)
      {
      super(t,chi2);
      System.out.println("\nz distribution");
      }
    //------------------------
    /** psi(z)
     * @param e test value
*/
    double psi(double e)
      {
      return 0.5+area(e);
      }
    // ------------------------------------------------------------------------
    /** Distribution function.
     * @param   t  variable
     * @return function of the variable y
     */
     double Function (double t)
     {
     double  z = (t/(1 - t *t));
     double f = 1/Math.pow(2.0*Math.PI,0.5) *
             Math.exp(-z*z/2.0) *
             (1 + t *t)/((1 - t *t)*(1 - t *t));
     return f;
      }
    //-------End of Internal class for z distribution----------
  }
  //--------Internal class for t distribution------------------------
  class pVtClass  extends pValueAbstract
    {
    /**
    * Simple constructor.
    * @param t t degrees of freedom
    * @param chi2 Chi2 degrees of freedom
    */
    pVtClass (double t, double chi2)
      {
      super(t,chi2);
      System.out.println("\nt distribution");
      System.out.println("t degrees of freedom = "+dfT);
      }
    /** psi(t)
     * @param e test value
    */
    double psi(double e)
      {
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
     double f = Gamma((nu+1)/2)/(Math.sqrt(nu*pi)*Gamma(nu/2)) *
             Math.pow(1+z*z/nu,-(nu+1)/2) *
             (1 + t *t)/((1 - t *t)*(1 - t *t));
     return f;
      }
    //-------End of route pVt---------------------
  }
  //--------Internal class for Chi2 distribution---
  class pVChi2Class  extends pValueAbstract
    {
    /**
    * Simple constructor.
    * @param t t degrees of freedom
    * @param chi2 Chi2 degrees of freedom
    */
    pVChi2Class (double t, double chi2)
      {
      super(t,chi2);
      System.out.println("\nChi2 distribution");
      System.out.println("Chi2 degrees of freedom = "+dfChi2);
      }
    //------------------------
    /** psi(z)
     * @param e test value
     */
    double psi(double e)
      {
      return area(e);
      }
    // ------------------------
    /** Distribution function.
     * @param   t  variable
     * @return function of the variable y
     */
     double Function (double t)
     {
     double  nu = dfChi2;
     double  z = (t/(1 - t *t));
     double f = 1/(Math.pow(2.0,nu/2)*Gamma(nu/2)) *
             Math.exp(-z/2) *
             Math.pow(z,(nu-2)/2.0) *
             (1 + t *t)/((1 - t *t)*(1 - t *t));
     return f;
     }
  }
  //--------End of Internal class for Chi2 distribution-------------
  // -----------------------------------------------------------------------
  /** Executes for given t and Chi2 degrees of freedom and test value
  * t all routines for z, t and Chi2 distributions.
  */
  public static void main(String[] args)
    {
    double testValue = 1.23456789;
    double     dfT = 9;
    double     dfChi2 = 17;
    pVzClass z =  instance.new  pVzClass(dfT,dfChi2);
    pValueAbstract p = (pValueAbstract) z;
    p.executor(testValue);
    pVtClass t =  instance.new  pVtClass(dfT,dfChi2);
    p = (pValueAbstract) t;
    p.executor(testValue);
    pVChi2Class chi2 = instance.new  pVChi2Class(dfT,dfChi2);
    p = (pValueAbstract) chi2;
    p.executor(testValue);
    // end of main
    }
  }
