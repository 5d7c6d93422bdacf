/**
 * Computes and prints critical values for the standard normal, Student t, chi-square and F
 * distributions through one shared routine. crtValueAbstract holds every degrees-of-freedom value,
 * plus the state that a lookup leaves behind (sumzero, Error, jCritic, k). Each subclass supplies
 * the density in z (ff) and the same density rewritten in u through z = u/(1 - u^2) (Function).
 * critical first scans Simpson panels in u, starting from the area sumzero, until the target is
 * reached, and then refines the crossing point with Newton steps on F/ff. main drives each object
 * through the base-typed reference p, so the overridden manager and upperU are the ones that run.
 */
public class criticValues {
   static criticValues instance = new criticValues();
   
   private static final double pi = 3.1415926535897932384626433832795028841971;
   /**
    * Recursion depth equals numb; the double result is exact up to 22! and finite up to 170!.
    */
   private static double factorial(long numb) {
      // 0! and 1! equal 1
      // Negative factorials are undefined.
         return (numb <= 1) ? 1 : numb * factorial(numb - 1);
   }
   /**
    * Multiplies x, x-2, ... while the factor stays positive; doubleFact(-1) is 1, which makes
    * Gamma(0.5) equal sqrt(pi).
    */
   private static double doubleFact(double x) {
               // double factorial
   return (x <= 0.0) ? 1.0 : x * doubleFact(x - 2.0);
   }
          
   /**
    * Exact only for positive integers and half-integers, which covers nu/2 and (nu+1)/2 for whole
    * degrees of freedom. Example: Gamma(8.5) has xRounded 8, so it returns
    * sqrt(pi)*doubleFact(15)/2^8.
    */
   private static double Gamma(double x) {
                      //for positive integers equals factorial(x-1)
                      //for positive half integers uses sqrt(pi) * (2n-1)!! / 2^n
                      //doubleFact(2n-1)= double factorial (1*3*5*...*(2n-1))
        int xRounded = (int) x;
        if(xRounded == x)
            return factorial(xRounded-1);
        else
            return Math.sqrt(pi)*doubleFact(2*xRounded-1)/Math.pow(2.0, xRounded);
    }

      /* proposal
       * The area under the function z, to get zCritic for values of the standari-
       * zed normal random variable, and other distributions (f, t and chi2)*/

   /** Function approximation: the interval [0,1] of u is broken
    * into steps of 1/(10^3) and the area under the transformed
    * density is accumulated with Simpson's method.*/

   abstract class crtValueAbstract {
   /** maximun error obteined in Stage1 */
   double dfT; double dfChi2; double dfFNum; double dfFDen;
   /**
    * sumzero is the area already counted below u = 0; Error and jCritic are written by upperU and
    * read by F and hunting; k is set only by the F subclass.
    */
   double sumzero, Error, jCritic, k;
   
   /**
    * Every subclass receives all four degrees-of-freedom values and reads only the ones for its
    * own distribution.
    */
   crtValueAbstract(double dfT, double dfChi2, double dfFNum, double dfFDen){
   this.dfT = dfT;
   this.dfChi2 = dfChi2;
   this.dfFNum = dfFNum;
   this.dfFDen = dfFDen;
   }
   
   /**
    * Density at z(t) times dz/du = (1+t^2)/(1-t^2)^2, so its area over [0,u) equals the
    * probability between 0 and z(u).
    */
   abstract double Function(double t);
   double f(double z) {
      double f = Function(z);
      return f;
   }
          
   

   double upperU(double h, double target) {
               //return u such that F(u)= target) where h = (1/N)/M
      double r = h / 6.0;
      jCritic = 0;
      double sum = sumzero, fa = 0.0;
      // Adds one Simpson panel per pass. Example with h = 0.001 and sumzero 0.5: if panels 0 to 9
      // are needed, jCritic exits at 10, becomes 9, and u = 0.009.
      for (int j = 0; sum < target; j++) {
         fa = f(j * h);
         // One degree of freedom puts a pole c/sqrt(t) at t = 0; this left value makes the panel
         // exact for it.
         if (Double.isInfinite(fa)) fa = (11.0 / Math.sqrt(2.0) - 4.0) * f((j + 0.5) * h);
         sum = sum + r * (fa + 4.0 * f((j + 0.5) * h) + f((j + 1) * h));
         jCritic = j + 1;
      }
            //if jCritic > 1 it stops at f'((jCrit+1)*h), not f'(jCrit*h)
         //correct it
      jCritic = jCritic-1;
             //verify sum
     double greatSum = sum - r*(fa
                          + 4.0 * f( (jCritic+0.5)*h )
                          + f( (jCritic+1.0)*h) );
     // The area up to jCritic*h lies below target, so Error is the positive remainder that Newton
     // later has to cover.
     Error = target-greatSum;
            //return u aproximately
     double uAprox = jCritic*h;
     return uAprox; //u aproximately
   }
          
   double z(double u) {
      /** Maps u in [0,1) to z in [0, infinity) */
      double z = u / (1.0 - u * u);
      return z;
   }

   double h() {
      double u= 1;
      int i = 3;
      // 10^3 panels per unit of u, so h = 0.001.
      long N = (int) Math.pow(10, i);
      double h = u / N;
      return h;
   }
              
   double vCrit(double target) {
        //find value of v such that F(v) = target
        //return v = z(u)
         double h = h();
         double uCritic = upperU(h, target);
         double zCritic= z(uCritic);
         return zCritic;
   }

   /**
    * Density in z itself; its value at the upper limit is the derivative F needs for Newton.
    */
   abstract double ff(double z);
   

   double F(double a, double b) {
      /** this is the approximate area of u */
         double h = (b - a) / 6.0;
         // Single Simpson panel over [a,b] minus Error; zero when that area equals the leftover
         // from upperU. Example: a = 2.0 and b = 2.1 give the weight 0.1/6.
         double fa = ff(a);
         // A pole c/sqrt(z) at a = 0, for one degree of freedom, gets the left value that makes
         // the panel exact for it.
         if (Double.isInfinite(fa)) fa = (11.0 / Math.sqrt(2.0) - 4.0) * ff( (a+b)/2.0 );
         double Fb = h * ( fa + 4.0 * ff( (a+b)/2.0 ) + ff(b) ) - Error;
         return Fb;
   }
          
   /**
    * Newton correction: F divided by its slope in the upper limit.
    */
   double ratio(double zCritic, double gi) {
         double ratio = F(zCritic,gi)/ff(gi) ;
         return ratio;
   }
   
   double hunting(double zCritic) {
     //seek the subinterval [c,d] which correspond 
    //to the critic value zCritic
   double h = h();
                   
     //gSub0 = z('r' = (jCritic + 1)*h), jCritic eaten from firs stage.
     //'gSub0' is the lowest limit
      double ur = (jCritic+1.0)*h ;
      // The starting point is z((jCritic+1)*h), the right end of the panel that crossed target,
      // just above zCritic = z(jCritic*h).
      double rBorder = z(ur); 
      double gSubi = rBorder;
      double gSubiPlus = 0.0;
                  //run this: gSub_i+1 = gSub_i - (F(zCritic, gSub_i)/f(gSub_i))
      int iterations = 0;
      int maxIterations = 30;
      boolean more = true;
      // Runs at most 30 times and ends sooner only when an update is exactly zero in double
      // precision; the last iterate is returned either way.
      while (more){
         gSubiPlus = gSubi - ratio(zCritic, gSubi);
         iterations +=1;
         if (iterations >= maxIterations){
            more = false;
         }
           
         if (gSubiPlus == gSubi) {
            more = false;
         }
         
         gSubi = gSubiPlus;      
      }
     return gSubiPlus; //'gSubi+1' is the higher limit
   }
   
   double critical(double alpha) {
            // alpha = Significance level
      double target= 1.0 - alpha;
      // vCrit must run first, because it sets the jCritic and Error that hunting and F read.
      double vCritic = vCrit(target);
      vCritic = hunting(vCritic);
      return vCritic;
   }
   
   /**
    * Used by z and t. alpha 0.05 gives targets 0.95 and 0.975, and the +/- reflects their symmetry
    * about zero.
    */
   void manager(double alpha){
      System.out.println("\nAlpha = Significance level = " + alpha+".");
         // Critical values for one tail
      System.out.println("Critical values for ONE TAIL = +/-" + critical(alpha));
         // Critical values for two tails
      double alphaHalf = alpha / 2.0;
      System.out.println("Critical values for TWO TAILS = +/-" + critical(alphaHalf));
            
      }

   }
   
   class criticZClass extends crtValueAbstract {

   criticZClass(double dfT, double dfChi2, double dfFNum, double dfFDen) {
      super(dfT, dfChi2, dfFNum, dfFDen);
      // Half the normal mass lies below z = 0, so the scan starts at 0.5.
      sumzero=.5;
      System.out.println("\nz distribution");
   }
   
   /* z = u / (1 - u^2)
    * dz/du = (1+u^2)/(1-u^2)^2 
    * the standar deviation is the UNIT */
               
   double Function(double t) {
      double z = t / (1.0 - t * t);
      // Standard normal density times the Jacobian dz/du, which is 1 at t = 0 and grows without
      // bound toward t = 1.
      double f = (1.0 / Math.pow(2.0 * pi, 0.5)) * 
               Math.exp(-z * z / 2.0) * 
               (1.0 + t * t) / 
               ((1.0 - t * t) * (1.0 - t * t));
      return f;
   }

   double ff(double z) {
      double f = Math.exp(-z * z / 2.0) / Math.pow(2.0 * pi, 0.5);
      return f;
   }

   }
       
   /** The chi-square (x2) distribution has just one parameter,
    * the number of degrees of freedom ('df').
    *  The chisq distribution has range from 0 to infinite, is not sym-
    * metrical.
    * The actual algorithm used is a Simpson's rule quadrature
    * approximation.*/
         

   class criticChi2Class extends crtValueAbstract {

   criticChi2Class(double dfT, double dfChi2, double dfFNum, double dfFDen) {
      super(dfT, dfChi2, dfFNum, dfFDen);
    // Chi-square has no mass below zero, so the running area starts empty.
    sumzero = 0.0;
    System.out.println("\nChi2 distribution");
    System.out.println("Chi2 degrees of freedom = " + dfChi2);
    
   }
               
   double Function(double t) {
      double nu = dfChi2;
      double z = t / (1.0 - t * t);
      // At t = 0, z is 0 and Math.pow(0, (nu-2)/2) is 0 for nu above 2, 1 for nu = 2, and infinite
      // for nu below 2.
      double f = (1.0 / (Math.pow(2.0, nu / 2.0) * Gamma(nu / 2.0))
                    * Math.exp(-z / 2.0)
                    * Math.pow(z, (nu - 2.0) / 2.0)) * (1.0 + t * t) / ((1.0 - t * t) * (1.0 - t * t));
      return f;
         }
   
   double ff(double z) {
      double nu = dfChi2;
      double f = 1.0 / (Math.pow(2.0, nu / 2.0) * Gamma(nu / 2.0)) * Math.exp(-z / 2.0) * Math.pow(z, (nu - 2.0) / 2.0);
      return f;
      }
   /**
    * critical(p) finds where the area below is 1 - p, so the lower value uses target alpha and the
    * upper one uses 1 - alpha. With alpha 0.05 the targets are 0.05 and 0.95, and 0.025 and 0.975
    * for two tails.
    */
   void manager(double alpha){
      System.out.println("Critical values for ONE TAIL "
                           + "\nof the chi-square- distribution with df =  " + dfChi2
                              + "\nAlpha = Significance level = " + alpha+".");
      System.out.println("Lower critical value  = " + critical(1.0 - alpha));
      System.out.println("Upper critical value  = " + critical(alpha));
      
     System.out.println("\nCritical values for TWO TAILS "
                              + "\nof the chi-square distribution with df=  " + dfChi2
                              + "\nAlpha = Significance level = " + alpha+".");
     double alphaHalf = alpha / 2.0;
     double Chi2Menos = critical(1.0-alphaHalf);
     System.out.println("Lower critical value  = " + Chi2Menos);
     double Chi2Mas = critical(alphaHalf);
     System.out.println("Upper critical value  = " + Chi2Mas);
   }
  
   }
      /** student distribution t. */
   class criticTClass extends crtValueAbstract {
   criticTClass(double dfT, double dfChi2, double dfFNum, double dfFDen) {
      super(dfT, dfChi2, dfFNum, dfFDen);
   // Symmetric about zero like the normal, so half the area lies below the starting point.
   sumzero = 0.5;
   System.out.println("\nt distribution");
   System.out.println("t degrees of freedom = " + dfT);
   }
    
    double Function(double t) {
       double nu = dfT;
       double z = t / (1.0 - t * t);
    // Student density with nu = dfT, times the Jacobian dz/du.
    double f = (Gamma((nu + 1.0) / 2.0) / (Math.sqrt(pi * nu) * Gamma(nu / 2.0))) *
                Math.pow(1.0 + (z * z) / nu,
                -(nu + 1.0) / 2.0) * (1.0 + t * t) /
                ((1.0 - t * t) * (1.0 - t * t));
               return f;
    }
    double ff(double z) {
       
        double nu = dfT;
      
        double f = (Gamma((nu + 1.0) / 2.0) / (Math.sqrt(pi * nu) * Gamma(nu / 2.0))) *
                        Math.pow(1.0 + (z * z) / nu, -(nu + 1.0) / 2.0);
        return f;
     }
   }
   
       /** The f distribution has two parameters: the degrees of freedom of
        * the numerator and the degrees of freedom of the denominator. 
        * The usual notation is f(u). The F-distribution has range from 
        * 0 to infinity, and is asymmetrical. 
        * */
   class criticFClass extends crtValueAbstract {
  
   /**
    * sumzero keeps its default 0.0; the overriding upperU starts its own sum at 0.
    */
   criticFClass(double dfT, double dfChi2, double dfFNum, double dfFDen) {
      super(dfT, dfChi2, dfFNum, dfFDen);
         System.out.println("\nF distribution");
   System.out.println("F degrees of freedom: Num = "
                     + dfFNum + ", Den = " + dfFDen);
   }
     
   /** 'dfFNum' is numerator degrees freedom and 'dfFDen'
    * is denominator degrees freedom  */
   double Function(double t) {
          double nu1 = dfFNum; double nu2 = dfFDen;
    double z = t / (1.0 - t * t);
    // F density times dz/du. It uses k, so it is meaningful only after upperU has set k; at t = 0
    // the factor z^(nu1/2 - 1) is 0 for nu1 above 2.
    double f =  k * Math.pow(z, nu1/2.0 -1.0)
                     * Math.pow(nu2 + nu1*z, -(nu1 + nu2)/2.0 )
                * ((1.0 + t * t) / ((1.0 - t * t) * (1.0 - t * t)));
     return f;
    }
      //integrand of the beta function
     double g(double x, double a, double b){
           // At the endpoints Math.pow(0, e) is 0 for positive e, 1 for zero and infinite for
           // negative e, so the endpoint terms are finite only when a and b are at least 1.
           double g = Math.pow(x, a-1)
                        * Math.pow(1.0 - x, b-1);
        return g;
     }
      //beta functions

    double HalfBodySimpsong(double u, double a, double b, long N) {
          /**Simpson integrating. The body of the integrand is just the
         * integrand of the beta function.
         * */
            //from 0 to u
         double h = u / (2L * N);
         long m = N;
         // Composite Simpson over 2N subintervals of width u/(2N): odd nodes weigh 4, interior
         // even nodes weigh 2, endpoints weigh 1, and the total is scaled by h/3.
         double sum = g(0.0, a, b);
      
         for (int j = 1; j <= m; j++) {
            sum += 4 * g((2 * j - 1) * h, a, b);
         }
      
         for (int j = 1; j < m; j++) {
            sum += 2 * g(2 * j * h, a, b);
         }
      
         // 2*m*h equals u, the upper endpoint.
         sum +=  g((2L * m * h), a, b);
         sum = (h / 3) * sum;
       
         return(sum);
    }

      double beta(double a, double b){
         int i = 4;
         // N = 10^4, so [0,1] is split into 20000 subintervals of width 0.00005.
         int N = (int)Math.pow(10,i);
         double u = 1.0;
         double answer = HalfBodySimpsong(u, a, b, N);
         return answer;
     }
      
   double upperU(double h, double target) {
               /** Here, we dont get u for a given function f(u), but 
                * function= k*f(z). k is constant. 
                * This constant is calculated here.
                */
      double nu1 = dfFNum;
      double nu2 = dfFDen;
      double a = Math.pow(nu1, (nu1/2.0));
      double b = Math.pow(nu2, (nu2/2.0));
      double c = beta(nu1/2.0, nu2/2.0);
      // k = nu1^(nu1/2) * nu2^(nu2/2) / B(nu1/2, nu2/2) makes the F density integrate to 1. It is
      // computed before the loop because f and ff both read it; for nu1 = 7 and nu2 = 17 the Beta
      // arguments are 3.5 and 8.5.
      k = a * b / c;
   
           //return u such that F(u)= target) where h = (1/N)/M
      double r = h / 6.0;
      // F has no mass below zero, so the area starts at 0.
      double sum = 0;
      jCritic = 0;
   
      for (int j = 0; sum < target; j++) {
         sum = sum + r * (f(j * h) + 4.0 * f((j + 0.5) * h) + f((j + 1) * h));
         jCritic = j + 1;
      }
            //if jCritic > 1 it stops at f'((jCrit+1)*h), not f'(jCrit*h). 
         //Correct it
      jCritic = jCritic-1;
             //verify sum
     double greatSum = sum - r*(f(jCritic*h)
                          + 4.0 * f( (jCritic+0.5)*h )
                          + f( (jCritic+1.0)*h) );
     Error = target-greatSum;
            //return u aproximately
     double uAprox = jCritic*h;
     return uAprox; //aproximately u
    }

      double ff(double z){
       double nu1 = dfFNum; double nu2 = dfFDen;
        
    double f =  k * Math.pow(z, nu1/2.0 -1.0)
                     * Math.pow(nu2 + nu1*z, -(nu1 + nu2)/2.0 );
        return f;
     }
   
   void manager(double alpha) {
      System.out.println("\nF distribution");
      System.out.println("Critical values for ONE TAIL "
                       + "\nof the F- distribution with df:  " + dfFNum
                       + " and " + dfFDen + ", "
                        + "\nAlpha = Significance level = " + alpha+".");
      // The lower value is where the area below equals alpha; the upper value is where it equals 1
      // - alpha.
      System.out.println("Lower critical value  = " + critical(1.0 - alpha));
      System.out.println("Upper critical value  = " + critical(alpha));
      
      System.out.println("\nCritical values for TWO TAILS "
                              + "\nof the f  distribution."
                              + "\nAlpha = Significance level = " + alpha+".");
      double alphaHalf = alpha / 2.0;
      System.out.println("Lower critical value  = " + critical(1.0-alphaHalf));
      System.out.println("Upper critical value  = " + critical(alphaHalf));
      }

      }

   public static void main(String[]args){
      // Zstuff
      double alpha = 0.05;
      double dfT = 7; double dfChi2 = 7; double dfFNum = 7; double dfFDen = 17;
      // Inner classes need the static outer instance to be created; each constructor prints its
      // heading as it runs.
      criticZClass zc = instance.new criticZClass(dfT, dfChi2, dfFNum, dfFDen);
      crtValueAbstract p  = zc;
      // p has the abstract type, so the call runs whichever manager the object provides: the base
      // version for z and t, the tailored ones for chi-square and F.
      p.manager(alpha);
      
      // Tstuff
      criticTClass tc = instance.new criticTClass(dfT, dfChi2, dfFNum, dfFDen);
      p  = tc;
      p.manager(alpha);
     
      // Chi2stuff
      criticChi2Class chi2c = instance.new criticChi2Class(dfT, dfChi2, dfFNum, dfFDen);
      p  = chi2c;
      p.manager(alpha);
      // Fstuff
      criticFClass fc = instance.new criticFClass(dfT, dfChi2, dfFNum, dfFDen);
      p  = fc;
      p.manager(alpha);
   }
}
