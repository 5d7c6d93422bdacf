/**
 * Runs a one-sample z test on a mean with known population sigma, using fixed sample values, and
 * prints each step. zOneMean sets and prints the data, computes zExp = (xBar-mu)/(sigma/sqrt(n)),
 * and then reports the standard error, a confidence interval of xBar plus or minus 2 standard
 * errors, and the sample size needed for a tolerance E. The critical values 2 and 1.6 are
 * constants written in the code, and each helper prints its formula before returning or printing
 * its result.
 */
public class zTestOneMean {

    private static void printData(double xBar, double mu, double sigma,
                                  double n, double alpha) {
        System.out.println("\nz Test to study the null" +
                "\nhypothesis about a mean  given the mean " +
                "\nof a random sample and the standard deviation" +
                "\nof the population.\n");
        System.out.println("xBar = " + xBar);
        System.out.println("mu = " + mu);
        System.out.println("sigma = " + sigma);
        System.out.println("n = " + n);
        System.out.println("alpha = " + alpha);
    }

    /**
     * With xBar 40, mu 20, sigma 16 and n 36, the standard error is 16/6, about 2.667, so zExp =
     * 20/2.667 = 7.5.
     */
    private static double zHoOneMean(double xBar, double mu,
                                     double sigma, double n) {
        double zExp;
        System.out.println("zExp = (xBar- mu)/( sigma/Math.sqrt(n))");
        zExp = (xBar - mu) / (sigma / Math.sqrt(n));
        return zExp;
    }

    /**
     * r is the margin of 2 standard errors; for sigma 16 and n 36, r = 2*16/6 = 5.3333, giving
     * limits 34.6667 and 45.3333.
     */
    private static void intConfMediaZ(double xBar, double mu, double sigma,
                                      double n, double alpha) {
        double r, limInf, limSup, zCriticTwoTails;
        // con Z=2 the confidence level is 95.45%
        zCriticTwoTails = 2;
        System.out.println("\nConfidence interval of the mean " +
                "\ngiven te populational deviation");
        // Confidence interval of the mean  given sigma
        r = zCriticTwoTails * sigma / Math.sqrt(n);
        System.out.println("r = z*sigma / Math.sqrt(n)");
        System.out.printf("r = %10.4f \n", r);
        limInf = xBar - r;
        limSup = xBar + r;
        System.out.printf("limInf = xBar - r = %10.4f \n", limInf);
        System.out.printf("limSup  = xBar + r = %10.4f \n", limSup);
    }

    /**
     * For sigma 16 and n 36 the standard error is 16/6, about 2.6667.
     */
    private static double sError(double sigma, double n) {
        double error;
        // standard erro
        System.out.println("\nStandard error  = sigma/Math.sqrt(n)");
        error = sigma / Math.sqrt(n);
        return error;
    }

    /**
     * Solves E = z*sigma/sqrt(n) for n and rounds up: with sigma 16 and E 5, m = 6.4, m*m = 40.96,
     * and the result is 41.
     */
    private static int nNeeded(double sigma, double E) {
        double m, zCriticTwoTails;
        System.out.println("\nTolerance error  E = " + E);
        zCriticTwoTails = 2;
        System.out.println("m= zCriticTwoTails * sigma / E ");
        m = zCriticTwoTails * sigma / E;
        System.out.println("Needed  n = m*m");
        return (int) Math.ceil(m * m);
    }

    private static void zOneMean() {
        //  To test the null hypothesis concerning
//  the  population  mean, given the mean xBar
//  of a random sample withe n pieces taken
//  from the population and the standard deviation
//  of the population.
        double xBar, mu, sigma, n, alpha, error, E, zExp,
                zCriticOneTail, zCriticTwoTails;
        int nNeeded;
        xBar = 40;  /*  sample mean   equal x/n */
        mu = 20;  /*  population  mean  */
        sigma = 16; /*   standard deviation of the population  */
        n = 36;  /* number of elements sampled  */
        alpha = .05; /*   significance level   */
        printData(xBar, mu, sigma, n, alpha);
        //  Next find critical z under hypothesis H(o): miu =mio:
        zCriticTwoTails = 2;
        zCriticOneTail = 1.6;
        //  Evaluate the experimental z under hypothesis
        //  Ho:  mu =mio: that is, find   zExp.
        zExp = zHoOneMean(xBar, mu, sigma, n);
        System.out.printf("zExp = %10.4f \n", zExp);
        System.out.printf("zCritic for TWO TAILS = +/-%10.4f \n", zCriticTwoTails);
        System.out.printf("zCritic for ONE TAIL  = +/-%10.4f \n", zCriticOneTail);
        error = sError(sigma, n);
        System.out.printf("Standard error  = %10.4f \n", error);
        intConfMediaZ(xBar, mu, sigma, n, alpha);
        // The tolerance E is in the same units as xBar and sigma.
        E = 5;
        nNeeded = nNeeded(sigma, E);
        System.out.printf("Needed n = %10d \n", nNeeded);
    }

    public static void main(String[] args) {
        zOneMean();
    }
}
