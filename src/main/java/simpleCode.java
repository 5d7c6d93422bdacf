/**  Class is a project of documentable Java class simpleCode. */
public class simpleCode
  {
  /** Main method. */
  public static void main(String[] args)
    {
    int r = 5;
    System.out.println( " r  = " + r);
    // Reassignment replaces 5, so the second print shows 57.
    r = 57;
    System.out.println( " r  = " + r);
    }
  }
