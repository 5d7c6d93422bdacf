import org.junit.Test;

public class MeanVarListTest {

	/** Mean, variance and coefficient of variation of the list 5, 3, 4.5, 2. */
	static Out list(Out o) {
		return o.near("Mean = ", 3.625, 1e-12).near("Variance = ", 1.8958333, 1e-7)
				.near("Coefficient of variation = ", 0.3798325, 1e-7);
	}

	/** The same, with the sum of squares that the one-pass formula rests on. */
	static Out sums(Out o) {
		return list(o).near("sumx2 = ", 58.25, 1e-12);
	}

	@Test
	public void meanVarList1() throws Exception {
		list(Out.run(meanVarList1.class)).near("Deviation = ", 1.3768926, 1e-7);
	}

	@Test
	public void meanVarList2() throws Exception {
		sums(Out.run(meanVarList2.class));
	}

	@Test
	public void meanVarList3() throws Exception {
		sums(Out.run(meanVarList3.class));
	}

	@Test
	public void meanVarList4() throws Exception {
		sums(Out.run(meanVarList4.class));
	}

	@Test
	public void meanVarList5() throws Exception {
		sums(Out.run(meanVarList5.class));
	}

	@Test
	public void meanVarList6() throws Exception {
		sums(Out.run(meanVarList6.class));
	}

	@Test
	public void meanVarList7() throws Exception {
		sums(Out.run(meanVarList7.class));
	}
}
