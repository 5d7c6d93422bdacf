/**
 * Builds the binomial distribution for fixed n, p and total count F, printing the coefficients,
 * the probabilities and the expected frequencies, each followed by its sum as a check.
 * binomialDist sets the inputs and passes the returned probability array to the mean, variance and
 * closed-region sums, which all index it from 0 to n.
 */
public class binomial3 {
			
	private static void printVector (double [] Vect, int n ) {for (int i=0; i < n; i++) System.out.println( Vect[i]);}; 
	private static double sumVector (double [] Vect, int n) 
	{double sum =0.0; for (int i=0;i<n;i++) sum+=Vect[i]; return sum;}; 
	/**
	 * Recursive n! in long arithmetic; any value up to 1, including zero, gives 1, e.g.
	 * factorial(5) = 120.
	 */
	private static long factorial(long numb) 
		{		if (numb <= 1) return 1; 
		 		else numb = numb * factorial(numb - 1); 
		 		return numb; 
		};
	private static double[] binomialDistribution(int n,double p, double F){
			// The Binomial Distribution: P(x) = C(n,x) p^x (1-p)^(n-x)
			double pBinomial[] = new double[n + 1];
			double pBinomialF [] = new double[n + 1];
		 	double CoefficientsBinomial[] = new double[1000];
			long biCoeff = 0;
			for(int r=0;r<(n+1);r++){
				// C(n,r) = n!/(r!(n-r)!) by integer division, which is exact here; for n=5 the row
				// is 1,5,10,10,5,1, summing to 2^5 = 32.
				biCoeff = factorial(n)/(factorial(r)*factorial(n-r));
				CoefficientsBinomial[r]=biCoeff;
			}
			System.out.println("\nCoefficients "); printVector(CoefficientsBinomial, n+1);
			System.out.println("Sum = "+sumVector (CoefficientsBinomial,n+1));
			
			for(int r=0;r<(n+1);r++)
			pBinomial[r]=CoefficientsBinomial[r]*Math.pow(p,  r)*Math.pow((1-p),(n-r));
			System.out.println("\nProbabilities for 0,1,2..."); 
			System.out.println("Paste this vector to Excel and make a graphic"); 
			printVector(pBinomial,n+1);
			sumVector (pBinomial, n+1);
			System.out.println("Sum = "+sumVector (pBinomial,n+1));
		
			for(int k=0;k<(n+1);k++)
				pBinomialF[k]=F*pBinomial[k];
			System.out.println("\nAbsolute frequencies for F = "+F); 
			printVector(pBinomialF,n+1);
			System.out.println("Sum = "+sumVector (pBinomialF,n+1));
			
			return pBinomial;
    };
    
	/**
	 * Sums P(r) with both limits included, so 2..4 gives P(2)+P(3)+P(4); the limits must lie
	 * within the array.
	 */
	private static double pClosedRegion(int n, double p, int limitInf, int limitMax,double pBinomial[]){
    		double sum = 0.0;
	    	for(int r=limitInf; r <= limitMax; r++)
				sum+=pBinomial[r];
	    	return sum;
    	}
    	
     
    private static void detailedMean(int n, double p, double pBinomial[]){
    			System.out.println("\nDetailed mean: xp(x)");
    	    	double sum = 0.0, term;
    	    	for(int r=0; r < n+1; r++){
    					term=r*pBinomial[r];
    					System.out.println(r+"    "+term);
    					sum+=term;
    	    	}
    	    	System.out.println("mean = sum xp(x) = "+sum);
    	    	System.out.println("Expected mean = np =  "+n*p);
    	} 
    
    private static void detailedVariance(int n, double p,double pBinomial[]){
			System.out.println("\nDetailed variance: (x-mean)*(-mean)*p(x)");
	    	double sum = 0.0, term;
	    	for(int r=0; r < n+1; r++){
					// Squares the distance from the theoretical mean np rather than the computed
					// one; for n=5, p=0.2 the total should approach np(1-p) = 0.8.
					term=Math.pow((r-n*p),2)*pBinomial[r];
					System.out.println(r+"    "+term);
					sum+=term;
	    	}
	    	System.out.println("Variance = sum (x-mean)*(-mean)*p(x) = "+sum);
	    	System.out.println("Expected var = np(1-p) =  "+n*p*(1-p));
	    	System.out.println("Deviation = "+Math.sqrt(sum));
    }; 

    private static void binomialDist(){
    		System.out.println("BINOMIAL DISTRIBUTION ");
    		double [] pBinomial = new double [1000];
    		int n = 5; double p = 0.2;
    		int F = 35; // Absolute Frequencies 
    		System.out.println("n= "+n); System.out.println("p = "+p); 
    		System.out.println("F = "+F);
    		pBinomial=binomialDistribution(n, p, F);
    		
    		detailedMean(n,p,pBinomial);
    		detailedVariance(n,p,pBinomial);
    		// closed regions
			int limitInf = 2,limitMax=4;
    		double pR = pClosedRegion( n,  p,  limitInf,  limitMax,pBinomial);
    		System.out.println("\nProb of closed region in within "+limitInf+"  and "+limitMax+",\nextremes included = "+pR);
    }
    
    public static void main (String [] arg){  	
    		binomialDist();
    }
   

}
