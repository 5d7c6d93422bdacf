/**
 * Prints squares of small integers in several printf column layouts, first as integers, then as
 * doubles with five and then two decimals, and finally one string right-aligned in widths 1, 10
 * and 40.
 */
public class table
  {

  public static void main(String[] args)
    {
    for (int i = 0; i<12; i++)
      System.out.printf ("%7d %12d %n", i, i * i);
    for (int i = 0; i<12; i++)
      {
      double  square = i * i;
      System.out.printf ("%7d  %11.5f  %n", i, square);
      }
    double  square;
    // Indices 0 to 9 get five leading spaces and 10 to 11 get four, so the closing parenthesis
    // lines up when the index gains a digit.
    for (int i = 0; i<10; i++)
      {
      square = i * i;
      System.out.printf ("     (%d) %11.2f %n", i, square);
      }
    for (int i = 10; i<12; i++)
      {
      square = i * i;
      System.out.printf ("    (%d) %11.2f %n", i, square);
      }

    String s = "abcdefghijklmnopqrstuvxywz";
    // Widths below the string's length do not truncate it, so %1s and %10s print it unpadded.
    System.out.printf ("%1s    %n", s);
    System.out.printf ("%10s   %n", s);
    System.out.printf ("%40s   %n", s);

    }
  }
