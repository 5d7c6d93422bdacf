/*
 * Runs each small demo once and checks either a fixed piece of its printed text or a computed
 * value read by its label.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SmallProgramsTest {

	@Test
	public void abstractIntegration() throws Exception {
		Out o = Out.run(AbstractIntegration.class);
		// On [0,1], 9 + 5x integrates to 9 + 2.5 = 11.5 and 10x^8 to 10/9.
		o.near("integral of 9.0 + 5.0x in within 0 and 1  =", 11.5, 1e-9);
		o.near("integral of 10.0x^8.0 in within 0 and 1  =", 1.1111111, 1e-7);
	}

	@Test
	public void biography() throws Exception {
		Out.run(biography.class).has("A.B., the Intelligent.\n").has("Birthday: March 5th.\n");
	}

	@Test
	public void console() throws Exception {
		Out.run(console.class).has("I am starting up! \n");
	}

	@Test
	public void simpleCode() throws Exception {
		Out.run(simpleCode.class).has(" r  = 5\n r  = 57\n");
	}

	@Test
	public void functionStyle() throws Exception {
		Out.run(functionStyle.class).has("5.0\n3.0\n4.5\n2.0\n").has("25.0\n9.0\n20.25\n4.0\n");
	}

	@Test
	public void function2Style() throws Exception {
		Out.run(function2Style.class).has("5.0\n3.0\n4.5\n2.0\n").has("25.0\n9.0\n20.25\n4.0\n");
	}

	@Test
	public void table() throws Exception {
		// The rows pair 11 with 11² = 121, printed in three formats.
		Out.run(table.class).has("     11          121 \n").has("     11    121.00000  \n")
				.has("    (10)      100.00 \n");
	}

	@Test
	public void switchProg() throws Exception {
		Out o = Out.run(switchProg.class).has("My number\n7\n").has("Void number\nNot implemented\n")
				.has("Digits\n0123456789\n").has("Digits in backward order\n9876543210\n");
		// (?s) lets . cross newlines, so the output must end with the Random digits heading, ten
		// digits and only whitespace; the digits vary per run.
		assertTrue(o.text, o.text.matches("(?s).*Random digits\n[0-9]{10}\\s*"));
	}
}
