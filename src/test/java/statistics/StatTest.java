/*
 * Checks Stat's summary statistics and least-squares line on small arrays worked by hand.
 */
package statistics;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StatTest {

    private final double[] x = {2, 4, 9};

    @Test
    void meanVarianceAndStandardDeviation() {
        assertEquals(5, Stat.mean(x), 1e-12);
        // Deviations from 5 are -3, -1, 4, whose squares sum to 26, and 26 / (n - 1) = 13.
        assertEquals(13, Stat.variance(x), 1e-12);
        assertEquals(Math.sqrt(13), Stat.standardDeviation(x), 1e-12);
        assertEquals(8.0 / 3, Stat.meanAbsoluteDeviation(x), 1e-12);
        assertTrue(Double.isNaN(Stat.variance(7)));
    }

    @Test
    void moments() {
        // Order is sum, sum of squares (4+16+81), mean, variance, standard deviation.
        double[] m = Stat.statMoments(x);
        assertEquals(15, m[0], 1e-12);
        assertEquals(101, m[1], 1e-12);
        assertEquals(5, m[2], 1e-12);
        assertEquals(13, m[3], 1e-12);
        assertEquals(Math.sqrt(13), m[4], 1e-12);
        assertEquals(0, Stat.skewness(1, 2, 3), 1e-12);
        assertTrue(Stat.skewness(x) > 0);
    }

    @Test
    void linearRegression() {
        double[] t = {0, 1, 2, 3}, y = {1, 3, 5, 7};
        assertArrayEquals(new double[]{2, 1, 1}, Stat.getLinearCorrelation(t, y), 1e-12);
        // Slope 11/5 = 2.2 and intercept 4 − 2.2·1.5 = 0.7.
        double[] fit = Stat.getLinearCorrelation(t, new double[]{1, 3, 4, 8});
        assertEquals(2.2, fit[0], 1e-12);
        assertEquals(0.7, fit[1], 1e-12);
        assertTrue(fit[2] > 0.9 && fit[2] < 1);
    }
}
