import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What a program's main printed, captured once, with ways to read numbers back from it by the
 * label printed before them.
 */
class Out {
	private static final Pattern NUMBER = Pattern.compile("[\\s,|]*(-?\\d+(?:\\.\\d+)?(?:E-?\\d+)?)");
	private static final String SEPARATOR = "========*=========";

	final String text;

	Out(String text) {
		this.text = text;
	}

	interface Job {
		void run() throws Exception;
	}

	/** Runs program.main once with System.out captured, and restores System.out afterwards. */
	static Out run(Class<?> program) throws Exception {
		return capture(() -> program.getMethod("main", String[].class).invoke(null, (Object) new String[0]));
	}

	/** Runs job with System.out captured, and restores System.out afterwards. */
	static Out capture(Job job) throws Exception {
		PrintStream original = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			job.run();
		} finally {
			System.setOut(original);
		}
		return new Out(bytes.toString("UTF-8").replace("\r\n", "\n"));
	}

	/** The text from the first marker on. */
	Out after(String marker) {
		int i = text.indexOf(marker);
		assertTrue("missing: " + marker, i >= 0);
		return new Out(text.substring(i));
	}

	/** The text from the first marker to the next separator line. */
	Out section(String marker) {
		String rest = after(marker).text;
		int end = rest.indexOf(SEPARATOR);
		return new Out(end < 0 ? rest : rest.substring(0, end));
	}

	/**
	 * The count numbers that directly follow the first occurrence of label that has them, apart
	 * from blanks, commas and bars.
	 */
	double[] nums(String label, int count) {
		for (int i = text.indexOf(label); i >= 0; i = text.indexOf(label, i + 1)) {
			Matcher m = NUMBER.matcher(text);
			m.region(i + label.length(), text.length());
			double[] found = new double[count];
			int n = 0;
			while (n < count && m.lookingAt()) {
				found[n++] = Double.parseDouble(m.group(1));
				m.region(m.end(), text.length());
			}
			if (n == count) return found;
		}
		fail("no " + count + " number(s) after: " + label);
		return null;
	}

	double num(String label) {
		return nums(label, 1)[0];
	}

	/** Asserts the number after label within an absolute tolerance. */
	Out near(String label, double expected, double tolerance) {
		assertEquals(label, expected, num(label), tolerance);
		return this;
	}

	/** The p-value printed as p-value(t) = p( x > t) = value. */
	double pValue() {
		Matcher m = Pattern.compile("p\\( x > [^)]*\\)\\s*=" + NUMBER.pattern()).matcher(text);
		assertTrue("no p-value", m.find());
		return Double.parseDouble(m.group(1));
	}

	Out has(String part) {
		assertTrue("missing: " + part, text.contains(part));
		return this;
	}
}
