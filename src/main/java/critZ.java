/**
 * Prints one-tailed and two-tailed critical values of the standard normal distribution for a
 * significance level. The map z = u/(1 - u^2) turns the half-line z >= 0 into u in [0,1). The
 * transformed density is summed in Simpson panels from area 0.5 until it reaches 1 - alpha, and
 * the crossing point is then refined with Newton steps. upperU leaves jCritic and Error in fields
 * that F and hunting read, so vCrit must come before hunting on every lookup.
 */
public class critZ {
   static critZ instance = new critZ();
      
   class critZInner{
         /** Function approximation: the interval [0,1] of u is broken
          * into steps of 1/(10^3) and the area under the transformed
          * density is accumulated with Simpson's method.
          */
   
      double pi =3.1415926535897932384626433832795028841971 ;
   
      /** maximun error obteined in Stage1 */
   
      double Error, jCritic;
      double zFunction(double t) {
              /* z = u / (1 - u^2)
               * dz/du = (1+u^2)/(1-u^2)^2
               * the standar deviation is the UNIT
               */
         double z = t / (1.0 - t * t);
         // Standard normal density at z times the Jacobian dz/du; the Jacobian is 1 at t = 0 and
         // grows without bound as t approaches 1.
         double f = (1.0 / Math.pow(2.0 * pi, 0.5)) * Math.exp(-z * z / 2.0) * (1.0 + t * t) / ((1.0 - t * t) * (1.0 - t * t));
         return f;
      }
   
      double f(double z) {
         double f = zFunction(z);
         return f;
      }
          
   
      double upperU(double h, double target) {
         /** return u such that F(u)= target) where h = (1/N)/M */
         double r = h / 6.0;
         double sum = 0.5;
         // Reset because critical is called once per tail on the same object.
         jCritic = 0;
         // Example with h = 0.001: if panels 0 to 2 lift sum past target, jCritic exits at 3,
         // becomes 2 after the decrement, and u is 0.002.
         for (int j = 0; sum < target; j++) {
            sum = sum + r * (f(j * h) + 4.0 * f((j + 0.5) * h) + f((j + 1) * h));
            jCritic = j + 1;
         }
               
         /** if jCritic > 1 it stops at f'((jCrit+1)*h), not f'(jCrit*h). Cor-rect it  */
         jCritic = jCritic-1;
                 
         /** verify sum */
         double greatSum = sum - r*(f(jCritic*h)+ 4.0 * f( (jCritic+0.5)*h ) + f( (jCritic+1.0)*h) );
         // Positive remainder between target and the area up to jCritic*h; F subtracts it so that
         // Newton stops where this remainder is covered.
         Error = target - greatSum;
                         
                 /** return u aproximately */
         double uAprox = jCritic*h;
         return uAprox; //u aproximately
      }
             
   
      /** The standar deviation is the unit, and the media is zero
       *  */
       
      double z(double u) {
         // Example: u = 0.6 gives 0.6/0.64 = 0.9375.
         double z = u / (1.0 - u * u);
         return z;
      }
   
   
      double h() {
         double u= 1;
         int i = 3;
         // N = 1000, so h = 0.001.
         long N = (int) Math.pow(10, i);
         double h = u / N;
         return h;
      }
     
      double vCrit(double target) {
         /** find value of v such that F(v) = target, return v = z(u) */
         double h = h();
         double uCritic = upperU(h, target);
         double zCritic= z(uCritic);
         return zCritic;
      }
                
      double ff(double z) {
         // Plain normal density in z; it serves as the slope of F in its upper limit.
         double f = Math.exp(-z * z / 2.0) / Math.pow(2.0 * pi, 0.5);
         return f;
      }
   
      double F(double a, double b) {
         /** this is the approximate area of u */
         double h = (b - a) / 6.0;
         // A single Simpson panel over [a,b] less Error, which is zero when the area from a to b
         // matches the leftover.
         double Fb = h * ( ff(a) + 4.0 * ff( (a+b)/2.0 ) + ff(b) ) - Error;
         return Fb;
      }
          
      double ratio(double zCritic, double gi) {
         double ratio = F(zCritic,gi)/ff(gi) ;
         return ratio;
      }
   
   
         
      double hunting(double zCritic) {
               //seek the subinterval [c,d] which correspondto the critic value zCritic
         double h = h();
                   
                  //gSub0 = z('r' = (jCritic + 1)*h), jCritic eaten from firs stage.
         double ur = (jCritic+1.0)*h;
         // Newton starts from the right end of the crossing panel; zCritic is the left end of the
         // same panel.
         double rBorder = z(ur); //'gSub0' is the lowest limit
         double gSubi = rBorder;
         double gSubiPlus = 0.0;
                  //run this:gSub_i+1 = gSub_i -(F(zCritic, gSub_i)/f(gSub_i))
         int iterations = 0;
         int maxIterations = 30;
         boolean more = true;
         // Each step subtracts F/ff from g, for at most 30 steps, or fewer if a step leaves g
         // unchanged.
         while (more) {
            gSubiPlus = gSubi - ratio(zCritic, gSubi);
            iterations += 1;
            if (iterations >= maxIterations) {
               more = false;
            }
           
            if (gSubiPlus == gSubi) {
               more = false;
            }
            gSubi = gSubiPlus;      
         }
         return gSubiPlus; //'gSubi+1' is the higher limit
      }
   
      double critical(double alpha) { //alpha = Significance level
         double target= 1.0 - alpha;
         // Must come before hunting so that jCritic and Error belong to this target.
         double zCritic = vCrit(target);
         zCritic = hunting(zCritic);
         return zCritic;
      }
   
      void managerZ(double alpha) {
      
         System.out.println("\nZ distribution");
         System.out.println("Critical values for one tail \nof the standardized normal distribution.  \nAlpha = Significance level = " + alpha+".");
         System.out.println("zCritic  = +/-" + critical(alpha));
      
         System.out.println("\nCritical values for two tails \nof the standardized normal distribution.\nAlpha = Significance level = " + alpha+".");
         // Halving alpha gives the two-tailed point: 0.05 becomes 0.025, so the target is 0.975.
         double alphaHalf = alpha / 2.0;
         System.out.println("zCritic  = +/-" + critical(alphaHalf));
      }
   }
         
   public static void main(String[]args) {
            
      critZInner zc = instance.new critZInner();
            // set variables
      double alpha = 0.05;
      zc.managerZ(alpha);
   
   }
}
