/*
 * Checks the critical values printed by the z, t, chi-square and F demos against known quantiles.
 * Each after narrows the search to the text past a heading, so one-tail and two-tail lines that
 * share a label are told apart.
 */
import org.junit.Test;

public class CriticalValuesTest {

	/** Lower and upper chi-square critical values, 7 df, alpha 0.05, one and two tails. */
	static void chi2(Out o, String twoTails) {
		// For 7 df these are the 0.05 and 0.95 chi-square quantiles, and past the marker the 0.025
		// and 0.975 ones. The marker is a parameter because the programs print it in different
		// case ("two tails", "TWO TAILS") and indexOf is case sensitive.
		o.near("Lower critical value  = ", 2.1673499, 1e-6).near("Upper critical value  = ", 14.0671404, 1e-6);
		o.after(twoTails).near("Lower critical value  = ", 1.6898692, 1e-6)
				.near("Upper critical value  = ", 16.0127643, 1e-6);
	}

	@Test
	public void critZ() throws Exception {
		// 1.6448536 and 1.9599640 are the 0.95 and 0.975 normal quantiles.
		Out o = Out.run(critZ.class).near("zCritic  = +/-", 1.6448536, 1e-7);
		o.after("two tails").near("zCritic  = +/-", 1.9599640, 1e-7);
	}

	@Test
	public void critT() throws Exception {
		Out.run(critT.class).near("critical value  = +/-", 1.8945786, 1e-7)
				.near("Critical value  = +/-", 2.3646243, 1e-7);
	}

	@Test
	public void critChi2() throws Exception {
		chi2(Out.run(critChi2.class), "two tails");
	}

	@Test
	public void critF() throws Exception {
		// The F tolerances are about 2.2e-4 of each expected value (4e-3 of 18.11, 1.2e-5 of
		// 0.0552), much looser than the 1e-6 or 1e-7 used for the other distributions.
		Out o = Out.run(critF.class).near("Lower critical value  = ", 0.0552190, 1.2e-5)
				.near("Upper critical value  = ", 18.1096991, 4e-3);
		o.after("two tails").near("Lower critical value  = ", 0.0339481, 7e-6)
				.near("Upper critical value  = ", 29.4566951, 6e-3);
	}

	@Test
	public void criticValues() throws Exception {
		Out o = Out.run(criticValues.class);
		o.near("ONE TAIL = +/-", 1.6448536, 1e-7).near("TWO TAILS = +/-", 1.9599640, 1e-7);
		o.after("t distribution").near("ONE TAIL = +/-", 1.8945786, 1e-7).near("TWO TAILS = +/-", 2.3646243, 1e-7);
		chi2(o.after("Chi2 distribution"), "TWO TAILS");
		Out f = o.after("F distribution").near("Lower critical value  = ", 0.2873665, 1e-6)
				.near("Upper critical value  = ", 2.6142990, 1e-6);
		f.after("TWO TAILS").near("Lower critical value  = ", 0.2212083, 1e-6)
				.near("Upper critical value  = ", 3.1555771, 1e-6);
	}

	@Test
	public void values() throws Exception {
		Out o = Out.run(values.class);
		// psi(12) under the normal rounds to 1 and its p-value to 0. ONE TAIL and TWO TAILS are
		// the 0.98 and 0.99 normal quantiles, so alpha here is 0.02.
		o.near("psi(12.0) = p( x < 12.0) = ", 1.0, 1e-12).near("p-value(12.0) = p( x > 12.0) = ", 0, 1e-12)
				.near("ONE TAIL = ", 2.0537489, 1e-6).near("TWO TAILS = ", 2.3263479, 1e-6);
		o.after("===== t").near("p-value(12.0) = p( x > 12.0) = ", 3.84994e-7, 1e-11)
				.near("ONE TAIL = ", 2.3984410, 1e-6).near("TWO TAILS = ", 2.8214379, 1e-6);
		o.after("===== Chi2").near("psi(12.0) = p( x < 12.0) = ", 0.1998628, 1e-7)
				.near("p-value(12.0) = p( x > 12.0) = ", 0.8001372, 1e-7)
				.near("ONE TAIL = ", 30.995047, 1e-4).near("TWO TAILS = ", 33.408664, 1e-4);
		Out f = o.after("===== F").near("psi(12.0) = p( x < 12.0) = ", 0.9646289, 1e-5)
				.near("p-value(12.0) = p( x > 12.0) = ", 0.0353711, 1e-5)
				.near("ONE TAIL = ", 18.1097, 4e-3).near("TWO TAILS = ", 29.4567, 6e-3);
		// The one-tail and two-tail values above equal critF's upper values, and past the text
		// "0.99." the one-tail value equals critF's two-tail lower value 0.0339481.
		f.after("0.99.").near("ONE TAIL = ", 0.0339481, 7e-6).near("TWO TAILS = ", 1.0158325, 2e-4);
	}
}
