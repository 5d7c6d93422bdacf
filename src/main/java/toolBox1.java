/**  Class collects sample methods with different structure
*/
public class toolBox1
  {
  
/** Method for printing the string.
 *@param s string which is being printed.
 */
 
 private static void  method1 (String s)
   {
   System.out.println(s);
   }  /*----end of method method1-----------------------*/

/** Method calculates some quantity from the string and int parameter.
 * Prints all calculated parameters.
 * @param s string
 * @param n integer
 */
 
  private static void  method2(String s, int n)
    {
    // t is the string length times n, e.g. "abc" with n = 4 gives 12.
    int   t = s.length() * n;
    System.out.println("s = "+ s);
    System.out.println("n = "+ n);
    System.out.println("t = s.length()*n");
    System.out.println("t = "+ t);
    }  /*----end of method method2-----------------------*/

/** Method calculates sum of the Vector and prints it.
 * @param Vect vector
 */
   
   private static void  method3( double[] Vect)
     {  /*  -- sum the Vector*/
     // An empty array leaves the sum at 0.
     double  sum = 0;
     for (int   i = 0; i < Vect.length; i++)
       {
       sum += Vect[i];
       }
     System.out.println("Sum = "+   sum);
     }  /*----method3---------------------------------*/
  
  
 public static void main (String[] args)
   { /*   ----main---*/
   double     Data[] = {1, 2, 3, 4, 5};
   // For the values 1 to 5 this prints Sum = 15.0.
   method3(Data);
   }
  }
