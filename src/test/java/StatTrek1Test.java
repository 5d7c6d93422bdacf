/*
 * Runs StatTrek1 once before all tests and cuts its output into sections, each from a heading to
 * the next separator line, so one demo's labels never match another's numbers. Most sections are
 * checked by helpers shared with the single-demo tests. Two tests also call StatTrek1's methods
 * directly under Out.capture, with data the run does not use.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One test per demo of StatTrek1, all reading one run, since its static fields allow no second;
 * cases past a demo's data call the demo's own method.
 */
public class StatTrek1Test {

	/**
	 * Set by runOnce and only read by the tests.
	 */
	private static Out out;

	@BeforeClass
	public static void runOnce() throws Exception {
		out = Out.run(StatTrek1.class);
	}

	@Test
	public void meanVarList() {
		MeanVarListTest.sums(out.section("MEAN AND VAR OF A LIST OF DATA"));
	}

	@Test
	public void meanVarFreqTable() {
		FrequencyTablesTest.freqTable(out.section("MEAN-VAR OF A FREQUENCY TABLE"));
	}

	@Test
	public void meanVarCumTable() {
		FrequencyTablesTest.cumTable(out.section("MEAN-VAR OF A CUMULATIVE FREQUENCY TABLE"));
	}

	@Test
	public void groupData() {
		Out o = out.section("FROM DATA LIST TO FREQUENCY TABLE");
		FrequencyTablesTest.grouped(o);
		// The section groups the data twice. grouped reads the first table; after "Min value",
		// derived reads the second, whose borders come from the data.
		FrequencyTablesTest.derived(o.after("Min value"));
	}

	@Test
	public void codePSTricks() {
		ToolBoxTest.pstricks(out.section("PSTRICKS CODE FOR A BAR DIAGRAM"));
	}

	@Test
	public void binomialDistribution() {
		BinomialTest.n6(out.section("BINOMIAL DISTRIBUTION"));
	}

	@Test
	public void partitionZ() {
		Out o = out.section("AmpliFactor = F = 4500");
		// The four probabilities add to 1, and each amplified value is 4500 times one of them,
		// e.g. 0.1150697 × 4500 = 517.81.
		assertArrayEquals(new double[] {0.1150697, 0.7698607, 0.1011662, 0.0139034},
				o.nums("Probabilities: prob[i] = Psi[i] -Psi[i-1]", 4), 1e-7);
		assertArrayEquals(new double[] {517.81, 3464.37, 455.25, 62.57},
				o.nums("Amplified probabilities = F*prob", 4), 5e-3);
		o.near("sum of amplified probabilities = ", 4500, 1e-9);
	}

	@Test
	public void partitionX() {
		Out o = out.section(" partitionX");
		// Psi(−1.6) = 0.0547993 is the first probability. The amplified values here are 2500 times
		// the probabilities, e.g. 0.0547993 × 2500 = 137.00.
		assertArrayEquals(new double[] {-1.6, 1.0, 2.6}, o.nums(" partitionZ", 3), 1e-12);
		assertArrayEquals(new double[] {0.0547993, 0.7865455, 0.1539941, 0.0046612},
				o.nums("Probabilities: prob[i] = Psi[i] -Psi[i-1]", 4), 1e-7);
		assertArrayEquals(new double[] {137.00, 1966.36, 384.99, 11.65},
				o.nums("Amplified probabilities = F*prob", 4), 5e-3);
	}

	@Test
	public void zTestOneMean() {
		ZTestOneMeanTest.refined(out.section("hypothesis about a mean  given the mean \nof a random sample and the standard"))
				.near("limSup = xBar + r = ", 45.2266, 5e-5);
	}

	@Test
	public void zTestTwoMeans() {
		// The interval is centred on xBar−yBar = 0.4 with half-width 1.96 × 0.5477226 ≈ 1.0735,
		// which gives −0.6735 and 1.4735; jointDev is √0.3.
		Out o = out.section("hypothesis about the difference between two means")
				.near("jointDev = ", 0.5477226, 1e-7).near("zExp = ", 3.1038, 5e-5)
				.near("limInf = xBar-yBar - r = ", -0.6735, 5e-5).near("limSup = xBar-yBar + r = ", 1.4735, 5e-5);
		assertEquals(9.554e-4, o.pValue(), 1e-7);
	}

	@Test
	public void tTestOneMean() throws Exception {
		Out o = out.section("hypothesis about a mean  given the mean and deviation")
				.near("tExp = ", 6.8802, 5e-5).near("tc2 =  +/-", 2.0930, 5e-5).near("tc1 = +/-", 1.7291, 5e-5)
				.near("limInf = xBar - r = ", 6.3916, 5e-5);
		assertEquals(7.2877e-7, o.pValue(), 1e-10);

		// n = 50: the interval takes 49 degrees of freedom, past the test's cap of 40 and past 20!.
		Method work = StatTrek1.class.getDeclaredMethod("tTestOneMeanWork", double.class, double.class, double.class,
				double.class, double.class);
		// getDeclaredMethod finds the method whatever its access, and setAccessible lets invoke
		// call it if it is not public.
		work.setAccessible(true);
		// The interval is 7.0 ± 0.3695, where 0.3695 = 2.0096 × 1.3/√50 and 2.0096 is the t
		// quantile for 49 degrees of freedom.
		Out.capture(() -> work.invoke(null, 7.0, 5.0, 1.3, 50.0, 0.05)).after("Confidence interval")
				.near("limInf = xBar - r = ", 6.6305, 5e-5).near("limSup = xBar + r = ", 7.3695, 5e-5);
	}

	@Test
	public void zTestOneProp() {
		// The newline in "\nr = " makes only an r at the start of a line match, not the "r = "
		// inside the limit lines.
		Out o = out.section("hypothesis about a proportion").near("zExp = ", -0.4880, 5e-5)
				.near("\nr = ", 0.1898, 5e-5).near("Needed n = ", 97, 0);
		assertEquals(0.6872074, o.pValue(), 1e-7);
	}

	@Test
	public void zTestTwoProp() {
		Out o = out.section("difference between two proportions").near("zExp = ", 0.7968, 5e-5)
				.near("rr = ", 0.0809, 5e-5).near("limInf = xBar - rr = ", 0.3524, 5e-5)
				.near("pHat =  (x + y)/(m+n) = ", 0.61, 1e-9).near("zExpHat = ", 0.7486385, 1e-7)
				.near("zEXp approx = ", 0.8076826, 1e-7);
		assertEquals(0.2127781, o.pValue(), 1e-7);
	}

	@Test
	public void chi2TestOneVar() {
		Out o = out.section("chi2-Test").near("chi2Exp = ", 6.4, 5e-5)
				.near("Lower critical value  = ", 2.0324769, 1e-6).near("Upper critical value  = ", 18.1682301, 1e-6);
		assertEquals(0.6025197, o.pValue(), 1e-7);
		o.after("TWO TAILS").near("Lower critical value  = ", 1.6464974, 1e-6)
				.near("Upper critical value  = ", 20.0902340, 1e-6);
		assertArrayEquals(new double[] {1.5928, 19.4352}, o.nums("interval for the variance \n  = (", 2), 5e-5);
		// Each end of the deviation interval is the square root of the variance interval's end:
		// √1.5928 ≈ 1.2621 and √19.4352 ≈ 4.4085. nums skips the comma between the two ends.
		assertArrayEquals(new double[] {1.2620672, 4.4085368}, o.nums("interval for the deviation \n  = (", 2), 1e-6);
	}

	@Test
	public void FTestTwoVariances() {
		Out o = out.section("F-Test").near("FExp = ", 12, 5e-5)
				.near("Lower critical value  = ", 0.05522, 1.2e-5).near("Upper critical value  = ", 18.110, 4e-3);
		// These match critF and the F section of the values test, where 12 also has the p-value
		// 0.0353711.
		assertEquals(0.0353711, o.pValue(), 1e-5);
		o.after("TWO TAILS").near("Lower critical value  = ", 0.03395, 7e-6)
				.near("Upper critical value  = ", 29.457, 6e-3);
	}

	@Test
	public void tTestTwoMeansEqualVar() {
		Out o = out.section("meanx=62.7").near("tExp = ", 2.8622606, 1e-7).near("tc2 =  +/-", 2.4233, 5e-5)
				.near("tc1 = +/-", 2.1229, 5e-5).near("limInf = xBar-yBar - r = ", 0.1380, 5e-5)
				.near("limSup = xBar-yBar + r = ", 1.6620, 5e-5);
		assertEquals(0.00333, o.pValue(), 5e-6);
	}

	@Test
	public void tTestTwoMeansDiffVar() {
		Out o = out.section("meanx=34.0").near("tExp = ", -0.5489493, 1e-7).near("dfT = ", 6, 0)
				.near("tc2 =  +/-", 3.1427, 5e-5).near("limInf = xBar-yBar - r = ", 10.5502, 5e-5)
				.near("limSup = xBar-yBar + r = ", 33.4498, 5e-5);
		assertEquals(0.69857, o.pValue(), 5e-6);
	}

	@Test
	public void tTestFullCompTwoMeans() {
		// FExp 1.25 is below FCriticTwoTails 2.8607, so the output says the variances are equal
		// and uses nx+ny−2 degrees of freedom. In the FT and CF tests below, FExp exceeds the
		// critical value and the output says they differ.
		Out o = out.section("varx = 3.2").near("FExp = ", 1.25, 1e-9).near("FCriticTwoTails = ", 2.8607, 1e-3)
				.has("variances are equal.").near("tExp = ", 0.7651034, 1e-7).near("dfT = nx+ny-2 = ", 33, 0)
				.near("limInf = xBar-yBar - r = ", -0.8296, 5e-5).near("limSup = xBar-yBar + r = ", 1.8296, 5e-5);
		assertEquals(0.224824, o.pValue(), 5e-6);
	}

	@Test
	public void tTestFullCompTwoMeansLists() {
		Out o = out.section("Test to compare means of two lists").near("meanx=", 2, 1e-12).near("meany= ", 5, 1e-12)
				.near("tExp = ", -3.6742346, 1e-7).near("dfT = nx+ny-2 = ", 4, 0)
				.near("limInf = xBar-yBar - r = ", -5.2670, 5e-5).near("limSup = xBar-yBar + r = ", -0.7330, 5e-5);
		assertEquals(0.98934, o.pValue(), 5e-6);
	}

	@Test
	public void tTestFullCompTwoMeansFT() {
		Out o = out.section("two tables of  frequency tables").near("FExp = ", 9.1503, 5e-5)
				.near("FCriticTwoTails = ", 8.6113, 2e-3).has("variances are different.").near("dfT = ", 22, 0)
				.near("tExp = ", -0.1867016, 1e-7).near("limInf = xBar-yBar - r = ", -1.3453, 5e-5)
				.near("limSup = xBar-yBar + r = ", 1.1231, 5e-5);
		assertEquals(0.573197, o.pValue(), 5e-6);
	}

	@Test
	public void fullCompTwoMeansCF() {
		out.section("two tables of cumulative frequencies").has("     15.000     15.000 ").has("     16.000      5.000 ")
				.has("      4.000      3.000 ").has("      9.000      3.000 ").near("meanx=", 15.6, 1e-9)
				.near("meany= ", 6.3636364, 1e-7).near("FExp = ", 3.7922, 5e-5).near("FCriticTwoTails = ", 2.3109, 1e-3)
				.has("variances are different.").near("dfT = ", 31, 0).near("tExp = ", 45.8080224, 1e-7)
				.near("limInf = xBar-yBar - r = ", 8.4689, 5e-5).near("limSup = xBar-yBar + r = ", 10.0038, 5e-5);
	}

	@Test
	public void tTestPairedData() {
		// Six pairs give DBar = 33/6 = 5.5, sD = √15.1 and 5 degrees of freedom, so the limits are
		// 5.5 ± 2.5706 × 3.8858718/√6 = 5.5 ± 4.078.
		Out o = out.section("paired data").near("sumD = ", 33, 1e-12).near("DBar = ", 5.5, 1e-12)
				.near("Variance = ", 15.1, 1e-9).near("sD = ", 3.8858718, 1e-7).near("tExp = ", -8.3837591, 1e-7)
				.near("Degrees of freedom = ", 5, 0).near("tc2 =  +/-", 2.5706, 5e-5)
				.near("limInf = xBar-yBar - r = ", 1.4220, 5e-5).near("limSup = xBar-yBar + r = ", 9.5780, 5e-5);
		assertEquals(0.99980, o.pValue(), 5e-6);
	}

	@Test
	public void factorIndependence() throws Exception {
		// Since chi2Exp = bigSum − n, n here is 19.1905864 − 0.1905864 = 19. 9.4877290 is the 0.95
		// chi-square quantile for 4 df.
		Out o = out.section("factor independence").near("bigSum = ", 19.1905864, 1e-7)
				.near("chi2Exp = bigSum-n = ", 0.1906, 5e-5).near("df =  ", 4, 0)
				.near("Upper critical value  = ", 9.4877290, 1e-6);
		assertEquals(4.2632, o.nums("Expected under factor independence and totals", 1)[0], 5e-5);

		// A 2 by 2 table leaves 1 degree of freedom, whose density has a pole at 0.
		Out.capture(() -> StatTrek1.factorIndependenceWork(new double[][] { { 10, 20 }, { 30, 40 } }, 2, 2, 0.05, "2 by 2"))
				.near("df =  ", 1, 0).near("Lower critical value  = ", 0.0039321, 1e-6)
				.near("Upper critical value  = ", 3.8415, 5e-4).after("TWO TAILS")
				.near("Lower critical value  = ", 9.8207e-4, 1e-6).near("Upper critical value  = ", 5.0239, 5e-4);
	}

	@Test
	public void chi2TestPropHomogeneity() {
		// n is 72.1394733 − 5.1394733 = 67, and 5.9914645 is the 0.95 chi-square quantile for 2
		// df.
		Out o = out.section("proportion homogeinity").near("bigSum = ", 72.1394733, 1e-7)
				.near("chi2Exp = bigSum-n = ", 5.1395, 5e-5).near("df =  ", 2, 0)
				.near("Upper critical value  = ", 5.9914645, 1e-6);
		// nums needs seven numbers in a row after the label; only the first and seventh are
		// checked.
		double[] expected = o.nums("Expected under factor independence and totals", 7);
		assertEquals(4.5970, expected[0], 5e-5);
		assertEquals(16.6119, expected[6], 5e-5);
	}
}
