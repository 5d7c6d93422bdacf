// Trials with probability (struggle, suffering, success) = p,
// Non-success with probability 1-p=q.

// Binomial Distribution: "I want exactly y successes out of a total of nNumbers trials":
// CoefficientsBinomial  = [factorial(nNumbers!]/[y!(nNumbers-y)!]
// Probability        = (CoefficientsBinomial [p^y][q^(nNumbers-y)]
// Absolute frequency = F[CoefficientsBinomial][p^y][q^(nNumbers-y)]

public class binomial {

   // ($$$$$$$$$$$$$$$$$$$$$$ PRINTVector $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
   private static void printVector(double Vect[], int n) {
      // Prints the first n entries one per line, where entry i belongs to the outcome i, counting
      // from zero.
      for (int i = 0; i < n; i++) {
         System.out.println(Vect[i]);  // integers from zero.
      }
   }
// $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$

   // ($$$$$$$$$$$$$$$$$$$$$$ SUM Vector $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
   private static double sumVector(double Vect[], int n) {
      double sum = 0;
      for (int i = 0; i < n; i++) sum = sum + Vect[i];
      return sum;
   }
// $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$

   // $$$$$$$$$$$ Function FACTORIAL $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ recursive $$$$
   private static long factorial(long numb) {
      // Returns 1 for 0, 1 and any negative input; a long overflows after 20!, so the coefficients
      // are exact only for n up to 20.
      if (numb <= 1)
         return 1;
      else
         return numb * factorial(numb - 1);
   } // end of factorial
   // &&&&&&&&&&&&&&&&&&&&&&&&&&& end of factorial &&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&


   // ******************************binomialDistribution ***********************************************
   private static void binomialDistribution(int n, double p, double F,
                                            double CoefficientsBinomial[],
                                            double pBinomial[],
                                            double pBinomialF[]
   ) {
      long biCoeff = 0;

      // coefficients
      for (int r = 0; r < n + 1; r++) {
         // C(n, r) = n!/(r!(n−r)!), computed with whole-number division; for n = 5 and r = 2 this
         // is 120/(2·6) = 10. The row for n = 5 is 1, 5, 10, 10, 5, 1, which sums to 32 = 2^5.
         biCoeff = factorial(n) / (factorial(r) * factorial(n - r));
         CoefficientsBinomial[r] = biCoeff;
      }
      System.out.println("\nCoefficients ");
      printVector(CoefficientsBinomial, n + 1);
      System.out.println("Sum = " + sumVector(CoefficientsBinomial, n + 1));

      // probabilities
      for (int r = 0; r < n + 1; r++) {
         // P(r) = C(n, r)·p^r·(1−p)^(n−r); with n = 5 and p = 0.2, P(0) = 0.8^5 = 0.32768, and the
         // printed sum should be 1 up to rounding.
         pBinomial[r] = CoefficientsBinomial[r] * Math.pow(p, r) * Math.pow(1 - p, n - r);
      }
      System.out.println("\nProbabilities for 0,1,2...");
      System.out.println("Paste this vector to Excel and make a graphic");
      printVector(pBinomial, n + 1);
      sumVector(pBinomial, n + 1);
      System.out.println("Sum = " + sumVector(pBinomial, n + 1));

      // abs. frequencies
      for (int k = 0; k < n + 1; k++) {
         // Each probability scaled by F gives the expected count of r successes over F repeats, so
         // this sum should equal F.
         pBinomialF[k] = F * pBinomial[k];
      }
      System.out.println("\nAbsolute frequencies for F = " + F);
      printVector(pBinomialF, n + 1);
      System.out.println("Sum = " + sumVector(pBinomialF, n + 1));

   } // end binomialDistribution
// %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%

// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~DETAILED MEAN~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

   private static void detailedMean(int n, double p, double pBinomial[]) {

      System.out.println("\nDetailed mean: xp(x)");
      double sum = 0.0;
      double term = 0.0;
      for (int r = 0; r < n + 1; r++) {
         // The mean is Σ r·P(r), which should match np, here 5·0.2 = 1.0.
         term = r * pBinomial[r];
         System.out.println(r + "    " + term);
         sum = sum + term;
      }
      System.out.println("mean = sum xp(x) = " + sum);
      System.out.println("Expected mean = np =  " + n * p);
   } // ~~~ detailedMean ~~~~~~~~~~~

   // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~DETAILED VARIANCE~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
   private static void detailedVariance(int n, double p, double pBinomial[]) {

      System.out.println("\nDetailed variance: (x-mean)*(-mean)*p(x)");
      double sum = 0.0;
      double term = 0.0;

      for (int r = 0; r < n + 1; r++) {
         // Each term weights the squared distance from np by P(r); the sum should match np(1−p),
         // here 0.8, and its square root is the deviation.
         term = Math.pow((r - n * p), 2) * pBinomial[r];
         System.out.println(r + "    " + term);
         sum = sum + term;
      }
      System.out.println("Variance = sum (x-mean)*(-mean)*p(x) = " + sum);
      double expectedVar = n * p * (1 - p);
      System.out.println("Expected var = np(1-p) =  " + expectedVar);
      System.out.println("Deviation = " + Math.sqrt(sum));

   } // ~~~ detailedVariance ~~~~~~~~~~~


   // ------------------------------------ binomialDist ----------------------------------------
   private static void binomialDist() {
      System.out.println("BINOMIAL DISTRIBUTION ");
      // The caller owns the three output arrays, filled in place; 1000 slots allow n up to 999,
      // although factorial limits n to 20 much earlier.
      double CoefficientsBinomial[] = new double[1000];
      double pBinomial[] = new double[1000]; // more no needed
      double pBinomialF[] = new double[1000];

      int n = 5;
      double p = 0.2;
      int F = 35;
      System.out.println("n= " + n);
      System.out.println("p = " + p);
      System.out.println("F = " + F);
      // The three arrays must be filled by binomialDistribution before detailedMean and
      // detailedVariance read pBinomial.
      binomialDistribution(n, p, F, CoefficientsBinomial, pBinomial, pBinomialF);
      detailedMean(n, p, pBinomial);
      detailedVariance(n, p, pBinomial);
   } // end of binomialDist


   // ================================== main =====================================

   public static void main(String args[]) {
      binomialDist();
   }
}
