/** CRITICAL VALUE OF CHI-SQUARE DISTRIBUTION.
 * Compile like this: javac critChi2.java
 * Run like this:     java critChi2.java   */


public class critChi2{
	static critChi2 instance = new critChi2();       // Enclosing instance for the inner class
	/**
	 * Finds chi-square critical values numerically: upperU integrates the density, mapped onto t
	 * in [0,1) by z = t/(1-t^2), in Simpson panels until the area reaches 1-alpha, then hunting
	 * refines z by Newton steps. dfChi2 must be set before any call, and upperU must run before
	 * hunting, because it leaves jCritic and Error for hunting and F to read.
	 */
	public class critChi2Inner{
			double  pi=3.14159265358979323846;
		    double Error, jCritic, dfChi2;
		    double factorial(long numb) {
		    		if (numb <= 1) return 1;
		     		return numb * factorial(numb - 1);
		    };
			double doubleFact(double x){
				if (x <= 0) return 1.0;
				else return (x * doubleFact(x-2.0)); 
			};
			/**
			 * Whole x gives (x-1)!; otherwise x is taken as m+0.5 with m=(int)x and Gamma =
			 * sqrt(pi)(2m-1)!!/2^m, e.g. Gamma(3.5) = sqrt(pi)*15/8, about 3.323, for 7 degrees of
			 * freedom.
			 */
			double Gamma(double x){
				int xRounded = (int) x;
				if (xRounded == x) return factorial(xRounded-1);
				else return Math.sqrt(pi) * doubleFact(2*xRounded-1)/Math.pow(2,xRounded);
			};
			/**
			 * Chi-square density at z = t/(1-t^2) times dz/dt = (1+t^2)/(1-t^2)^2, so integrating
			 * over t equals integrating the density over z.
			 */
			double chiFunction(double t){
				double nu = dfChi2 ;                                  
				double z;
				z = t/(1-t*t) ;
				double f ;
				f = (1/(Math.pow(2,nu/2)*Gamma(nu/2)))*Math.exp(-z/2)* Math.pow(z,((nu-2)/2))
						*((1+t*t)/((1-t*t)*(1-t*t)));
				return f;
			};
			double f(double z){                                            
				double f;
				f = chiFunction(z);
				return f;
			};
			double upperU(double h, double target){             // upper value of u in the transform z = u/(1-u^2)
					double r = h/6.0;
					double sum = 0, fa = 0 ;                               // Simpson's rule on each step
				    jCritic = 0;
					// Each pass adds one panel [jh,(j+1)h] by Simpson's rule with its midpoint;
					// the loop ends on the first panel that lifts the area to the target.
					for (int j = 0; sum < target; j++){
	    					fa = f(j*h);
	    					// One degree of freedom puts a pole c/sqrt(t) at t = 0; this left value
	    					// makes the panel exact for it.
	    					if (Double.isInfinite(fa)) fa = (11/Math.sqrt(2)-4)*f((j+0.5)*h);
	    					sum+=(r*(fa+4*f((j+0.5)*h)+f((j+1)*h)));
	    					jCritic=j+1;
				    }
					// Steps back to the panel that crossed the target, so jCritic*h is the u where
					// the accumulated area is still below the target.
					jCritic-=1;
				    double greatSum=sum-(r*(fa+4*f((jCritic+0.5)*h)+f((jCritic+1)*h)));  		
					// Area still missing between z(jCritic*h) and the critical value; F subtracts
					// it, so hunting solves for where that gap is filled.
					Error = target - greatSum;
					double uAprox = jCritic*h;
					return uAprox;
				};          
			double z(double u){
					double z = u/(1- u*u);
					return z;
				};
			/**
			 * With i=3, N=1000 panels of width h=0.001 cover u from 0 to 1.
			 */
			double h(){                                 // length of the simplex
					double u=1;                            // Not so clear, this. u has to be 1 for this case.
					int i=3;                               // Precision 10^-i
					long N = (int) Math.pow(10,i);	              // Number of simplex
					double h =  u/N;	                          // length of the simplex
					return h;
				};
			double vCrit(double target){
					double h = h();	
					double uCritic =  upperU(h,target);     // Upper value of u in the transform
					double zCritic =   z(uCritic);          // Upper value of z = t/(1-t^2)
					return zCritic;
				};
			double ff(double z){                                 // Density in z, without the transform
					double nu = dfChi2;                      	  
					double f = (1/(Math.pow(2,nu/2)*Gamma(nu/2)))*Math.exp(-z/2)* Math.pow(z,((nu-2)/2)) ;
					return f;
				};
			double F(double a, double b){
					double h = (b-a)/6;                                     // Calculation interval 
					double fa = ff(a);
					// A pole c/sqrt(z) at a = 0, for one degree of freedom, gets the left value
					// that makes the panel exact for it.
					if (Double.isInfinite(fa)) fa = (11/Math.sqrt(2)-4)*ff((a+b)/2);
					double Fb = h*(fa+4*ff((a+b)/2)+ff(b))-Error;            // Simpson´s one-third rule
					return Fb;
				};   	
			double ratio(double zCritic,double gi) {
					double ratio = F(zCritic,gi)/ff(gi);
					return ratio;	
				};
			double hunting  (double zCritic) {                               // hunt z where F(a,b) = 0
					double h = h();
					double ur = (jCritic+1) * h;                             // One step above the critical u
					double rBorder  = z(ur);
					double gSubi = rBorder, gSubiPlus = 0.0;
					int iterations = 0, maxIterations = 30;
					boolean  more  = true; 
					while (more){   		
							 // Newton step on F(zCritic,g) = 0, whose derivative in g is the
							 // density ff(g); it starts at the top of the crossing panel and stops
							 // after 30 steps or when g no longer changes.
							 gSubiPlus = gSubi - ratio(zCritic,gSubi);  
					 		 iterations++;
					 		 if (iterations >= maxIterations) more = false;
							 if(gSubiPlus == gSubi) more = false;
							 gSubi = gSubiPlus;
					};       
				return gSubiPlus;
			};
			double critical(double alpha){
					double target = 1 - alpha ;	
					double zCritic =  vCrit( target);
					zCritic = hunting( zCritic);
					return zCritic;
				};
			void managerChi2(double alpha, double nug){
				dfChi2 = nug;
				System.out.println("\nChi2 distribution");            
				System.out.println("gl = "+dfChi2) ;
				System.out.println("Critical values for one tail "        
								+ "\nof the chi-square- distribution.  \n"
								+ "Alpha = Significance level = "+alpha+"."); 
				// critical integrates from 0, so passing 1-alpha leaves area alpha below the
				// result.
				System.out.println ("Lower critical value  = "+critical(1- alpha));
				System.out.println ("Upper critical value  = "+critical(alpha));
				System.out.println("\nCritical values for two tails "		    
								+"\nof the chi-square distribution.\n"
								+"Alpha = Significance level = "+alpha+".");
				double alphaHalf = alpha/2;
				double Chi2Menos = critical( 1- alphaHalf);
				System.out.println ("Lower critical value  = "+Chi2Menos );
				double Chi2Mas= critical( alphaHalf);
				System.out.println ("Upper critical value  = "+Chi2Mas);
		    }; 
	}; // End of critChi2Inner 
				
	public static void main(String[] args) {
			// The inner class is not static, so it can only be created through the enclosing
			// instance.
			critChi2Inner chi2c =  instance.new critChi2Inner();
            double alpha = 0.05;                              // Significance level 
			double df = 7;
			chi2c.managerChi2(alpha, df);
	}; // End of main
}; // End of class
