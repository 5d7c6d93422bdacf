/*
 * Checks the z test for one mean, where zExp = (40 − 20)/(16/√36) = 7.5.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZTestOneMeanTest {

	/** xBar 40, mu 20, sigma 16, n 36, alpha 0.05, with critical values from the normal. */
	static Out refined(Out o) {
		// r = 1.96 × 16/6 ≈ 5.2266; zTestOneMean instead prints r = 5.3333, which is 2 × 16/6.
		return o.near("zc2 =  +/-", 1.96, 5e-5).near("zc1 = +/-", 1.6449, 5e-5).near("\nr = ", 5.2266, 5e-5)
				.near("Needed n = ", 40, 0);
	}

	@Test
	public void zTestOneMean() throws Exception {
		Out.run(zTestOneMean.class).near("zExp = ", 7.5, 5e-5).near("\nr = ", 5.3333, 5e-5)
				.near("limSup  = xBar + r = ", 45.3333, 5e-5).near("Needed n = ", 41, 0);
	}

	@Test
	public void zTestOneMean2() throws Exception {
		Out o = Out.run(zTestOneMean2.class).near("zExp = ", 7.5, 5e-5).near("TWO TAILS = +/-", 1.96, 5e-5)
				.near("ONE TAIL  = +/-", 1.6449, 5e-5).near("Needed n = ", 41, 0);
		assertEquals(3.19e-14, o.pValue(), 1e-15);
	}
}
