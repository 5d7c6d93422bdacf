/**
 * Prints four numbers, then their squares. squareVector stores the squares in column 1 of a fixed
 * four-row matrix, and printMatrix reads them back from that column.
 */
public class function2Style{
	
	private static void printVector(double[] Vect) {
		for(int i = 0; i < Vect.length; i++){
			System.out.println(Vect[i]);
      }
   }
	
	private static void printMatrix(double[][] M) {
		for(int i = 0; i < M.length; i++){
        System.out.println(M[i][1]);
        }
   }
	
	private static double[][] squareVector(double[] Vect) {
		int n = Vect.length;
		// Fixed at four rows: a longer input throws ArrayIndexOutOfBoundsException, and a shorter
		// one leaves zero rows; column 0 stays 0.0.
		double[][] Matrix = {{0.0, 0.0}, 
                           {0.0, 0.0}, 
                           {0.0, 0.0}, 
                           {0.0, 0.0}};
		for(int i = 0; i < n; i++){
        Matrix[i][1] = Vect[i]*Vect[i];
		}
		return Matrix;
	} 
	public static void main(String[] args) {
		System.out.println("DATA");
      double[] DataVect = {5, 3, 4.5, 2};
      printVector(DataVect);
    
	
      double[][] M = squareVector(DataVect);
		System.out.println("SQUARS OF DATA ");
      printMatrix(M);
   }
}
