package test;

/**
 * Statistics used by {@link TimeSeries}.
 */
public class StatLib {

	/**
	 * @return Pearson's correlation coefficient of two equal-length arrays: their covariance over
	 *         the product of their standard deviations; NaN (0/0) when either array is constant.
	 */
	public static float pearson(float[] x, float[] y) {
		double mx = 0, my = 0;
		for (int i = 0; i < x.length; i++) {
			mx += x[i];
			my += y[i];
		}
		mx /= x.length;
		my /= y.length;
		double cov = 0, vx = 0, vy = 0;
		for (int i = 0; i < x.length; i++) {
			cov += (x[i] - mx) * (y[i] - my);
			vx += (x[i] - mx) * (x[i] - mx);
			vy += (y[i] - my) * (y[i] - my);
		}
		// Both loops read only x.length elements. With x={1,2,3}, y={2,4,6}: cov=4, vx=2, vy=8, so
		// 4/sqrt(16)=1.
		return (float) (cov / Math.sqrt(vx * vy));
	}
}
