//Large scale:  population mean
public class zTestOneMean2 {
    /**
     * Inner classes such as VzClass and zTestOneMean need an enclosing object, so the static
     * driver creates them through this single instance with instance.new.
     */
    static zTestOneMean2  instance = new zTestOneMean2 ();

   private final static  double pi = Math.PI;
   /**
    * These static settings are read each time a constructor or density method runs, so changing
    * them before a distribution object is built or used changes its results; ztestOneMean
    * reassigns alpha before use.
    */
   private static double alpha=0.05,
                         dfT = 9,
                         dfChi2= 17,
                         dfFNum=4,
                         dfFDen=32;

    /**
     * Computes numb! by recursion, and any numb of 1 or less, including 0 and negatives, yields 1;
     * the double product is exact up to 22! and finite up to 170!.
     */
    private static double factorial(long numb)
    {
        if (numb <= 1)
            return 1;
        return  (numb * factorial(numb - 1));
    }

    // x ! double
    private static double doubleFact(double x){
        // Stops the recursion once x drops to 0 or below, so odd x ends on 1 and even x on 2; for
        // example doubleFact(7) = 7*5*3*1 = 105.
        if(x <= 0){
            return 1;}
        return(x*doubleFact(x-2));
    }
    // Gamma function
    private static double Gamma(double x){// x >0
        // Truncation splits integer arguments, for which Gamma(x) = (x-1)!, from the rest.
        int xRounded = (int) x;
        if(xRounded == x){
            return(factorial(xRounded-1));
        }else{
            // Uses Gamma(n + 1/2) = sqrt(pi)*(2n-1)!!/2^n with n = (int) x, which is exact only
            // when x is a half-integer; for x = 4.5 it gives sqrt(pi)*105/16, about 11.63.
            return ((Math.sqrt(pi)*doubleFact(2*xRounded-1))/Math.pow(2,xRounded));
        }
    }


    // Abstract class for the different density functions
    abstract class ValueAbstract {
        // Starting value of the accumulated probability
        double sumzero,
        Error,// Used for Hunting
        jCritic;
        /**
         * Normalising constant of the F density; only the VFClass constructor sets it, before f or
         * ff are called.
         */
        double k;// For the F distribution

        /**
         * Density expressed in the transformed variable u, where z = u/(1-u*u), and already
         * multiplied by the Jacobian (1+u*u)/(1-u*u)^2, so integrating over u in [0,1) covers z in
         * [0, infinity).
         */
        abstract double f(double t);

        /**
         * Composite Simpson rule over [0, z] with 2N subintervals of width h = z/(2N): odd nodes
         * get weight 4, inner even nodes weight 2, and the two ends weight 1.
         */
        double HalfBodySimpson(double z, long N){
        double h = z/(2*N),
                m = N,
        sum=f(0.);
        // One degree of freedom puts a pole c/sqrt(t) at t = 0; this left value makes the first
        // panel exact for it.
        if (Double.isInfinite(sum)) sum=(11./Math.sqrt(2.)-4.)*f(h);
        // odd
        for(int j = 1; j <= m; j++){
            sum += 4.*f((2*j-1)*h);
        }
        // even
        for(int j = 1; j < m; j++){
            sum += 2.*f(2*j*h);
        }
        // Final
        sum += f(2*m*h);
        sum = (h/3.)*sum;
        return sum;
    }

        // Area from 0 to z by Simpson's rule with 1000 intervals
       double area(double z){
            // A test value of 0 has no area, and the mapping below would give 0/0 there.
            if (z == 0.) return 0.;
            // Change of variable z -> u
            z = ( Math.sqrt(1.+4.*z*z) -  1. )/(2.*z);
            // With 1000 passed as N, HalfBodySimpson uses 2000 subintervals over [0, u].
            long LimIteration = (long) Math.pow(10.,3.);
            double answer = HalfBodySimpson(z,LimIteration);
            return answer;
        }

        // psi metodo
        /**
         * @param e
         * @return PSI(t) function
         */
        double psi(double e){
            // Adds 0.5 because for the symmetric z and t densities area covers only the half from
            // 0 upward; VChi2Class and VFClass override this, since their support starts at 0.
            return 0.5 + area(e);
        }


        // p-value metodo
        /**
         * @param e
         * @return 1-psi
         */
        double pValue(double e){
            // Upper-tail probability p(x > e), obtained as the complement of psi.
            return 1.-psi(e);
        }

        // Executor for the z density (psi fuction and p-value)

        /**
         * @param testValue
         */
        void pExecutor(double testValue){
            // Prints area, psi and p-value for one test value, each computed separately through
            // the methods above.
            System.out.println("\nTest value = " + testValue);
            System.out.print("Simpson's rule.\n" + "Area = p( 0 <  x < " + testValue + ") = ");
            double area =  area(testValue);
            System.out.println( area);
            double psi = psi(testValue);
            System.out.println("psi(" +  testValue+ ") " + "= p( x < " + testValue + ") = "+ psi  );
            double pValue = pValue(testValue);
            System.out.println("p-value(" +  testValue+ ") "  + "= p( x > " + testValue + ") = "+  pValue );

        }
        /*
        * compute the upper limit u sowe know the value of the
        * integrate function. It allows to set the value for the critical
        */
        double upperU(double h, double Pr){
            // Simpson' rule
            double r = h/6. ;
            // Reset jCritic
            jCritic = 0;
            // Starts from sumzero (0.5 for z and t, 0 for chi-square and F), so the running sum is
            // the cumulative probability from the lower end of the support.
            double sum = sumzero, fa = 0;
            // upper limit of u
            int j = 0;
            // Adds one Simpson panel [j*h, (j+1)*h] per pass, with weight h/6 on the end values
            // and the midpoint, until the cumulative probability reaches Pr.
            while (sum < Pr){
                fa = f(j*h);
                // One degree of freedom puts a pole c/sqrt(t) at t = 0; this left value makes the
                // panel exact for it.
                if (Double.isInfinite(fa)) fa=(11./Math.sqrt(2.)-4.)*f( (j+(1./2.) )*h);
                sum += r*( fa + 4.*f( (j+(1./2.) )*h) + f((j+1)*h));
                jCritic = j +1;
                j++;
            }
            // Steps back to the panel that pushed the sum past Pr; its lower edge jCritic*h is the
            // last point where the cumulative probability is still below Pr.
            jCritic = jCritic - 1;
            double greatSum = sum - r*( fa + 4.*f( (jCritic+(1./2.) )*h) + f((jCritic+1.)*h)) ;
            // Error holds the probability still missing at jCritic*h; hunting later solves for the
            // point where the added area equals it.
            Error = Pr - greatSum;
            double uAprox = jCritic*h;
            return uAprox;
        }
        // Compute the value of z associated to u, when we whant to compute
        // numerically the critical value
        double z(double u){
            // Inverse of the substitution in area: u = 0.5 gives z = 0.5/0.75, about 0.667, and
            // area maps 0.667 back to 0.5.
            double z = u/(1.-u*u);
            return z;
        }
        // h for the integration for upperU
        double h(){
            double u = 1.;

            // Limit of integration
            int i = 3;
            // Gives a step of 1/1000 in u, so upperU scans [0,1) in panels of 0.001; hunting
            // relies on the same step to rebuild the panel edge.
            long  N = (int) Math.pow(10.,i);
            double h = u/N;
            return h;
        }
        // Function to compute the critical value of z
        double vCrit(double Pr){
            double h = h();
            // upperU also sets jCritic and Error, which hunting reads afterwards, so vCrit must
            // run before hunting.
            double uCritic = upperU(h, Pr);
            // Values, from Hunting
            double zCritic = z(uCritic);
            return zCritic ;
        }
        // Simpson's rule for the f function for Hunting's method
        abstract double ff(double z);
        double F(double a, double b){
            // Newton's method
            double h = (b-a)/6.;
            // One Simpson panel estimates the area of ff from a to b; the result is zero when that
            // area equals the Error left by upperU.
            double fa = ff(a);
            // A pole c/sqrt(z) at a = 0, for one degree of freedom, gets the left value that makes
            // the panel exact for it.
            if (Double.isInfinite(fa)) fa=(11./Math.sqrt(2.)-4.)*ff(0.5*(a+b));
            double Fb = h*(fa+4.*ff(0.5*(a+b)) +   ff(b)) - Error ;
            return  Fb ;
        }
        double ratio(double zCritic, double gi){
            // Newton step quotient: the derivative of F with respect to its upper limit is ff at
            // that limit.
            double ratio = F( zCritic, gi) / ff( gi);
            return ratio;

        }

        // Hunting's method
        double hunting(double zCritic){
            double   h, ur, rBorder,
                    gSubi,     //  Initial value
                    gSubiPlus=0;   //  Subsequent values

            h = h();
            // The upper edge of the crossing panel, one step past the lower edge returned by
            // upperU.
            ur = (1. + jCritic ) * h;
            // Border value for the iterations
            rBorder = z(ur);

            // Newton starts from the upper edge of that panel, converted back to z.
            gSubi = rBorder;
            // Number of iterations
            int k = 0, kMax = 30;// Change, if necessary
            boolean more = true;
            while (more)  {
                gSubiPlus = gSubi - ratio(zCritic, gSubi);
                k++;
                // Caps the Newton iterations at 30 in case the estimates never repeat exactly.
                if (k >= kMax) more = false;
                // Stops early only when an iterate equals the previous one exactly.
                if ( gSubiPlus == gSubi) more = false;
                gSubi = gSubiPlus;
            };

            return gSubiPlus;
        };

        // Method to get critical value
        double critical( double alpha){
            // Pr is the cumulative probability below the critical value; for z, alpha = 0.05 gives
            // Pr = 0.95, near 1.645.
            double Pr = 1 - alpha;
            // upper Critical of z
            double vCritic = vCrit(Pr);
            // now, Hunting's method
            vCritic = hunting(vCritic);
            // upperU's grid value is only a coarse start; the Newton refinement in hunting gives
            // the returned value.
            return  vCritic;
        }
        // Here is the Rejection region
        void critManager(double alpha){
            System.out.println("\nAlpha = Significance level = " + alpha +"." );
            System.out.println("Critical values for ONE TAIL = +/-" + critical( alpha) );
            // Two tails split alpha equally, so each tail gets alpha/2, for example 0.025 for
            // 0.05, near 1.96 for z.
            double alphaHalf = alpha/2.;
            System.out.println("Critical values for TWO TAILS = +/-" + critical( alphaHalf));

        }
    }
    // Class for the density z function
    class VzClass extends ValueAbstract {
        // Constructor
        VzClass(){
            // Half the probability lies below zero, so the scan from u = 0 starts at 0.5.
            sumzero  = 1./2. ;
            System.out.println("\n===== z distribution");
        }
        // z density fuction
        double f(double t){
            double z = t /(1. - t*t);
            // Standard normal density at z = u/(1-u*u), times the Jacobian of the substitution.
            double f = (1/(Math.pow( 2*pi, 1./2.)))*Math.exp(-0.5*z*z)*(1+t*t)/((1-t*t) * (1-t*t));
            return f;
        }
        // z density fuction for Hunting's method
        @Override
        double ff(double z){
            double f = (Math.exp(-0.5*z*z)/(Math.pow( 2*pi, 1./2.)));
            return f;
        }
    }
    // End of the class VzClass

    // Class for the density Student's t function
    class VtClass extends ValueAbstract {
        // Constructor
        VtClass(){
            sumzero = 1./2. ;
            System.out.println("\n===== t distribution");
            System.out.println("t degrees of freedom = "  + dfT);
        }
        // t density fuction
        double f(double t){
            double nu = dfT;
            double z = t /(1. - t*t);
            // Student t density with nu = dfT, its normalising ratio built from Gamma; (nu+1)/2
            // and nu/2 are whole or half-integers, which Gamma needs.
            double f = (Gamma( (nu + 1.)/2.    )/ (Math.sqrt(nu*pi) * Gamma( nu/2. ) ) ) *
                    Math.pow( (1 + z*z/nu),- (nu+1.)/2. ) *(1+t*t)/((1-t*t) * (1-t*t));
            return f;
        }
        // t density fuction for Hunting's method
        @Override
        double ff(double z) {
            double nu = dfT;
            double f = (Gamma( (nu + 1.)/2.    )/ (Math.sqrt(nu*pi) * Gamma( nu/2. ) ) ) *
                Math.pow( (1 + z*z/nu),- (nu+1.)/2. ) ;
            return f;
        }
    }
    // End of the class VtClass

    // Class for the density Chi-square function
    class VChi2Class extends ValueAbstract {
        // Constructor
        VChi2Class(){
            // Chi-square has no mass below zero, so accumulation starts at 0.
            sumzero = 0 ;

            System.out.println("\n===== Chi2 distribution");
            System.out.println("Chi2 degrees of freedom = "  + dfChi2);
        }
        // Override
        @Override
        double psi(double e) {
            // Returns only area, with no added 0.5, because the support begins at 0.
            return area(e);
        }

        // Chi-square density fuction
        double f(double t){
            double nu = dfChi2;
            double z = t /(1. - t*t);
            // Chi-square density with dfChi2 degrees of freedom at z = u/(1-u*u), times the
            // Jacobian; Gamma(17/2) takes the half-integer branch.
            double f = (1./( Math.pow( 2,nu/2.) * Gamma( nu/2.  ) ))*Math.exp( -z/2. )*
                Math.pow( z, (nu-2.)/2. ) *(1+t*t)/((1-t*t) * (1-t*t));
            return f;
        }
        // Chi-square density fuction for Hunting's method
        @Override
        double ff(double z) {
            double nu = dfChi2;
            double f =( 1./( Math.pow( 2,nu/2.) *  Gamma( nu/2.  ) ))*Math.exp( -z/2. )*
                Math.pow( z, (nu-2.)/2. );
            return f;
        }

        // Limit of rejection
        void manager(double alpha){

            // critical takes an upper-tail probability, so passing 1 - alpha makes Pr = alpha,
            // which is the lower critical value.
            System.out.println("Critical values for ONE TAIL " +
                "\nof the chi-square- distribution with df =  "+ dfChi2 +
                "\nAlpha = Significance level = " + alpha +"." );
            // Lower critical
            System.out.println("Lower critical value  = " + critical(1 -alpha) );
            // Upper critical
            System.out.println("Upper critical value  = " + critical(alpha) );


            System.out.println("\nCritical values for TWO TAILS " +
                "\nof the chi-square distribution with df=  "+ dfChi2 +
                "\nAlpha = Significance level = " + (alpha) +"." );
            // Lower critical
            double alphaHalf = alpha/2.;
            // With alpha = 0.05 this passes 0.975, so Pr = 0.025, which is the lower two-tail
            // limit.
            double Chi2Menos = critical(1 - alphaHalf);
            System.out.println("Lower critical value  = " + Chi2Menos );
            // Upper critical
            double Chi2Mas = critical(alphaHalf);
            System.out.println("Upper critical value  = " +  Chi2Mas);

        }
    }
    // End of the class VChi2Class...........................

    // Class for the density F - Snedecor's function
    class VFClass extends ValueAbstract {
        // Constructor
        VFClass(){
            // The F density has no mass below zero, so accumulation starts at 0.
            sumzero = 0 ;
            double nu1 = dfFNum,
                   nu2 = dfFDen,
                   a = Math.pow(nu1, nu1/2.),
                   b = Math.pow(nu2, nu2/2.),
                   c = beta( nu1/2.,nu2/2.);
            // k = nu1^(nu1/2) * nu2^(nu2/2) / B(nu1/2, nu2/2) scales the density in the form used
            // by f and ff; beta is evaluated numerically here, once per object.
            k =  a*b/c;

            System.out.println("\n===== F distribution");
            System.out.println("F degrees of freedom: " +
                "Num = " + dfFNum + ", Den = " + dfFDen);
        }
        // Override
        @Override
        double psi(double e) {
            return area(e);
        }

        // F density fuction
        double f(double t){
            double nu1 = dfFNum, nu2 = dfFDen ;
            double z = t /(1. - t*t);
            // F density at z = u/(1-u*u), times the Jacobian; for nu1 = 4 the power z^(nu1/2-1) is
            // z^1, so f is 0 at z = 0.
            double f = k*Math.pow( z,nu1/2.-1)*Math.pow( nu2+nu1*z,-(nu1+nu2)/2.)*((1.+t*t)/((1-t*t)*(1-t*t)));
            return f;
        }

        //*****************************************************************************************************
        // Numerical Beta function
        double g(double x, double a, double b){
            // Beta integrand x^(a-1) * (1-x)^(b-1); with the defaults a = 2 and b = 16 it is
            // finite across [0,1].
            double g = Math.pow(x, a - 1.)*Math.pow(1. - x, b - 1) ;
            return g;
        }

        /**
         * Same composite Simpson scheme as HalfBodySimpson, applied to g with the shape parameters
         * passed through.
         */
        double HalfBodySimpsong(double u, double a, double b, long N){
            double h = u/(2*N),
                    m = N,
            sum=g(0.,a,b);
            // odd
            for(int j = 1; j <= m; j++){
                sum += 4.*g((2*j-1)*h, a,b);
            }
            // even
            for(int j = 1; j < m; j++){
                sum += 2.*g(2*j*h, a,b);
            }
            // Final
            sum += g(2*m*h, a, b);
            sum = (h/3.)*sum;
            return sum;
        }
        // Beta function B(a,b) by Simpson's rule over [0,1] with 10000 intervals
        double beta(double a, double b){
            // 10000 as N means 20000 Simpson subintervals over [0,1].
            long N = (int) Math.pow(10.,4.);
            double u = 1.;
            double answer = HalfBodySimpsong(u, a,b,N);
            return answer;
        }

        /**
         * Same scan as the inherited upperU, but the sum starts at literal 0, which matches this
         * class's sumzero.
         */
        double upperU(double h, double Pr){
            // Simpson' rule
            double r = h/6. ;
            // Reset jCritic
            double sum = 0 ;
            jCritic = 0;

            // upper limit of u
            int j = 0;
            while (sum < Pr){
                sum += r*( f(j*h) + 4.*f( (j+(1./2.) )*h) + f((j+1)*h));
                jCritic = j +1;
                j++;
            }
            jCritic = jCritic - 1;
            double greatSum = sum - r*( f(jCritic*h) + 4.*f( (jCritic+(1./2.) )*h) + f((jCritic+1.)*h)) ;
            Error = Pr - greatSum;
            double uAprox = jCritic*h;
            return uAprox;
        }

        // F density function for Hunting's method
        @Override
        double ff(double z) {
            double nu1 = dfFNum, nu2 = dfFDen;
            double f = k*Math.pow(z,nu1/2.-1)*Math.pow( nu2+nu1*z,-(nu1+nu2)/2.);
            return f;
        }


        // Limit of rejection
        void manager(double alpha){
            System.out.println("\nF distribution");

            System.out.println("Critical values for ONE TAIL " +
                "\nof the F- distribution with df:  " + dfFNum + " and "+ dfFDen +", "+
                "\nAlpha = Significance level = " + alpha +"." );
            // Lower critical
            System.out.println("Lower critical value  = " + critical(1 -alpha) );
            // Upper critical
            System.out.println("Upper critical value  = " + critical(alpha) );


            System.out.println("\nCritical values for TWO TAILS " +
                "\nof the f  distribution." +
                "\nAlpha = Significance level = " + (alpha) +"." );
            // Lower critical
            double alphaHalf = alpha/2.;
            System.out.println("Lower critical value  = " + critical(1 - alphaHalf) );
            // Upper critical
            System.out.println("Upper critical value  = " +  critical(alphaHalf));

        }
    }
    // End of the class VFClass...........................

 //***************************************************************************************************************
    public class zTestOneMean{

        /**
         * Only echoes the inputs with a header; nothing is computed.
         */
        void printData(double xBar, double mu, double sigma, double n,double alpha){
            System.out.println("\nz Test to study the null" +
                "\nhypothesis about a mean  given the mean " +
                "\nof a random sample and the standard deviation" +
                "\nof the population." + "\n"
            );

            System.out.println("xBar = " + xBar);
            System.out.println("mu = " + mu);
            System.out.println("sigma = " + sigma);
            System.out.println("n = " + n);
            System.out.println("alpha = " + alpha);

        }
        // z for hypothesis test
        double zHoOneMean(double xBar, double mu, double sigma, double n){
            System.out.println("zExp = (xBar- mu)/( sigma/Math.sqrt(n))");
            // Standardised statistic; with the driver's data (40 - 20) / (16/6) = 7.5.
            double zExp = (xBar- mu)/( sigma/Math.sqrt(n));
            return zExp;
        }
        // Confidence interval
        void intConfMediaZ(double xBar, double mu, double sigma, double n,double alpha ){
            System.out.println("\nConfidence interval of the mean " +
                "\ngiven the populational deviation");
            // The multiplier is a fixed 2, not a value from critical; mu and alpha do not affect
            // the result.
            double zCriticTwoTails = 2;
            // With sigma = 16 and n = 36, r = 2*16/6, about 5.3333, so the interval is about
            // 34.6667 to 45.3333.
            double r = zCriticTwoTails*sigma/Math.sqrt(n);
            System.out.println("r = z*sigma / Math.sqrt(n)");
            System.out.printf("r = %10.4f \n",r );
            double limInf =  xBar - r;
            double limSup =  xBar  +r;
            System.out.printf("limInf = xBar - r = %10.4f \n",limInf);
            System.out.printf("limSup  = xBar + r = %10.4f \n",limSup);
        }

        // Standard error
        double sError(  double sigma,double n){
            System.out.println("\nStandard error  = sigma/Math.sqrt(n)");
            // With sigma = 16 and n = 36 this returns 16/6, about 2.6667.
            return sigma/Math.sqrt(n);
        }

        // n needed provided the total error
        int nNeeded( double sigma, double e){
            System.out.println("\nTolerance error  E = " + e);
            // Uses the same fixed multiplier of 2 as intConfMediaZ.
            double zCriticTwoTails = 2, m;
            System.out.println("m= zCriticTwoTails * sigma / E ");
            m = zCriticTwoTails * sigma / e;
            System.out.println("Needed  n = m*m");
            // Rounds up so the tolerance is met; sigma = 16 and E = 5 give m = 6.4, m*m = 40.96,
            // so 41.
            return (int) Math.ceil(m*m);
        }

        void zOneMean() {
        }
    }
//***********************

    public static void ztestOneMean() {

        // Sample mean, hypothesised mean, population deviation and sample size; n is a double so
        // the square root divisions stay in floating point.
        double  xBar =  40,
                mu  = 20,
                sigma = 16 ,
                n= 36;
        // Sets the shared static alpha that printData and the critical calls below use.
        alpha = 0.05;

        zTestOneMean2.VzClass z = instance.new VzClass();

        // Held through the base type; critical and pValue run the inherited routines with the z
        // density.
        ValueAbstract dist = z;

        zTestOneMean tester = instance.new zTestOneMean();
        tester.printData( xBar, mu, sigma, n, alpha);

        // Critical for the z distribution
        double zCriticOneTail = dist.critical(alpha);
        double alphaHalf = alpha/2.;
        double zCriticTwoTails;
        // Each critical call reruns the full scan and Newton refinement, because upperU overwrites
        // jCritic and Error every time.
        zCriticTwoTails = dist.critical(alphaHalf);

        // z experimental for a value of the test
        double zExp = tester.zHoOneMean(xBar,mu, sigma,n);// zExp positive and negative
        System.out.printf("zExp = %10.4f \n",zExp);

        // p-value
        double pValue = dist.pValue(zExp);
        // pValue is 1 - (0.5 + area(zExp)), the upper-tail probability; for zExp = 7.5 it is very
        // close to 0.
        System.out.println("p-value(" +  zExp+ ") "  + "= p( x > " + zExp + ") = "+  pValue );

        System.out.printf("zCritic for TWO TAILS = +/-%10.4f \n",zCriticTwoTails);
        System.out.printf("zCritic for ONE TAIL  = +/-%10.4f \n",zCriticOneTail);

        // Standard error
        double error = tester.sError( sigma, n);
        System.out.printf("Standard error  = %10.4f \n",error);
        // Confidence interval for the mean
        tester.intConfMediaZ(xBar, mu, sigma,n,alpha);

        // E is the tolerated error that nNeeded uses to work out the sample size.
        double E = 5;
        int nNeeded = tester.nNeeded(sigma,E);
        System.out.printf("Needed n = %10d \n",nNeeded);
    }


    public static void main(String[] args) {

        // Runs the whole fixed example; command-line arguments are not read.
        ztestOneMean();

    }

}
