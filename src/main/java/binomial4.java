/**
 * Computes the binomial distribution for large n without factorials, then prints its moments, a
 * closed-region probability and one- and two-tailed critical values. Coefficients come from a
 * multiplicative recurrence in double and the powers from logarithms, which lets n=1000 run.
 * binomialDist fills the probability array once and passes it on; each critical method has an
 * overload that rebuilds the array from n and p instead, so both routes print the same tail
 * indices.
 */
public class binomial4 {
	private static void printVector (double [] Vect, int n ) 
		{for (int i=0; i < n; i++) System.out.println( i + "\t" + Vect[i ]);}; 
	private static double sumVector (double [] Vect, int n) 
		{double sum =0.0; for (int i=0;i<n;i++) sum+=Vect[i]; return sum;}; 
	private static double[] binomialDistribution(int n,double p, double F){
			// The Binomial Distribution: P(x) = C(n,x) p^x (1-p)^(n-x)
			double pBinomial[] = new double[n + 1];
			double pBinomialF [] = new double[n + 1];
		 	double CoefficientsBinomial[] = new double[n + 1];
			double biCoeff = 1;
			CoefficientsBinomial[0]=biCoeff;
			// Builds C(n,r) from C(n,r-1) times (n+1-r)/r; for n=5: 1, 5, 5*4/2 = 10, 10*3/3 = 10,
			// 10*2/4 = 5, 5*1/5 = 1. The largest value for n=1000, C(1000,500), is near 2.7e299,
			// below the double limit of about 1.8e308.
			for(int r=1;r<(n+1);r++){
				biCoeff = biCoeff * (n + 1 - r)/r;
				CoefficientsBinomial[r]=biCoeff;
			}
			System.out.println("\nCoefficients "); printVector(CoefficientsBinomial, n+1);
			System.out.println("Sum = "+sumVector (CoefficientsBinomial,n+1));
			
			for(int r=0;r<(n+1);r++)
			pBinomial[r]=CoefficientsBinomial[r] * Math.exp(r*Math.log(p) + (n - r)* Math.log(1-p));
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
	 * Sums indices limitInf..limitMax inclusive straight from the array, so it needs no n or p.
	 */
	private static double pClosedRegion( int limitInf, int limitMax,double pBinomial[]){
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
    		}; 
    
    private static void detailedVariance(int n, double p,double pBinomial[]){
			System.out.println("\nDetailed variance: (x-mean)*(-mean)*p(x)");
	    	double sum = 0.0, term;
	    	for(int r=0; r < n+1; r++){
					term=Math.pow((r-n*p),2)*pBinomial[r];
					System.out.println(r+"    "+term);
					sum+=term;
	    	}
	    	System.out.println("Variance = sum (x-mean)*(-mean)*p(x) = "+sum);
	    	System.out.println("Expected var = np(1-p) =  "+n*p*(1-p));
	    	System.out.println("Deviation = "+Math.sqrt(sum));
    };
    /**
     * Walks cumulative probabilities inward from each end until each reaches alpha, reading only
     * the array, whose length gives the top index. If alpha exceeds the array's total the walk
     * runs off the end and throws ArrayIndexOutOfBoundsException; for alpha of zero or less
     * neither loop runs, leaving -1 and the length.
     */
    private static void critical1(double pBinomial[],double alpha){
		// Lower tail
		int numbTails = 1;
    	System.out.println( "\nLower tail");
    	double  cumulative = 0, target = alpha ;
    	int i=-1;
    	// Stops at the first index whose cumulative sum reaches the target; for n=5, p=0.2,
    	// alpha=0.02, P(0)=0.32768 already does, so i=0.
    	while (cumulative<target)
    	{i++; cumulative+=pBinomial[i];
    	System.out.println( + i+  "  cumulative = " + cumulative);} 
    	System.out.println("To cumulate in the lower tail "+target+", \nwe need the first "+i+" Terms.");
    	System.out.println("The critical value for alpha =  "+alpha+", numb of tails = "+numbTails+"\nin the lower tail is "+i+". All terms below it are extreme.\n");
    	// Upper tail
    	System.out.println( "Upper tail");
    	int n = pBinomial.length;
    	i=n;
    	cumulative = 0;
    	// From the top for n=5, p=0.2: P(5)=0.00032, plus P(4)=0.0064 gives 0.00672, plus
    	// P(3)=0.0512 gives 0.05792, which reaches 0.02, so i=3.
    	while (cumulative<target)
    	{i--; cumulative+=pBinomial[i];
    	System.out.println( + i+  "  cumulative = " + cumulative);} 
    	System.out.println("To cumulate in the upper tail "+target+", \nwe need term  "+i+" and above.");
    	System.out.println("The critical value for alpha =  "+alpha+", numb of tails = "+numbTails+"\nin the upper tail is "+i+". All terms above it are extreme.\n");
    	
    }
    /**
     * Splits alpha evenly across the tails, 0.02 becoming 0.01 each, and reuses the one-tail walk.
     */
    private static void critical2(double pBinomial[],double alpha){
    	// Two tails
    	critical1(pBinomial, alpha/2);
    }
    	
    	
    	
    private static void critical1(int n, double p, double alpha) {
    		// Lower tail
    		int numbTails = 1;
        	System.out.println( "\nLower tail");
        	double cumulative = 0, target = alpha ;
        	int i=-1;
        	
        	double [] pBinomial = new double [n+1];
        	// Rebuilds the distribution with F=1.0, so the frequency printout repeats the
        	// probabilities; this call also reprints the coefficients and probabilities before the
        	// tail walk.
        	pBinomial = binomialDistribution( n, p, 1.0);
        	
        
        	while (cumulative < target) {
        		i = i + 1; 
        		cumulative += pBinomial[i];
        		System.out.println( i+  "  cumulative = " + cumulative);
        	}
        	System.out.println("To cumulate in the lower tail "+target+", \nwe need the first "+i
        			+" Terms.");
        	System.out.println("The critical value for alpha =  "+alpha+", numb of tails = "+numbTails
        			+"\nin the lower tail is "+i+". All terms below it are extreme.\n");
        	// Upper tail
        	System.out.println( "Upper tail");
        	// Starts one past the top index n, so the first decrement reads P(n).
        	i=n+1;
        	cumulative = 0;
        	while (cumulative<target)
        	{i--; cumulative+=pBinomial[i];
        	System.out.println( + i+  "  cumulative = " + cumulative);} 
        	System.out.println("To cumulate in the upper tail "+target+", \nwe need term  "+i
        			+" and above.");
        	System.out.println("The critical value for alpha =  "+alpha+", numb of tails = "+numbTails
        			+"\nin the upper tail is "+i+". All terms above it are extreme.\n");
        	
        }

    	private static void critical2(int n, double p, double alpha){
        // Two tails
	    	critical1(n, p, alpha/2);
    	}
	private static void binomialDist(){
    		System.out.println("BINOMIAL DISTRIBUTION ");
    		// Every printout below lists all 1001 terms, and each overload call prints them again.
    		int n = 1000; double p = 0.2;  
    		double [] pBinomial = new double [n+1];
    		int F = 35; // Absolute Frequencies 
    		System.out.println("n= "+n); 
    		System.out.println("p = "+p); 
    		System.out.println("F = "+F);
    		pBinomial=binomialDistribution(n, p, F);
    		
    		detailedMean(n,p,pBinomial);
    		detailedVariance(n,p,pBinomial);
    		// closed region
			int limitInf = 2,limitMax=4;
    		double pR = pClosedRegion( limitInf,  limitMax,pBinomial);
    		System.out.println("\nProb of closed region in within "+limitInf+"  and "+limitMax
    				+",\nextremes included = "+pR);
    		// Critical values 
    		double alpha = 0.02 ; // Significance level 
    		System.out.println("Binomial distribution: \n n = "+n+", p = "+p
    			    +", "+"significance level = alpha = "+alpha);
    		System.out.println( "\nCRITICAL VALUES");
    			
    		System.out.println( "\nONE TAIL, alpha = "+alpha); 
    		System.out.println( "\nTerms and cumulative values");
        	// Both overloads walk the same probabilities, so they report the same indices.
        	critical1(pBinomial, alpha);
        	critical1(n, p, alpha);
      	
        	System.out.println( "\nTWO TAILS, alpha = "+alpha); 
        	System.out.println( "\nTerms and cumulative values");
             	critical2(pBinomial, alpha);
             	critical2(n, p, alpha);
    }
    
    
    public static void main (String [] arg){  	
    		binomialDist();
    }
   

}
