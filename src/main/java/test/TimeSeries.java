/*
 * Stores a CSV table column by column: the first line given to addRow names the columns, and each
 * later line appends one float per column, in order. getCorrelations then compares each column
 * with every later one through StatLib.pearson and keeps the strongest absolute match.
 */
package test;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TimeSeries {

	/**
	 * Maps each column name to its values in row order; duplicate header names end up sharing one
	 * list.
	 */
	Map<String, ArrayList<Float>> ts;
	ArrayList<String> attributes;
	/**
	 * Counts data rows only, not the header line.
	 */
	int dataRowSize;

	public TimeSeries() {
		ts = new HashMap<String, ArrayList<Float>>();
		attributes = new ArrayList<String>();
		dataRowSize = 0;
	}

	public TimeSeries(String csvFileName) {
		ts = new HashMap<String, ArrayList<Float>>();
		attributes = new ArrayList<String>();
		String line;

		try (BufferedReader in = new BufferedReader(new FileReader(csvFileName))) {

			while ((line = in.readLine()) != null) {
				this.addRow(line);
			}

		} 
		catch (IOException e) {
			System.out.println("Error open file");
			e.printStackTrace();
		}
	}

	/**
	 * A line becomes the header whenever no names are stored yet; a data line with more fields
	 * than names, or a non-numeric field, throws.
	 */
	public void addRow(String line) {
		int i = 0;
		//first row
		if (attributes.size() == 0) {
			for (String att : line.split(",")) {
				attributes.add(att);
				ts.put(att, new ArrayList<Float>());
			}

		} else {
			//other rows
			i = 0;
			for (String data : line.split(",")) {
				ts.get(attributes.get(i)).add(Float.parseFloat(data));
				i++;
			}
			dataRowSize++;
		}

		return;
	}

	public int getRowSize() {
		return dataRowSize;

	}

	public ArrayList<Float> getAttributeData(String name) {
		return ts.get(name);

	}

	public float[] getAttributeArray(String name) {
		// An unknown name throws NullPointerException once any data row exists.
		float[] x = new float[dataRowSize];
		for (int i = 0; i < dataRowSize; i++) {
			x[i] = ts.get(name).get(i);
		}
		return x;

	}

	public ArrayList<String> getAttributes() {
		return attributes;
	}

	/**
	 * 
	 * @return for each attribute except the last, a list holding the following
	 *         attribute it correlates best with and the absolute correlation value.
	 */
	public Map<String, ArrayList<String>> getCorrelations() {
		Map<String, ArrayList<String>> c = new HashMap<String, ArrayList<String>>();
		for (int i = 0; i < attributes.size() - 1; i++) {
			float maxCorrelation = 0.0f;
			// Starting at i + 1 means that a column with only zero correlations still pairs with
			// its neighbour, at 0.0; for example, with |r(A,B)| = 0.3 and |r(A,C)| = 0.8, A maps
			// to [C, "0.8"].
			int index = i + 1;
			c.put(attributes.get(i), new ArrayList<String>());
			for (int j = i + 1; j < attributes.size(); j++) {
				float p = StatLib.pearson(getAttributeArray(attributes.get(i)), getAttributeArray(attributes.get(j)));
				if (Math.abs(p) > maxCorrelation) {
					maxCorrelation = Math.abs(p);
					index = j;
				}
			}
			c.get(attributes.get(i)).add(0, attributes.get(index));
			c.get(attributes.get(i)).add(1, Float.toString(maxCorrelation));
		}
		return c;
	}

}
