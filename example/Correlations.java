import java.util.ArrayList;
import java.util.Map;

import test.TimeSeries;

/**
 * Loads the CSV named on the command line and prints its size and each attribute's best partner.
 */
public class Correlations {

	public static void main(String[] args) {
		TimeSeries ts = new TimeSeries(args[0]);
		System.out.println(ts.getRowSize() + " rows, attributes " + ts.getAttributes());
		Map<String, ArrayList<String>> c = ts.getCorrelations();
		for (String a : ts.getAttributes()) {
			// Attributes without an entry are skipped; each entry holds the partner name, then the
			// coefficient as text.
			if (c.containsKey(a)) {
				System.out.println(a + " -> " + c.get(a).get(0) + " " + c.get(a).get(1));
			}
		}
	}
}
