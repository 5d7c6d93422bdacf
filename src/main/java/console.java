/**
 * Prints a single start-up message to standard output and exits.
 */
public class console {

    public static void main(String[] args) {
        // Let´s output something in the console
        System.out.println("I am starting up! ");
    }
}
