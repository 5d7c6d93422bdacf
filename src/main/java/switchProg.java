/*
 * Prints digits chosen by number through a switch that calls one small printing method per digit,
 * while any other value prints a fixed message. main runs it for a single value, a value outside 0
 * to 9, the digits forward and backward, and ten random digits, with a heading before each group.
 * Digits are printed with print rather than println, so each group stays on one line.
 */
import java.util.Random;

public class switchProg
  {
  /**
   * Shared generator, used only for the random-digits group.
   */
  static Random r = new Random();
  public static void zero
    (
    )
    {
    System.out.print (0);
    }
  public static void one
    (
    )
    {
    System.out.print (1);
    }
  public static void two
    (
    )
    {
    System.out.print (2);
    }
  public static void three
    (
    )
    {
    System.out.print (3);
    }
  public static void four
    (
    )
    {
    System.out.print (4);
    }
  public static void five
    (
    )
    {
    System.out.print (5);
    }
  public static void six
    (
    )
    {
    System.out.print (6);
    }
  public static void seven
    (
    )
    {
    System.out.print (7);
    }
  public static void eight
    (
    )
    {
    System.out.print (8);
    }
  public static void nine
    (
    )
    {
    System.out.print (9);
    }
  public static void other
    (
    )
    {
    System.out.print ("Not implemented");
    }
  public static void permutator
    (final int k
    )
    {
    // default is listed first but is chosen only when no case matches, e.g. 14; each break stops
    // fall-through into the next case.
    switch (k)
      {
      default:
        other();
        break;
      case 0:
        zero();
        break;
      case 1:
        one();
        break;
      case 2:
        two();
        break;
      case 3:
        three();
        break;
      case 4:
        four();
        break;
      case 5:
        five();
        break;
      case 6:
        six();
        break;
      case 7:
        seven();
        break;
      case 8:
        eight();
        break;
      case 9:
        nine();
        break;
      }
    }

  public static void main(String[] args)
    {
    System.out.println ("My number");
    permutator (7);
    System.out.println ("\n\nVoid number");
    // 14 has no case, so this prints Not implemented.
    permutator (14);
    System.out.println ("\n\nDigits");
    for (int k = 0; k <= 9; k++)
      permutator (k);
    System.out.println ("\n\nDigits in backward order");
    // 9 - k runs from 9 down to 0.
    for (int k = 0; k <= 9; k++)
      permutator (9 - k);
    System.out.println ("\n\nRandom digits");
    // nextInt(10) returns 0 to 9, so the default branch is never reached in this loop.
    for (int k = 0; k <= 9; k++)
      permutator (r.nextInt(10));
    } // end of main
  }
