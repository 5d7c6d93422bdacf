//####################### ABSTRACT  CLASS - INTEGRATION #############################
/**
 * = Abstract class Function with args: coefficients: coeff. of x and coeff. of x2
 * First abstract, then concrete subclasses Line and Monomial, then:
 * Define instances of objects, use the inherited function to print the integrals.
 */

public class AbstractIntegration {
    /**
     * Function, Line and Monomial are inner (non-static) classes, so main needs this shared
     * enclosing object to create them with instance.new.
     */
    static AbstractIntegration instance = new AbstractIntegration();

    //####################### ABSTRACT FUNCTION CLASS #############################

    abstract class Function {
        /**
         * For a Line, first is the constant term and second the slope; for a Monomial, first is
         * the coefficient and second the exponent.
         */
        double first;
        double second;

        Function(double first, double second) { // constructor
            this.first = first;
            this.second = second;
        }

        // ... the integral depends on the subclass - abstract function.
        abstract double integral();
    }

    // ####################### CONCRETE SUBCLASS LINE #############################
    class Line extends Function {
        Line(double first, double second) {
            super(first, second);
        } // Same params in superclass

        double integral() {
            System.out.print("integral of " + first + " + " + second + "x in within 0 and 1  = ");
            // The integral of first + second·x from 0 to 1 is first + second/2, so Line(9, 5)
            // gives 9 + 2.5 = 11.5.
            return first + second / 2.0;
        }
// Now define concrete subclass Monomial.
    } // end of concrete subclass
//####################### CONCRETE SUBCLASS MONOMIAL #############################


    class Monomial extends Function {
        Monomial(double first, double second) {
            super(first, second);  // subclass instance has same parameters as superclass
        }

        double integral() {
            System.out.print("integral of " + first + "x^" + second + " in within 0 and 1  = ");
            // The integral of first·x^second from 0 to 1 is first/(second + 1), which holds for
            // second > −1; Monomial(10, 8) gives 10/9 ≈ 1.111, and second = −1 gives Infinity.
            return first / (second + 1);
        }
    } // end Monomial subclass

//################################## MAIN #############################

    public static void main(String[] args) {

        // Inner classes are instantiated through the static outer instance:

        Line l = instance.new Line(9, 5);
        Monomial m = instance.new Monomial( 10, 8);


        Function f = l;  // assign subclass l to the superclass reference f
        // integral() prints its label with print, without a newline, before it returns, so println
        // puts the value on the same line; the call goes to Line here and to Monomial after the
        // reassignment.
        System.out.println(f.integral());
        f = m;   // assign subclass m to superclass reference f
        System.out.println(f.integral());
    }
} // end AbstractIntegration
