/*
 * Runs the binomial demo programs and reads back by label the totals, probabilities, moments and
 * critical counts they print. n5 and n6 are shared with ToolBoxTest and StatTrek1Test, and each
 * returns the Out it was given so callers can chain more checks.
 */
import org.junit.Test;

public class BinomialTest {

	/** n 5, p 0.2, F 35. */
	static Out n5(Out o) {
		// With n 5 and p 0.2, Sum is 2^5 = 32, the first probability is 0.8^5 = 0.32768, and its
		// frequency is 35 × 0.32768 = 11.4688.
		o.near("Sum = ", 32, 0).near("make a graphic\n", 0.32768, 1e-12)
				.near("Absolute frequencies for F = 35.0\n", 11.4688, 1e-9);
		return o.near("mean = sum xp(x) = ", 1.0, 1e-9).near("Deviation = ", 0.8944272, 1e-7);
	}

	/** n 6, p 0.25, alpha 0.02, with its critical counts for one and two tails. */
	static Out n6(Out o) {
		o = o.after("BINOMIAL DISTRIBUTION").near("Sum = ", 64, 0).near("make a graphic\n0", 0.1779785, 1e-7)
				.near("6  cumulative = ", 2.4414e-4, 1e-8).near("4  cumulative = ", 0.0375977, 1e-7)
				.near("in the lower tail is ", 0, 0).near("in the upper tail is ", 4, 0);
		return o.after("TWO TAILS").near("in the lower tail is ", 0, 0).near("in the upper tail is ", 4, 0);
	}

	@Test
	public void binomial() throws Exception {
		n5(Out.run(binomial.class));
	}

	@Test
	public void binomial2() throws Exception {
		// With n 7 and p 0.3: 2^7 = 128, 0.7^7 = 0.0823543, mean 7 × 0.3 = 2.1 and variance 2.1 ×
		// 0.7 = 1.47.
		Out.run(binomial2.class).near("Sum = ", 128, 0).near("make a graphic\n", 0.0823543, 1e-12)
				.near("mean = sum xp(x) = ", 2.1, 1e-9).near("Variance = sum (x-mean)*(-mean)*p(x) = ", 1.47, 1e-9);
	}

	@Test
	public void binomial3() throws Exception {
		// 0.2624 is P(2 ≤ X ≤ 4) = 0.2048 + 0.0512 + 0.0064.
		n5(Out.run(binomial3.class)).near("extremes included = ", 0.2624, 1e-12);
	}

	@Test
	public void binomial4() throws Exception {
		Out o = Out.run(binomial4.class).near("Sum = ", 1.0715086e301, 1e294)
				.near("mean = sum xp(x) = ", 200, 1e-9).near("Variance = sum (x-mean)*(-mean)*p(x) = ", 160, 1e-9)
				.near("extremes included = ", 2.0226639e-89, 1e-96);
		o = o.after("ONE TAIL").near("in the lower tail is ", 174, 0).near("in the upper tail is ", 226, 0);
		o.after("TWO TAILS").near("in the lower tail is ", 171, 0).near("in the upper tail is ", 230, 0);
	}
}
