/*
 * Checks the area, psi and p-value printed for x = 1.23456789 by the p-value demos. pValues runs
 * the z checks and then, up to the given count, the t, chi-square and F sections, each read after
 * its heading. Two tests build the demos' inner classes directly to try other degrees of freedom.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PValuesTest {

	private static final String AREA = "Area = p( 0 <  x < 1.23456789) = ";
	private static final String PSI = "psi(1.23456789) = p( x < 1.23456789) = ";
	private static final String P = "p-value(1.23456789) = p( x > 1.23456789) = ";

	/** psi and p-value of 1.23456789 under z, then t(9), chi-square(17) and F(4,32), as far as given. */
	static void pValues(Out o, int distributions) {
		// For the normal, psi = 0.5 + area and the p-value is 1 − psi: 0.5 + 0.3915043 = 0.8915043
		// and 1 − 0.8915043 = 0.1084957.
		o.near(AREA, 0.3915043, 1e-7).near(PSI, 0.8915043, 1e-7).near(P, 0.1084957, 1e-7);
		// after returns a new, narrowed Out while o stays whole, so each distribution's search
		// starts at its own heading.
		if (distributions > 1) o.after("t distribution").near(PSI, 0.8758737, 1e-7).near(P, 0.1241263, 1e-7);
		if (distributions > 2) o.after("Chi2 distribution").near(PSI, 8.0058833e-8, 1e-14).near(P, 0.9999999, 1e-7);
		if (distributions > 3) o.after("F distribution").near(PSI, 0.6840844, 1e-5).near(P, 0.3159156, 1e-5);
	}

	@Test
	public void pValueZ() throws Exception {
		// Two Areas 0.7830086 is twice the area 0.3915043.
		pValues(Out.run(pValueZ.class).near("Two Areas = ", 0.7830086, 1e-7), 1);
	}

	@Test
	public void pValueT() throws Exception {
		Out.run(pValueT.class).near(AREA, 0.3715883, 1e-7).near(PSI, 0.8715883, 1e-7).near(P, 0.1284117, 1e-7);
	}

	@Test
	public void pValueChi2() throws Exception {
		Out.run(pValueChi2.class).near(PSI, 0.0098909, 1e-7).near(P, 0.9901091, 1e-7);
	}

	@Test
	public void pValueF() throws Exception {
		Out.run(pValueF.class).near(PSI, 0.6246393, 1e-5).near(P, 0.3753607, 1e-5);
	}

	@Test
	public void pValues1() throws Exception {
		pValues(Out.run(pValues1.class), 1);
	}

	@Test
	public void pValues2() throws Exception {
		pValues(Out.run(pValues2.class), 2);
	}

	@Test
	public void pValues3() throws Exception {
		pValues(Out.run(pValues3.class), 3);
	}

	/** Chi-square with 1 degree of freedom, whose density has a pole at 0, and t with 49, past 20!. */
	@Test
	public void pValues3BeyondTheDemo() throws Exception {
		// capture turns the executor's printed text into an Out, and pValue takes the number after
		// "p( x > ...) =".
		assertEquals(0.2665205, Out.capture(() -> pValues3.instance.new pVChi2Class(9, 1).executor(1.23456789)).pValue(), 1e-5);
		assertEquals(0.0255296, Out.capture(() -> pValues3.instance.new pVtClass(49, 17).executor(2.0)).pValue(), 1e-6);
	}

	@Test
	public void pValues4() throws Exception {
		pValues(Out.run(pValues4.class), 4);
	}

	@Test
	public void pValues5() throws Exception {
		pValues(Out.run(pValues5.class), 4);
	}

	/** t with 49 degrees of freedom needs Gamma(25) = 24!, past a long. */
	@Test
	public void pValues5BeyondTheDemo() throws Exception {
		// 24! ≈ 6.2e23 exceeds the long maximum of about 9.2e18.
		assertEquals(0.0255296, Out.capture(() -> pValues5.instance.new pVtClass(49, 17, 4, 32).executor(2.0)).pValue(), 1e-6);
	}
}
