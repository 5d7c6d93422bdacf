/**
 * Prints four numbers, then their squares, which squareVector writes into a new four-element
 * array.
 */
public class functionStyle{
	
		private static void printVector(double[] Vect) {
		for(int i = 0; i < Vect.length; i++){
			      System.out.println(Vect[i]);
      }
   }
	
		private static double[] squareVector(double[] Vect) {
		int n = Vect.length;
		// Length is fixed at four: a longer input throws ArrayIndexOutOfBoundsException, and a
		// shorter one leaves trailing zeros.
		double[] Vect2 = {0.0, 0.0, 0.0, 0.0};
		for(int i = 0; i < n; i++){
        Vect2[i] = Vect[i]*Vect[i];
		}
		return Vect2;
	} 
	public static void main(String[] args) {
		System.out.println("DATA");
      double[] DataVect = {5, 3, 4.5, 2};
      printVector(DataVect);
    
	
     double[] DataVect2 = squareVector(DataVect);
		System.out.println("SQUARES OF DATA ");
      printVector(DataVect2);
   }
}
