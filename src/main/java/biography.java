/**
 * Prints two fixed lines, a name and a birthday, to standard output.
 */
public class biography {

    public static void main(String[] args) {
        System.out.println("A.B., the Intelligent.");
        System.out.println("Birthday: March 5th.");
    }
}
