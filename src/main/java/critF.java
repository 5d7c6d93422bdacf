/** CRITICAL VALUE OF F DISTRIBUTION.
 * Compile like this: javac critF.java
 * Run like this:     java critF.java   */


public class critF{
	static critF instance = new critF();         // Enclosing instance for the inner class
	/**
	 * Finds F-distribution critical values the same way: the density, mapped to t in [0,1) by z =
	 * t/(1-t^2), is integrated in Simpson panels to the area 1-alpha, then refined by Newton
	 * steps. dfFNum and dfFDen must be set first; upperU computes the normalizing constant k and
	 * leaves jCritic and Error, which ff, F and hunting read, so it must run before them.
	 */
	public class critFInner{
	    	double  pi=3.14159265358979323846;
		    double Error, jCritic, dfFNum, dfFDen, k;
		   /**
		    * Beta integrand x^(a-1)(1-x)^(b-1), integrated over [0,1] to get B(a,b).
		    */
		   double g(double x, double a, double b){
			   double g;
			   g = Math.pow(x, (a-1)) * Math.pow( (1-x), (b-1));
			   return g;
		   }
		   /**
		    * Composite Simpson over [0,u] with 2N subintervals of width u/(2N): endpoints weighted
		    * 1, odd points 4, interior even points 2, total times h/3.
		    */
		   double  HalfBodySimpsong(double u, double a, double b, long N){
			   double h =  u/(2*N);
			   long m = N;
			   double sum = g (0, a, b) ;                          //j = 0 , r = h * ( 0 ) .
			   for (int j = 1; j <= m; j++){
				   double r = h * (2*j-1);
				   sum = sum + (4 * g (r, a, b)) ;                //odd points
			   } // end of for loop
			   for (int j = 1; j < m; j++){
				   double r = h * (2*j);
				   sum = sum + (2 * g (r, a, b)) ;               //even points
			   } // end of for loop
			   double r = h * (2*m);
			   sum = sum  + g (r, a, b) ;                      //j = 2 * m , r = h * (2 * m) 
			   sum = (h/3.0) * sum ;
			   return sum;
		   }
			double beta(double a, double b){
				int i=4;
				// N=10^4 gives 20000 subintervals of width 0.00005 over [0,1].
				int N = (int) Math.pow(10,i);
				double u = 1;	                               // upper integration limit
				double answer= HalfBodySimpsong( u, a, b, N);
			   return answer;
		    }
			double FFunction(double t){
				double nu1 = dfFNum ;
				double nu2 = dfFDen ;                                   
				double z;
				z = t/(1-t*t) ;
				double f ;
				// F density in z times the transform's derivative (1+t^2)/(1-t^2)^2, so its
				// integral over t equals the density's integral over z.
				f = k* Math.pow(z,((nu1-2)/2)) * Math.pow(nu2+nu1*z,-(nu1+nu2)/2) 
						*((1+t*t)/((1-t*t)*(1-t*t)));
				return f;
			};
			double f(double z){                                            
				double f;
				f = FFunction(z);
				return f;
			};
			double upperU(double h, double target){             // upper value of u in the transform z = u/(1-u^2)
				double nu1 = dfFNum ;
				double nu2 = dfFDen ;
				double a = Math.pow(nu1,nu1/2) ;
				double b = Math.pow(nu2,nu2/2) ;
				double c = beta(nu1/2, nu2/2);
				// Normalizing constant nu1^(nu1/2) nu2^(nu2/2) / B(nu1/2,nu2/2); for 3 and 3 this
				// is 27 / B(1.5,1.5) = 27/(pi/8), about 68.75.
				k = a * b / c;
				double r = h/6;
				double sum = 0 ;                                           //  Simpson´s rule for integral calculation         
				jCritic=0;
				// Adds Simpson panels of width h until the area reaches the target; jCritic ends
				// one past the last panel's index.
				for (int j = 0; sum < target; j++){
					double ff = r*(f(j*h)+4*f((j+0.5)*h)+f((j+1)*h));     // (j+0.5)*h is at the middle point, or xval 
					sum = sum + ff ;
					jCritic=j+1;
				}
				jCritic = jCritic - 1;
				// Drops the panel that crossed the target, leaving the area up to u = jCritic*h,
				// which is still below the target.
				double greatSum=sum-(r*(f(jCritic*h)+4*f((jCritic+0.5)*h)+f((jCritic+1)*h)));  // Cut integration interval 
				Error = target - greatSum;
				double uAprox = jCritic*h;
				return uAprox;
			};   // End of upperU
			double z(double u){
					double z = u/(1- u*u);
					return z;
			};
			double h(){                                    // length of the simplex
					double u=1;                               // Not so clear, this. u has to be 1 for this case.
					int i=3;                                  // Precision 10^-i
					long N = (int) Math.pow(10,i);	         // Number of simplex
					double h =  u/N;	                       // length of the simplex
					return h;
			};
			double vCrit(double target){
					double h = h();	
					double uCritic =  upperU(h,target);     // Upper value of u in the transform
					double zCritic =   z(uCritic);          // Upper value of z = t/(1-t^2)
					return zCritic;
			};
			double ff(double z){  // Density in z, without the transform
					double nu1 = dfFNum;
					double nu2 = dfFDen;                      	  
					// Used by F for its Simpson panel and as the derivative in Newton's step; k
					// must already be set by upperU.
					double f = k* Math.pow(z,((nu1/2)-1)) * Math.pow(nu2+nu1*z,-(nu1+nu2)/2) ;
					return f;
			};
			double F(double a, double b){
					double h = (b-a)/6;                                     // Calculation interval 
					double Fb = h*(ff(a)+4*ff((a+b)/2)+ff(b))-Error;         // Simpson´s 1/3 rule
					return Fb;
			};
	   	
			double ratio(double zCritic,double gi) {
					double ratio = F(zCritic,gi)/ff(gi);
					return ratio;	
			};
			double hunting  (double zCritic) {                                // hunt z where F(a,b) = 0
					double h = h();
					double ur = (jCritic+1) * h;                             // One step above the critical u
					double rBorder  = z(ur);
					double gSubi = rBorder, gSubiPlus = 0.0;
					int iterations = 0, maxIterations = 30;
					boolean  more  = true;  
					while (more){                             
							 // Newton step solving F(zCritic,g) = 0, starting at z of the top of
							 // the crossing panel; it ends after 30 steps or when g stops
							 // changing.
							 gSubiPlus = gSubi - ratio(zCritic,gSubi);        
					 		 iterations++;
					 		 if (iterations >= maxIterations) more = false;
							 if(gSubiPlus == gSubi) more = false;
							 gSubi = gSubiPlus;
					};       
				return gSubiPlus;
			};
			/**
			 * Integrates from 0, so the result leaves area alpha above it; managerF passes 1-alpha
			 * to get the lower value.
			 */
			double critical(double alpha){
					double target = 1 - alpha ;		
					double zCritic =  vCrit( target);
					zCritic = hunting( zCritic);
					return zCritic;
			};
			void managerF(double alpha, double nua, double nub){
				System.out.println("\nF distribution");            
				dfFNum = nua ;
				dfFDen = nub ;
				System.out.println("Critical values for one tail "
							    + "\nof the F- distribution with dfs   " + dfFNum + " and " + dfFDen +", "	    
								+ "\nAlpha = Significance level = "+alpha+".");
				System.out.println ("Lower critical value  = "+critical(1- alpha));
				System.out.println ("Upper critical value  = "+critical(alpha));
				System.out.println("\nCritical values for two tails "		    
								+"\nof the f  distribution.\n"
								+"Alpha = Significance level = "+alpha+".");
				double alphaHalf = alpha/2;
				System.out.println ("Lower critical value  = "+critical( 1- alphaHalf));
				System.out.println ("Upper critical value  = "+critical( alphaHalf));		
		   }; 
	}; // End of critFInner 
				
	public static void main(String[] args) {
			// Creating the non-static inner class needs an enclosing instance, which the static
			// outer object supplies.
			critFInner fc =  instance.new critFInner();
            double alpha = 0.02;                      // Significance level 
			double dfFNum = 3, dfFDen = 3;            // Number of dfs, nu_1 and nu_2
			fc.managerF(alpha, dfFNum, dfFDen);
	}; // End of main
}; // End of class
