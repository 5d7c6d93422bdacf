/**
 * Computes the list statistics by first building a two-column table whose rows hold each value and
 * its square. One generic column-sum method then totals each column. meanVarVector takes the count
 * from the table's row count and applies the one-pass variance formula to the two column sums.
 */
public class meanVarList6 {

	// sum a column
	private static double sum (double [][]T, int k) {
		double sum = 0;
		// Every row must have a column k; an empty table gives 0.
		for (int i = 0; i < T.length; i++)
		   sum += T[i][k];
	return sum;
	}

	// build the table
	private static double [][] buildTable(double [] V) {
		// Row i holds {x, x^2}, so 4.5 becomes {4.5, 20.25}.
		double [][]M = new double [V.length][2];
		for (int i = 0; i < V.length; i++) {
			M[i][0] = V[i];
			M[i][1] = V[i] * V[i];
		}
	return M;
	}

	private static void printTable (double [][]T) {
		String xTitle = "x";
		String x2Title = "x2 = x^2";
		System.out.printf("%n %10s  %11s",xTitle, x2Title);
		int n =  T.length;
		for (int i = 0; i < n; i++)
			System.out.printf("%n %10.3f   %10.3f ", T[i][0], T[i][1]);
	}

	private static void explanation () {
		System.out.println("\nCoeff around 0.01, homogeneous population.\n" + 
	       "Coeff around 0.1,  +/- homogeneous population.\n" +  
		     "Coeff around 0.5,   heterogenous population.");
	}

	private static void meanVarVector (double [] V) {
		double [][] Table = new double [V.length][2];
		Table = buildTable(V);
		printTable(Table);
        
		double sumx = sum(Table, 0);
		int n =  Table.length;
		// An empty list gives 0/0, which is NaN; the sample gives 14.5/4 = 3.625.
		double mean = sumx/n;
		double sumx2 = sum(Table, 1);
        System.out.printf("%n Sum %6.3f   %10.3f ", sumx, sumx2);

	    System.out.print("\n \n");
		System.out.println("n = number of data = " + n);
		System.out.println("\nsumx = " + sumx);
		System.out.println("Mean = sumx / n" );
		System.out.println("Mean = " + mean  );
		System.out.println("sumx2 = " + sumx2);	
	    System.out.println("variance = (n * sumx2 - sumx*sumx)/ (n*( n-1))");
	    // With sums 14.5 and 58.25 and n = 4 this gives 22.75/12, about 1.896; the int product
	    // n*(n-1) is promoted to double for the division.
	    double var = (n * sumx2 - sumx*sumx)/ (n*(n-1));
	    System.out.println("Variance = " + var);
	    double deviation = Math.pow(var, 0.5);
        System.out.println("Deviation = " + deviation);
		
        double coeffVar =  deviation / mean;
        System.out.println("Coefficient of variation = deviation/mean"); 
        System.out.println("Coefficient of variation = " + coeffVar);
        explanation();
    }

    public static void main(String[] args) {     
	    System.out.println("MEAN AND VAR OF A LIST OF DATA");
        double [] DataVect = {5,3,4.5,2};
	    meanVarVector(DataVect);
    }
}
