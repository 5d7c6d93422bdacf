/*
 * Runs the toolBox demos, each printing more of the same jobs, and reuses the descriptive,
 * bar-diagram, binomial and z-test helpers on their output. Each helper returns the Out it got, so
 * checks chain over the whole text.
 */
import org.junit.Test;

public class ToolBoxTest {

	/** toolBox4's four descriptive jobs: list, frequency table, cumulative table, grouping twice. */
	static Out descriptive(Out o) {
		// The later helpers each work on the text after their heading, because labels such as
		// "Mean = sum xF / n = " recur and only the first match counts.
		MeanVarListTest.sums(o);
		FrequencyTablesTest.freqTable(o.after("MEAN-VAR OF A FREQUENCY TABLE"));
		FrequencyTablesTest.cumTable(o.after("MEAN-VAR OF A CUMULATIVE"));
		FrequencyTablesTest.grouped(o.after("FROM DATA LIST TO FREQUENCY TABLE"));
		FrequencyTablesTest.derived(o.after("Min value"));
		return o;
	}

	/** The bar diagram of the table (3,3) (4,3) (5,2) (6,2) (7,1) (8,1). */
	static Out pstricks(Out o) {
		// x positions are four times the value: 3 sits at 12 with its bar from 10 to 14, 8 sits at
		// 32, and the axis runs from 8 to 36.
		return o.has("\\begin{pspicture}(8,0)(36,5)\n").has("\\psline(10,0)(10,3.0)(14,3.0)(14,0)\n")
				.has("\\psline(8,0)(36,0)\n").has("\\rput*(12,-1){3}\n").has("\\rput*(32,-1){8}\n")
				.has("\\rput*(12,4){3}\n");
	}

	@Test
	public void toolBox1() throws Exception {
		Out.run(toolBox1.class).near("Sum = ", 15, 0);
	}

	@Test
	public void toolBox2() throws Exception {
		MeanVarListTest.sums(Out.run(toolBox2.class));
	}

	@Test
	public void toolBox3() throws Exception {
		Out o = MeanVarListTest.sums(Out.run(toolBox3.class));
		FrequencyTablesTest.freqTable(o.after("MEAN-VAR OF A FREQUENCY TABLE"));
	}

	@Test
	public void toolBox4() throws Exception {
		descriptive(Out.run(toolBox4.class));
	}

	@Test
	public void toolBox5() throws Exception {
		pstricks(descriptive(Out.run(toolBox5.class)));
	}

	@Test
	public void toolBox6() throws Exception {
		BinomialTest.n6(pstricks(descriptive(Out.run(toolBox6.class))));
	}

	@Test
	public void toolBox7() throws Exception {
		Out o = pstricks(descriptive(Out.run(toolBox7.class)));
		BinomialTest.n6(o);
		ZTestOneMeanTest.refined(o.after("z Test"));
	}
}
