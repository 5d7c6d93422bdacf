/*
array containing binomial distribution
 */

// Trials with probability (struggle, suffering, success) = p,
// Non-success with probability 1-p=q.

// Binomial Distribution: "I want exactly y successes out of a total of nNumbers trials":
// CoefficientsBinomial  = [factorial(nNumbers!]/[y!(nNumbers-y)!]
// Probability        = (CoefficientsBinomial [p^y][q^(nNumbers-y)]
// Absolute frequency = F[CoefficientsBinomial][p^y][q^(nNumbers-y)]

public class binomial2 {

   // ($$$$$$$$$$$$$$$$$$$$$$ PRINTVector $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
   private static void printVector(double Vect[], int n) {
      for (int i = 0; i < n; i++) {
         System.out.println(Vect[i]);  // integers from zero.
      }
   }


   // ($$$$$$$$$$$$$$$$$$$$$$ SUM Vector $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
   private static double sumVector(double Vect[], int n) {
      double sum = 0;
      for (int i = 0; i < n; i++) sum = sum + Vect[i];
      return sum;
   }


   // $$$$$$$$$$$ Function FACTORIAL $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ recursive $$$$
   private static long factorial(long numb) {
      // Returns 1 for 0, 1 and negatives; a long overflows past 20!, so n must stay at 20 or below
      // for exact coefficients.
      if (numb <= 1)
         return 1;
      else
         return numb * factorial(numb - 1);
   } // end of factorial
   // &&&&&&&&&&&&&&&&&&&&&&&&&&& end of factorial


   // ******************************binomialDistribution ***********************************************
   private static double[] binomialDistribution(int n, double p, double F) {
      // The probability arrays hold exactly n + 1 entries, one for each count from 0 to n, which
      // matches the loops in detailedMean and detailedVariance.
      double pBinomial[] = new double[n + 1];
      double pBinomialF[] = new double[n + 1];
      double CoefficientsBinomial[] = new double[1000];

      long biCoeff = 0;

      // coefficients
      for (int r = 0; r < n + 1; r++) {
         // This is n!/(r!(n−r)!) with whole-number division; for n = 7 the row is 1, 7, 21, 35,
         // 35, 21, 7, 1, which sums to 128 = 2^7.
         biCoeff = factorial(n) / (factorial(r) * factorial(n - r));
         CoefficientsBinomial[r] = biCoeff;
      }
      System.out.println("\nCoefficients ");
      printVector(CoefficientsBinomial, n + 1);
      System.out.println("Sum = " + sumVector(CoefficientsBinomial, n + 1));

      // probabilities
      for (int r = 0; r < n + 1; r++) {
         // With n = 7 and p = 0.3, P(0) = 0.7^7 ≈ 0.0824; all the terms should add to 1 up to
         // rounding.
         pBinomial[r] = CoefficientsBinomial[r] * Math.pow(p, r) * Math.pow(1 - p, n - r);
      }
      System.out.println("\nProbabilities for 0,1,2...");
      System.out.println("Paste this vector to Excel and make a graphic");
      printVector(pBinomial, n + 1);
      sumVector(pBinomial, n + 1);
      System.out.println("Sum = " + sumVector(pBinomial, n + 1));

      // abs. frequencies
      for (int k = 0; k < n + 1; k++) {
         // The expected count of r successes over F repeats; the sum should equal F.
         pBinomialF[k] = F * pBinomial[k];
      }
      System.out.println("\nAbsolute frequencies for F = " + F);
      printVector(pBinomialF, n + 1);
      System.out.println("Sum = " + sumVector(pBinomialF, n + 1));
      // Only the probabilities go back to the caller; the coefficients and frequencies are only
      // printed.
      return pBinomial;
   } // end binomialDistribution


   // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~DETAILED MEAN~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

   private static void detailedMean(int n, double p, double pBinomial[]) {

      System.out.println("\nDetailed mean: xp(x)");
      double sum = 0.0;
      double term = 0.0;
      for (int r = 0; r < n + 1; r++) {
         // The mean is Σ r·P(r), which should match np, here 7·0.3 = 2.1.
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
         // Squared distance from np weighted by P(r); the sum should match np(1−p) = 7·0.3·0.7 =
         // 1.47.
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
      double pBinomial[] = new double[1000];

      int n = 7;
      double p = 0.3;
      int F = 35;
      System.out.println("n= " + n);
      System.out.println("p = " + p);
      System.out.println("F = " + F);
      // The returned array has n + 1 entries and is then read by the mean and variance steps.
      pBinomial = binomialDistribution(n, p, F);
      detailedMean(n, p, pBinomial);
      detailedVariance(n, p, pBinomial);
   } // end of binomialDist


   // ================================== main =====================================

   public static void main(String args[]) {
      binomialDist();
   }
}
