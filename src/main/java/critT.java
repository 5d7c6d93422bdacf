/**
 * Prints one-tailed and two-tailed critical values of Student's t distribution for a given
 * significance level and number of degrees of freedom. The map z = u/(1 - u^2) turns the half-line
 * z >= 0 into u in [0,1). Simpson panels of width h in u are then added, starting from the median
 * area 0.5, until the running area reaches 1 - alpha. The panel found this way is refined with
 * Newton steps that cover the leftover area kept in Error. dfT must be set before any density
 * call, and upperU must run before hunting, because hunting reads the jCritic and Error fields
 * that upperU leaves behind.
 */
public class critT {
   static critT instance = new critT();

   class critTInner{
   
      double pi = 3.1415926535897932384626433832795028841971;
   
      double Error, jCritic, dfT;
   
      /**
       * Recursion depth equals numb; the long argument is multiplied by a double result, so every
       * product is computed in double.
       */
      double factorial(long numb) {
               // 0! and 1! equal 1
               // Negative factorials are undefined.
         return (numb <= 1) ? 1 : numb * factorial(numb - 1);
      }
   
   
      double doubleFact(double x) {
               // double factorial
         return (x <= 0.0) ? 1.0 : x * doubleFact(x - 2.0);
      }
          
      /**
       * Exact only for positive integers and half-integers, which is what (nu+1)/2 and nu/2 give
       * for whole-number degrees of freedom. Example: Gamma(4) = factorial(3) = 6; Gamma(3.5) has
       * xRounded 3, doubleFact(5) = 15 and 2^3 = 8, so it returns sqrt(pi)*1.875.
       */
      double Gamma(double x) {
                      // for positive integers equals factorial(x-1)
                      // for positive half integers uses sqrt(pi) * (2n-1)!! / 2^n
                      // doubleFact(2n-1) means double factorial (1*3*5*...*(2n-1))
         int xRounded = (int) x;
         if(xRounded == x)
            return factorial(xRounded - 1);
      
         else
            return Math.sqrt(pi) * doubleFact(2 * xRounded - 1) / Math.pow(2.0, xRounded);
      }
   
               
      double tFunction(double t) {
         double nu = dfT;
         double z = t / (1.0 - t * t);
         // Student density at z multiplied by dz/du = (1+t^2)/(1-t^2)^2, so its area over [0,u)
         // equals the t probability between 0 and z(u).
         double f = (Gamma((nu + 1.0) / 2.0) / (Math.sqrt(pi * nu) * Gamma(nu / 2.0))) * Math.pow(1.0 + (z * z) / nu, -(nu + 1.0) / 2.0) * (1.0 + t * t) / ((1.0 - t * t) * (1.0 - t * t));
         return f;
      }
   
   
      double f(double z) {
         double f = tFunction(z);
         return f;
      }   
          
   
      double upperU(double h, double target) {
               //return u such that F(u) = target and h = (1/N)/M
         double r = h / 6.0;
         double sum = 0.5;
         // Reset on every call, because critical runs once per tail on the same object and hunting
         // reads this value.
         jCritic = 0;
         // Each pass adds one Simpson panel [j*h,(j+1)*h] with its midpoint, so jCritic leaves the
         // loop one past the panel that first pushed sum to target. Example with h = 0.001: if
         // five panels are needed, jCritic exits at 5, drops to 4, and u is about 0.004.
         for (int j = 0; sum < target; j++) {
            sum = sum + r * (f(j * h) + 4.0 * f((j + 0.5) * h) + f((j + 1) * h));
            jCritic = j + 1;
         }
               // if jCritic > 1 it stops at f'((jCrit+1)*h), not f'(jCrit*h)
               // correct it
         jCritic = jCritic - 1;
               // verify sum
         double greatSum = sum - r * (f(jCritic * h) + 4.0 * f((jCritic + 0.5) * h) + f((jCritic + 1.0) * h));
         // greatSum is the area before the crossing panel, so Error is the positive remainder of
         // target; F subtracts it later.
         Error = target - greatSum;
               // return u aproximately
         double uAprox = jCritic * h;
         return uAprox;
      }
   
      /**
       * Example: u = 0.5 gives 0.5/0.75, about 0.667; the divisor reaches zero at u = 1.
       */
      double z(double u) {
         double z = u / (1.0 - u * u);
         return z;
      }
   
      double h(){
         double u = 1;
         int i = 3;
         // N = 10^3, so h = 0.001.
         long N = (int) Math.pow(10, i);
         double h = u / N;
         return h;
      }
   
      double vCrit(double target) {
               //find value of v such that F(v) = target
         double h = h();
         double uCritic = upperU(h, target);
               //return v = z(u)
         double vCritic = z(uCritic);
         return vCritic;
      }
          
   
          
      /**
       * Plain t density in z; it is also the derivative of F with respect to its upper limit.
       */
      double ff(double z) {
   
         double nu = dfT;
      
         double f = (Gamma((nu + 1.0) / 2.0) / (Math.sqrt(pi * nu) * Gamma(nu / 2.0))) * Math.pow(1.0 + (z * z) / nu, -(nu + 1.0) / 2.0);
         return f;
      }
   
   
      /**
       * One Simpson panel of ff over [a,b] minus Error, so it is zero when the area from a to b
       * equals the leftover from upperU. The local h is already the weight (b-a)/6; for example, a
       * = 1.8 and b = 1.9 give 0.1/6.
       */
      double F(double a, double b) {
         double h = (b - a) / 6.0;
         double Fb = h * (ff(a) + 4.0 * ff((a + b) / 2.0) + ff(b)) - Error;
         return Fb;
      }
          
      /**
       * Newton correction: F divided by its slope in b, which is ff(b).
       */
      double ratio(double zCritic, double gi) {
         double ratio = F(zCritic, gi) / ff(gi);
         return ratio;         
      }
   
   
      double hunting(double zCritic) {
               // seek the subinterval [c,d] which correspond 
             // to the critic value zCritic
         double h = h();
                   
                  // gSub0 = z('r' = (jCritic + 1)*h),
                  // jCritic eaten from firs stage.
                  // 'gSub0' is the lowest limit
         double ur = (jCritic+1.0)*h ;
         // The first guess is the right end z((jCritic+1)*h) of the crossing panel, while the
         // zCritic passed in is its left end z(jCritic*h).
         double rBorder = z(ur); 
         double gSubi = rBorder;
         double gSubiPlus = 0.0;
                  // run this: gSub_i+1 = gSub_i - (F(zCritic, gSub_i)/f(gSub_i))
         int iterations = 0;
         int maxIterations = 30;
         boolean more = true;
         // Stops after 30 steps, or sooner when a step leaves the value unchanged in double
         // precision; the last iterate is returned in either case.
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
               // 'gSubi+1' is the higher limit
      
         return gSubiPlus;
      }
   
   
      double critical(double alpha) {
               // alpha = Significance level
         double target = 1.0 - alpha;
         // vCrit must come first, because it sets the jCritic and Error that hunting and F depend
         // on; alpha 0.05 gives target 0.95.
         double zCritic = vCrit(target);
         zCritic = hunting(zCritic);
         return zCritic;
      }
   
   
      void managerT(double alpha, double df) {
      
         dfT = df;

         System.out.println("\nT distribution");
         System.out.println("Critical values for one tail \nof the t-distribution with  " + dfT + " degrees of freedom"
                                    + "\nAlpha = Significance level = " + alpha + ".");
         System.out.println("critical value  = +/-" + critical(alpha));
      
         System.out.println("\nCritical values for two tails"
                                    + " \nof the t-distribution with  " + dfT + " degrees of freedom"
                                    + "\nAlpha = Significance level = " + alpha + ".");
         // Two tails split alpha between the tails, so 0.05 looks up the point with 0.975 below
         // it.
         double alphaHalf = alpha / 2.0;
         System.out.println("Critical value  = +/-" + critical(alphaHalf));
      }
   }
      
   public static void main(String[]args) {
      // critTInner is an inner class, so it is created through the static outer instance.
      critTInner t = instance.new critTInner();
          // set variables 
      double alpha = 0.05;
      double df = 7.0;
      t.managerT(alpha, df);
   }
}
