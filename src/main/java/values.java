/*
 * Computes tail areas and critical values for the normal, Student t, chi-square and F
 * distributions by numerical integration. Each inner subclass supplies two densities: ff in the
 * original variable z, and f in a variable u with z = u/(1-u*u). That mapping sends u in [0,1)
 * onto z in [0, infinity), so a finite Simpson sum covers the whole upper range. ValueAbstract
 * drives two tasks: area, psi and pValue integrate f up to the u that matches a test value, while
 * critical walks u in fixed steps until the summed area passes a target (upperU, which leaves
 * jCritic and Error behind) and then refines the point with Newton steps on ff (hunting). main
 * builds one object per distribution through the shared outer instance and runs both tasks on
 * each.
 */
import static java.lang.Math.*;

public class values {
    /**
     * The inner classes below are non-static, so the static main needs this one outer object to
     * create them with instance.new.
     */
    static values instance = new values();
    private final static double pi = 3.14159265358979323846;

    //      Gamma function for integers and half-integers
    private static double factorial(long numb) {
        // Recursion ends at 1 for numb of 1 or less, so factorial(0) is 1; a double holds the
        // exact product up to 22!; for example factorial(4) = 24 for Gamma(5).
        if (numb <= 1) return 1;
        else return numb * factorial(numb - 1);
    }

    /**
     * Multiplies down in steps of 2 until x reaches 0 or below, where it returns 1, so odd x ends
     * on ...*3*1: doubleFact(7) = 7*5*3*1 = 105, and doubleFact(-1) = 1.
     */
    private static double doubleFact(double x) {
        // Calculates x!! = x(x-2)(x-4)...
        if (x <= 0.0) return 1.0;
        else return x * doubleFact(x - 2.0);
    }

    /**
     * Integers use Gamma(n) = (n-1)! and half-integers n+1/2 use sqrt(pi)*(2n-1)!!/2^n; x must be
     * a positive integer or half-integer, since any non-integer takes the second branch.
     */
    private static double Gamma(double x) {
        // The int cast truncates, so for 4.5 xRounded is 4, and the equality test tells integers
        // from half-integers.
        int xRounded = (int) x;
        // Example: Gamma(5) returns factorial(4) = 24, which the t density needs for dfT 9.
        if (xRounded == x) return factorial(xRounded - 1);
        else {
            // Example Gamma(4.5): doubleFact(7) = 105, 105/2^4 = 6.5625, times sqrt(pi) gives
            // about 11.632; Gamma(8.5) for 17 chi-square degrees of freedom uses 15!! = 2027025
            // divided by 256, about 14034.4.
            return (sqrt(pi) *
                    doubleFact(2 * xRounded - 1) / pow(2, xRounded));
        }
    }

    /**
     * Shared engine: subclasses give f (density times the u Jacobian) and ff (plain density in z)
     * and set sumzero; all the integration and root finding lives here.
     */
    abstract class ValueAbstract {
        /**
         * Every subclass receives all four degrees of freedom, but each density reads only its
         * own: dfT for t, dfChi2 for chi-square, dfFNum and dfFDen for F.
         */
        double dfT, dfChi2, dfFNum, dfFDen;

        /**
         * sumzero is the area counted below z = 0 before integration starts and is set by each
         * constructor; jCritic and Error are written by upperU and read by hunting and F, so vCrit
         * must run before hunting; k is set only by VFClass.
         */
        double sumzero, Error, jCritic, k;

        ValueAbstract(double dfT, double dfChi2, double dfFNum, double dfFDen) {
            this.dfT = dfT;
            this.dfChi2 = dfChi2;
            this.dfFNum = dfFNum;
            this.dfFDen = dfFDen;
        }

        abstract double f(double t);

        /**
         * Composite Simpson over 2N equal panels of width h: weight 1 at both ends, 4 at odd
         * nodes, 2 at interior even nodes, all times h/3; with N = 1000 and a bound of 0.9592, h
         * is about 0.00048.
         */
        double HalfBodySimpson(double z, long N) {
            // Simpson's rule for the integral of f over [0, z]
            double h = z / (2 * N);
            long m = N;
            double sum = f(0);
            // One degree of freedom puts a pole c/sqrt(t) at t = 0; this left value makes the
            // first panel exact for it.
            if (Double.isInfinite(sum)) sum = (11 / sqrt(2) - 4) * f(h);
            // Odd nodes (2j-1)h for j = 1..N get weight 4.
            for (int j = 1; j <= m; j++) {
                sum += 4 * f((2 * j - 1) * h);
            }
            // Even interior nodes 2jh for j = 1..N-1 get weight 2; the last even node 2Nh, equal
            // to the bound, is added once below.
            for (int j = 1; j < m; j++) {
                sum += 2 * f(2 * j * h);
            }
            sum += f(2 * m * h);
            sum = (h / 3) * sum;
            return sum;
        }

        /**
         * The argument is a z value: it is first turned into the u bound by solving z = u/(1-u*u)
         * for u, then f is integrated over [0,u]. Example z = 12: (sqrt(577)-1)/24 is about
         * 0.9592, and 0.9592/(1-0.9592^2) gives back 12.
         */
        double area(double z) {
            // A test value of 0 has no area, and the mapping below would give 0/0 there.
            if (z == 0) return 0;
            //  Area under distribution from z0 to x %ue(-u^2/2) du.
            z = (sqrt(1 + 4 * z * z) - 1) / (2.0 * z);
            // N = 10^3, so HalfBodySimpson uses 2000 panels.
            int i = 3;
            int N = (int) pow(10.0, i);

            double answer = HalfBodySimpson(z, N);
            return answer;
        }

        /**
         * Adds the half area below 0 for the symmetric z and t distributions; chi-square and F
         * override psi without the 0.5.
         */
        double psi(double e) {
            // Area from -INFINITE to x0.
            return .5 + area(e);
        }

        /**
         * Upper tail as the complement of psi, so it follows whichever psi the subclass uses.
         */
        double pValue(double e) {
            //  Area from x to +INFINITE.
            return 1.0 - psi(e);
        }

        /**
         * Each printed value recomputes the Simpson integral from scratch: area once directly,
         * again inside psi and again inside pValue.
         */
        void pExecutor(double testValue) {

            System.out.println("\nTest value = " + testValue);
            // notice that Simpson   p(x0< x < x1)  =  area
            System.out.print("Simpson's rule.\nArea = p( 0 <  x < " + testValue + ") = ");

            // Notice if  p(0< x <x) <=0.5, it is OK; but if  p(0<x<x)>0.5 there is a  mistake.
            double area = area(testValue);
            System.out.println(area);

            // Notice that if  0<= x <= +INFINITE , then, by definition,  p(x< x) = psi(x).
            double psi = psi(testValue);
            System.out.println("psi(" + testValue + ") " +
                    "= p( x < " + testValue + ") = " + psi);

            double pValue = pValue(testValue);
            System.out.println("p-value(" + testValue + ") = " +
                    "p( x > " + testValue + ") = " + pValue);
        }

        /**
         * Walks u forward one panel of width h at a time, adding single-panel Simpson areas
         * r*(f(a)+4f(mid)+f(b)), starting from sumzero, until the total reaches target. It returns
         * the left edge of the panel where target was crossed, leaving that panel's index in
         * jCritic and the still missing area in Error. target must exceed sumzero for any panel to
         * be added.
         */
        double upperU(double h, double target) {
            // r is proportional to the error.
            double r = h / 6.;
            // Add areas to sum until it equals target area
            jCritic = 0;
            // first integral between 0 and u0 (=0) = 0
            double sum = sumzero, fa = 0;
            // Example: target 0.98 with sumzero 0.5 means panels are added until about 0.48 has
            // been gathered above z = 0.
            int j = 0;
            while (sum < target) {
                 /* 2u0 = 0;
                    2u1 = h;
                    2u2 = 2h;
                    In general 2uj = j*h.*/
                fa = f(j * h);
                // One degree of freedom puts a pole c/sqrt(t) at t = 0; this left value makes the
                // panel exact for it.
                if (Double.isInfinite(fa)) fa = (11 / sqrt(2) - 4) * f((j + .5) * h);
                sum += r * (fa + 4. * f(((j + .5) * h)) + f((j + 1) * h));
                // jCritic is kept one past the last panel added, so after the loop it is J+1 for
                // the crossing panel J.
                jCritic = j + 1;
                j += 1;
            }
            // recover the largest   j that satisfies  resulting sum < target area
            jCritic -= 1;
            // recover the last added area (j+1)
            double greatSum = sum - r * (fa + 4. * f(((jCritic + .5) * h)) + f((jCritic + 1.) * h));
            //erro da area que falta
            Error = target - greatSum;
            // Error lies between 0 and the crossing panel's area, since greatSum is the sum just
            // before target was passed; for example J = 900 with h = 0.001 gives uAprox 0.9, with
            // the target point inside [0.9, 0.901] in u.
            double uAprox = jCritic * h;
            return uAprox;
        }

        /**
         * Maps u in [0,1) to z in [0, infinity); u = 0.9 gives 0.9/0.19, about 4.737, and u near 1
         * sends z toward infinity.
         */
        double z(double u) {
            // inverse of u substitution.
            double z = u / (1 - u * u);
            return z;
        }

        /**
         * Fixed step u/N = 1/1000; upperU and hunting both call it, so they agree on where panel
         * jCritic lies.
         */
        double h() {
            double u = 1.0;
            int i = 3;
            long N = (int) pow(10.0, i);
            // h is the interval width in u substitution
            double h = u / N;
            return h;
        }

        /**
         * Returns the z at the left edge of the crossing panel; the rest of the area, held in
         * Error, is left for hunting to close.
         */
        double vCrit(double target) {
            // find the u-boundary where the area under the curve exceeds   target.
            double h = h();
            // find this first by Simpson as u
            double uCritic = upperU(h, target);
            // find v from the critical u.
            double zCritic = z(uCritic);
            return zCritic;
        }

        abstract double ff(double z);

        /**
         * One Simpson panel of the plain density ff from a to b, less Error; it is zero when the
         * area between a and b equals the missing area, which makes b the root that hunting looks
         * for.
         */
        double F(double a, double b) {
            //simpson rule forthe area between a(=zCritic) and b(=g (i));
            double h = (b - a) / 6.;
            // area between a and b minus the area still missing
            double fa = ff(a);
            // A pole c/sqrt(z) at a = 0, for one degree of freedom, gets the left value that makes
            // the panel exact for it.
            if (Double.isInfinite(fa)) fa = (11 / sqrt(2) - 4) * ff((a + b) / 2.);
            double Fb = h * (fa + 4. * ff((a + b) / 2.) + ff(b)) - Error;
            return Fb;
        }

        /**
         * Newton step F(b)/F'(b): the derivative of an area with respect to its upper limit is the
         * density at that limit, so ff(gi) serves as F'.
         */
        double ratio(double zCritic, double gi) {
            double ratio = F(zCritic, gi) / ff(gi);
            return ratio;
        }

        /**
         * Newton iteration on b, with zCritic as the fixed left end a and the right border
         * z((jCritic+1)h) of the crossing panel as the first guess; it returns the last iterate.
         */
        double hunting(double zCritic) {
            //  prey catching algorithm
            //  hunting conditions
            int maxIterations = 30;  // maximum allowed iterations
            int iterations = 0;
            boolean more = true;  // more iterations ?
            double h = h();
            // Relies on jCritic from the upperU run that vCrit made just before; h() gives the
            // same 0.001 step.
            double ur = (jCritic + 1) * h;
            double rBorder = z(ur);
            // start from the right border of the interval found by upperU
            double gSubi = rBorder;
            double gSubiPlus = 0; //  declare variable

            while (more) {
                //  find the next guess value,  v_{i+1}, by Newton's step
                gSubiPlus = gSubi - ratio(zCritic, gSubi);
                iterations += 1;
                if (iterations >= maxIterations) more = false;
                // Doubles are compared exactly, so convergence is declared only when a step
                // changes nothing at all; otherwise the 30-step cap ends the loop.
                if (gSubiPlus == gSubi) more = false;
                gSubi = gSubiPlus;
            }
            return gSubiPlus;
        }

        /**
         * target is the cumulative area below the critical value: alpha 0.02 gives 0.98, which
         * with sumzero 0.5 leaves 0.48 to gather above z = 0.
         */
        double critical(double alpha) {
            //  find critical z using Newton's method
            double target = 1. - alpha;//area under curve from x(critical) to infinite
            // vCrit must come first because it sets jCritic and Error, which hunting reads.
            double vCritic = vCrit(target);
            vCritic = hunting(vCritic);
            return vCritic;
        }

        /**
         * One tail uses alpha directly and two tails use alpha/2, so alpha 0.02 asks for targets
         * 0.98 and 0.99.
         */
        void critManager(double alpha) {
            //  find critical z using Newton's method
            System.out.println("\nAlpha = Significance level = " + alpha + ".");
            System.out.println("Critical values for ONE TAIL = " + critical(alpha));
            double alphaHalf = alpha / 2.0;
            System.out.println("Critical values for TWO TAILS = " +
                    critical(alphaHalf));
        }
    }

    // ===================================================================
    // To accomodate many different algorithms and save space,
    //  instances of the following classes are declared
    // then begin working on the problem.

    class VzClass extends ValueAbstract {

        VzClass(double dfT, double dfChi2, double dfFNum, double dfFDen) {
            super(dfT, dfChi2, dfFNum, dfFDen);
            // 0.5 is the normal's area below z = 0, so upperU starts counting from the median.
            sumzero = .5;
            System.out.println("\n===== z distribution");
        }

        @Override
        double f(double t) {
            //  z normal distribution
            // ue(-u^2/2)dz =  1/sqrt(6.2831853) e(-z^2/2) .
            // u=z/sqrt(1+ z*z ) = 1/sqrt(1+ 4*z*z )  and  dz =  (1-U*U)**2  du
            double z = t / (1 - t * t);
            // Standard normal density at z = t/(1-t*t), times dz/dt = (1+t*t)/(1-t*t)^2;
            // 6.283185307179586 is 2*pi.
            double f = (1 / pow(6.283185307179586, .5)) * exp(-z * z / 2.) *
                    (1 + t * t) / ((1 - t * t) * (1 - t * t));
            return f;
        }

        /**
         * Plain normal density in z, used by F and ratio in the Newton refinement; f is this value
         * times the Jacobian.
         */
        @Override
        double ff(double z) {
            //  The u function e(x) is equal to
            // ue(-u^2/2) du =  ue(-z*z/2)(1+u*u)/(1-u*u)^2 du in u substitution.
            double f = exp(-z * z / 2.) / (pow(6.283185307179586, .5));
            return f;
        }
    }

    class VtClass extends ValueAbstract {

        VtClass(double dfT, double dfChi2, double dfFNum, double dfFDen) {
            super(dfT, dfChi2, dfFNum, dfFDen);
            // The t distribution is symmetric about 0, so half the area lies below 0, as for the
            // normal.
            sumzero = .5;
            System.out.println("\n===== t distribution");
            System.out.println("t degrees of freedom = " + dfT);
        }

        @Override
        double f(double t) {
            double nu = dfT;
            //  z normal distribution
            //  t/sqrt(vt) =z; y=t^2=z^2* vt;dy=2*z dz*vt
            //  z distribution ue(-u^2/2)dz =  1/sqrt(6.2831853)e(-z^2/2) .
            //  u=z/sqrt(1+ z*z ) = 1/sqrt(1+ 4*z*z )
            // and (1.+ (z*z)/nu) ^(-(nu+1.)/2) = (1+ y/nu)^(-(nu+1.)/2)
            // q(z^2, nu) =  Gamma((nu+1.)/2)/ ( sqrt(pi*nu) Gamma(nu/2)) (1.+ z^2/nu)**(-(nu+1.)/2) .
            //   s =sqrt(nu) *  ( (2..7)**1/2 * (y^2/2 )^((nu+1.)/2)) / Gamma((nu+1.)/2) ) /( 1+ y^2/nu ) ^((nu+1.)/2).
            double z = t / (1 - t * t);
            // Student t density with nu = dfT, times the same Jacobian; for dfT 9 the constant is
            // Gamma(5)/(sqrt(9*pi)*Gamma(4.5)) = 24/(5.317*11.632), about 0.388.
            double f = (Gamma((nu + 1.) / 2.) /
                    (sqrt(pi * nu)
                            * Gamma(nu / 2.))) * pow((1 + z * z / nu), -(nu + 1.) / 2) * (1 + t * t) / ((1 - t * t) * (1 - t * t));
            return f;
        }

        /**
         * Same t density without the Jacobian, for the Newton step.
         */
        @Override
        double ff(double z) {
            double nu = dfT;
            double f = (Gamma((nu + 1.) / 2.) /
                    (sqrt(pi * nu)
                            * Gamma(nu / 2.))) * pow((1 + z * z / nu), -(nu + 1.) / 2.);
            return f;
        }
    }

    class VChi2Class extends ValueAbstract {

        VChi2Class(double dfT, double dfChi2, double dfFNum, double dfFDen) {
            super(dfT, dfChi2, dfFNum, dfFDen);
            // Chi-square lives on z >= 0, so no area precedes 0.
            sumzero = 0.0;
            System.out.println("\n===== Chi2 distribution");
            System.out.println("Chi2 degrees of freedom = " + dfChi2);
        }

        /**
         * No 0.5 is added because the support starts at 0; pValue then becomes 1 minus area.
         */
        @Override
        double psi(double e) {
            // Area from 0 to x0.
            return area(e);
        }

        @Override
        double f(double t) {
            double nu = dfChi2;

            //  z normal distribution
            //  t/sqrt(vt) =z; y=t^2=z^2* vt;dy=2*z dz*vt
            //  z distribution ue(-u^2/2)dz =  1/sqrt(6.2831853)e(-z^2/2) .
            //  u=z/sqrt(1+ z*z ) = 1/sqrt(1+ 4*z*z )
            // and (1.+ (z*z)/nu) ^(-(nu+1.)/2) = (1+ y/nu)^(-(nu+1.)/2)
            // q(z^2, nu) =  Gamma((nu+1.)/2)/ ( sqrt(pi*nu) Gamma(nu/2)) (1.+ z^2/nu)**(-(nu+1.)/2) .
            //   s =sqrt(nu) *  ( (2..7)**1/2 * (y^2/2 )^((nu+1.)/2)) / Gamma((nu+1.)/2) ) /( 1+ y^2/nu ) ^((nu+1.)/2).
            double z = t / (1 - t * t);
            // Chi-square density z^(nu/2-1) e^(-z/2)/(2^(nu/2) Gamma(nu/2)) with nu = dfChi2,
            // times the Jacobian; for dfChi2 17, Gamma(8.5) comes from the half-integer branch.
            double f = (1. / (pow(2, nu / 2.) * Gamma(nu / 2.))) *
                    exp(-z / 2) * pow(z, (nu - 2) / 2.) * (1 + t * t) / ((1 - t * t) * (1 - t * t));
            return f;
        }

        /**
         * Same chi-square density without the Jacobian.
         */
        @Override
        double ff(double z) {
            double nu = dfChi2;
            double f = (1. / (pow(2, nu / 2.) * Gamma(nu / 2.))) *
                    exp(-z / 2) * pow(z, (nu - 2) / 2.);
            return f;
        }

        /**
         * Lower critical values come from critical(1-alpha), whose target is alpha itself; alpha
         * 0.02 gives targets 0.02 and 0.98 for one tail, and 0.01 and 0.99 for two.
         */
        void manager(double alpha) {
            double Chi2Menos = 0.0, Chi2Mas = 0.0;
            System.out.println("Critical values for ONE TAIL " +
                    "\nof the chi-square- distribution with df =  " +
                    dfChi2 +
                    "\nAlpha = Significance level = " + alpha + '.');
            System.out.println("Lower critical value  = " +
                    critical(1.0 - alpha));
            System.out.println("Upper critical value  = " +
                    critical(alpha));
            System.out.println("\nCritical values for TWO TAILS " +
                    "\nof the chi-square distribution with df=  " +
                    dfChi2 +
                    "\nAlpha = Significance level = " + alpha + '.');
            double alphaHalf = alpha / 2.0;
            Chi2Menos = critical(1.0 - alphaHalf);
            System.out.println("Lower critical value  = " + Chi2Menos);
            Chi2Mas = critical(alphaHalf);
            System.out.println("Upper critical value  = " + Chi2Mas);
        }
    }

    class VFClass extends ValueAbstract {

        VFClass(double dfT, double dfChi2, double dfFNum, double dfFDen) {
            super(dfT, dfChi2, dfFNum, dfFDen);
            sumzero = 0.0;
            double nu1 = dfFNum;
            double nu2 = dfFDen;
            double numPow = pow(nu1, nu1 / 2.0);
            double denPow = pow(nu2, nu2 / 2.0);
            double betaVal = beta(nu1 / 2.0, nu2 / 2.0);
            // k = nu1^(nu1/2)*nu2^(nu2/2)/B(nu1/2,nu2/2) scales the F density; for 3 and 3 it is
            // 27/B(1.5,1.5) = 27/0.3927, about 68.75. It is set here because f and ff read it.
            k = numPow * denPow / betaVal;

            System.out.println("\n===== F distribution");
            System.out.println("F degrees of freedom: Num = " + dfFNum +
                    ", Den = " + dfFDen);
        }

        @Override
        double psi(double e) {
            // Area from 0 to x0.
            return area(e);
        }

        @Override
        double f(double t) {
            double nu1 = dfFNum;
            double nu2 = dfFDen;

            //  z normal distribution
            //  t/sqrt(vt) =z; y=t^2=z^2* vt;dy=2*z dz*vt
            //  z distribution ue(-u^2/2)dz =  1/sqrt(6.2831853)e(-z^2/2) .
            //  u=z/sqrt(1+ z*z ) = 1/sqrt(1+ 4*z*z )
            // and (1.+ (z*z)/nu) ^(-(nu+1.)/2) = (1+ y/nu)^(-(nu+1.)/2)
            // q(z^2, nu) =  Gamma((nu+1.)/2)/ ( sqrt(pi*nu) Gamma(nu/2)) (1.+ z^2/nu)**(-(nu+1.)/2) .
            //   s =sqrt(nu) *  ( (2..7)**1/2 * (y^2/2 )^((nu+1.)/2)) / Gamma((nu+1.)/2) ) /( 1+ y^2/nu ) ^((nu+1.)/2).
            //k = pow(nu1,(nu1/2.0)) * pow(nu2,(nu2/2.0)) / beta(nu1/2.0, nu2/2.0); then
            // f =  k*z**(nu1/2.0 -1) / pow(nu2+z*nu1, (nu1+nu2)/2.)

            double z = t / (1 - t * t);
            // F density k*z^(nu1/2-1)*(nu2+nu1*z)^(-(nu1+nu2)/2), times the Jacobian; for 3 and 3
            // degrees of freedom the exponents are 0.5 and -3.
            double f = k * pow(z, nu1 / 2. - 1.)
                    * pow(nu2 + nu1 * z, -(nu1 + nu2) / 2.)
                    * ((1 + t * t) / ((1 - t * t) * (1 - t * t)));
            return f;
        }

        /**
         * Beta integrand x^(a-1)*(1-x)^(b-1).
         */
        double g(double x, double a, double b) {
            double g = pow(x, a - 1.) * pow(1 - x, b - 1.);
            return g;
        }

        /**
         * Same composite Simpson as HalfBodySimpson, but on g, with the beta parameters passed
         * through.
         */
        double HalfBodySimpsong(double u, double a, double b, long N) {
            // integral of z x**(nu1/2 -1)(1-x)**(nu2/2 -1) dx = [0,u]
            double h = u / (2 * N);
            long m = N;
            double sum = g(0, a, b);
            for (int j = 1; j <= m; j++) {
                sum += 4 * g((2 * j - 1) * h, a, b);
            }
            for (int j = 1; j < m; j++) {
                sum += 2 * g(2 * j * h, a, b);
            }
            sum += g(2 * m * h, a, b);
            sum = (h / 3) * sum;
            return sum;
        }

        /**
         * B(a,b) as the Simpson integral of g over [0,1] with N = 10^4, that is 20000 panels.
         */
        double beta(double a, double b) {
            int i = 4;
            int N = (int) pow(10.0, i);
            double u = 1;
            double answer = HalfBodySimpsong(u, a, b, N);
            return answer;
        }

        /**
         * Same walk as the base version, except the sum starts at 0.0 directly instead of sumzero,
         * which VFClass sets to 0 anyway.
         */
        @Override
        double upperU(double h, double target) {
            // r is proportional to the error.
            double r = h / 6.;
            double sum = 0.0;
            jCritic = 0;
            int j = 0;
            while (sum < target) {
                sum += r * (f(j * h) + 4. * f(((j + .5) * h)) + f((j + 1) * h));
                jCritic = j + 1;
                j += 1;
            }
            // recover the largest   j that satisfies  resulting sum < target area
            jCritic -= 1;
            // recover the last added area (j+1)
            double greatSum = sum - r * (f(jCritic * h) + 4. * f(((jCritic + .5) * h)) + f((jCritic + 1.) * h));
            //erro da area que falta
            Error = target - greatSum;
            double uAprox = jCritic * h;
            return uAprox;
        }

        /**
         * F density in z without the Jacobian, used by the Newton refinement.
         */
        @Override
        double ff(double z) {
            double nu1 = dfFNum;
            double nu2 = dfFDen;
            double f = k * pow(z, nu1 / 2. - 1.)
                    * pow(nu2 + nu1 * z, -(nu1 + nu2) / 2.);
            return f;
        }

        /**
         * Same tail layout as the chi-square manager: lower values use critical(1-alpha), upper
         * values use critical(alpha).
         */
        void manager(double alpha) {
            System.out.println("\nF distribution");
            System.out.println("Critical values for ONE TAIL " +
                    "\nof the F- distribution with df:  " +
                    dfFNum + " and " + dfFDen + ", " +
                    "\nAlpha = Significance level = " + alpha + ".");
            System.out.println("Lower critical value  = " +
                    critical(1.0 - alpha));
            System.out.println("Upper critical value  = " +
                    critical(alpha));
            System.out.println("\nCritical values for TWO TAILS " +
                    "\nof the f  distribution.\nAlpha = Significance level = " + alpha + '.');
            double alphaHalf = alpha / 2.0;
            System.out.println("Lower critical value  = " + critical(1.0 - alphaHalf));
            System.out.println("Upper critical value  = " + critical(alphaHalf));
        }
    }

    /**
     * Every object receives the same four degree-of-freedom values and reads only its own;
     * testValue 12 becomes u of about 0.9592 inside area.
     */
    public static void main(String[] args) {
        double testValue = 12.0;
        double alpha = .02;
        double dfT = 9.0;
        double dfChi2 = 17.0;
        double dfFNum = 3.0;
        double dfFDen = 3.0;
        values.VzClass z = instance.new VzClass(dfT, dfChi2, dfFNum, dfFDen);
        ValueAbstract p = z;
        p.pExecutor(testValue);
        p.critManager(alpha);
        values.VtClass t = instance.new VtClass(dfT, dfChi2, dfFNum, dfFDen);
        p = t;
        p.pExecutor(testValue);
        p.critManager(alpha);
        values.VChi2Class chi2 = instance.new VChi2Class(dfT, dfChi2, dfFNum, dfFDen);
        p = chi2;
        p.pExecutor(testValue);
        p.critManager(alpha);
        values.VFClass f = instance.new VFClass(dfT, dfChi2, dfFNum, dfFDen);
        p = f;
        p.pExecutor(testValue);
        p.critManager(alpha);
        // A second run on the F object: alpha 0.99 gives a one-tail target of 0.01 and a two-tail
        // target of 0.505.
        alpha = .99;
        p.critManager(alpha);
    }
}
