/*
 * Runs the frequency-table programs and checks their totals, means and variances. Each static
 * helper fixes one data set and is reused by StatTrek1Test and ToolBoxTest on parts of a larger
 * output.
 */
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class FrequencyTablesTest {

	/** The frequency table (4,3) (7,6) (10,10) (13,15) (16,4) (19,2). */
	static Out freqTable(Out o) {
		// Here sum xF = 12+42+100+195+64+38 = 451 and the mean is 451/40 = 11.275. Sxx = 5623 −
		// 451²/40 = 537.975, so the variance is 537.975/39 = 13.794.
		return o.near("sum F = ", 40, 0).near("sum xF  = ", 451, 5e-4)
				.near("Mean = sum xF / n = ", 11.275, 5e-4).near("Variance =  Sxx/(n-1) = ", 13.794, 5e-4);
	}

	/** The cumulative table (32,7) (40,12) (45,17) (50,45) (55,52) (60,58), differenced. */
	static Out cumTable(Out o) {
		// Differencing 7, 12, 17, 45, 52, 58 gives 7, 5, 5, 28, 7, 6, which the rows for 40 and 50
		// show; the mean is 2794/58 = 48.172.
		return o.has("     40.000      5.000 ").has("     50.000     28.000 ")
				.near("Mean = sum xF / n = ", 48.172, 5e-4).near("Sxx = sum x2F - (sumxF)^2 /n = ", 3474.276, 5e-4)
				.near("Variance =  Sxx/(n-1) = ", 60.952, 5e-4);
	}

	/** The 63 raw values counted into the classes 48.5 .. 52.5. */
	static Out grouped(Out o) {
		// The counts add to 13+24+23+3 = 63 and the mean is 3166/63 = 50.254.
		return o.has("     49.000     13.000 ").has("     50.000     24.000 ").has("     51.000     23.000 ")
				.has("     52.000      3.000 ").near("Mean = sum xF / n = ", 50.254, 5e-4)
				.near("Variance =  Sxx/(n-1) = ", 0.709, 5e-4);
	}

	/** The same with borders worked out from the data. */
	static Out derived(Out o) {
		return grouped(o.near("Min value = ", 48.5, 0).near("Max value = ", 52.4, 0)
				.near("Number of classes = ", 4, 0));
	}

	@Test
	public void meanFreqTable() throws Exception {
		freqTable(Out.run(meanFreqTable.class));
	}

	@Test
	public void meanCumTable() throws Exception {
		cumTable(Out.run(meanCumTable.class));
	}

	@Test
	public void listToFT() throws Exception {
		Out o = Out.run(ListToFT.class);
		assertArrayEquals(new double[] {48.5, 49.5, 50.5, 51.5, 52.5}, o.nums("Borders of intervals", 5), 0);
		grouped(o).near("sum x2F  = ", 159148, 5e-4);
	}

	@Test
	public void listToFT2() throws Exception {
		derived(Out.run(ListToFT2.class));
	}
}
