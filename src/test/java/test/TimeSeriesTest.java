/*
 * Tests that TimeSeries reads a CSV header and columns, gives an empty series for a missing file,
 * and maps each attribute to a later attribute with its strongest correlation, stored as text.
 */
package test;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class TimeSeriesTest {

	/**
	 * Feeds each line to addRow in order; the first line holds the attribute names.
	 */
	private static TimeSeries series(String... lines) {
		TimeSeries ts = new TimeSeries();
		for (String line : lines) {
			ts.addRow(line);
		}
		return ts;
	}

	@Test
	public void loadsFile() throws Exception {
		File f = File.createTempFile("series", ".csv");
		f.deleteOnExit();
		// Header order b, a is kept, and 2.5 checks decimal parsing.
		Files.writeString(f.toPath(), "b,a\n1,2.5\n3,4\n");
		TimeSeries ts = new TimeSeries(f.getPath());
		assertEquals(Arrays.asList("b", "a"), ts.getAttributes());
		assertEquals(2, ts.getRowSize());
		assertEquals(Arrays.asList(2.5f, 4f), ts.getAttributeData("a"));
		assertArrayEquals(new float[] { 1, 3 }, ts.getAttributeArray("b"), 0);
	}

	@Test
	public void findsBestFollowingCorrelation() {
		// b is exactly 2a, so r is 1.0; c (5,1,4) scores lower.
		Map<String, ArrayList<String>> c = series("a,b,c", "1,2,5", "2,4,1", "3,6,4").getCorrelations();
		assertEquals(Arrays.asList("b", "1.0"), c.get("a"));
	}

	@Test
	public void missingFileGivesEmptySeries() {
		TimeSeries ts = new TimeSeries("no/such/file.csv");
		assertTrue(ts.getAttributes().isEmpty());
		assertEquals(0, ts.getRowSize());
	}

	@Test
	public void correlationRules() {
		// Constant k makes pearson 0/0, expected as "0.0"; for a, b gives 0.5 and c gives -1,
		// expected "1.0"; c, last, gets no entry.
		Map<String, ArrayList<String>> c = series("k,a,b,c", "7,1,1,3", "7,2,3,2", "7,3,2,1").getCorrelations();
		assertEquals(Arrays.asList("a", "0.0"), c.get("k"));
		assertEquals(Arrays.asList("c", "1.0"), c.get("a"));
		assertFalse(c.containsKey("c"));
	}
}
