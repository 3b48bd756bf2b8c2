package statistics;

import CydaVan.CheckForException;

import preliminary.MyMath;

/**
 * A class for calculating some basic statistical quality.
 */
public final class Stat{
    /**
     * Calculates mean value for a given array of double.
     * If the array is empty NaN is returned.
     * @param x Array of doubles.
     * @return The mean value.
     */
    public static double mean(double... x){
        // With no elements this is 0.0/0, which is NaN in double arithmetic rather than an
        // exception; for example mean(2, 4, 9) is 15/3 = 5.
        return sum(x)/x.length;
    }

    /**
     * Calculates variance for given array of double.
     * Formula: var(x) = (1/n-1)sum(x - xmean)².  If array has length 1 then NaN is returned.
     * @param x Array of doubles.
     * @return The variance.
     */
    public static double variance(double... x){
        int n = x.length;
        double mean = mean(x);
        double result = 0;
        for(int i = 0; i < n; i++){
            // The difference is squared in place so the subtraction from the mean is done once per
            // element.
            double square = (x[i] - mean);
            square *= square;
            result += square;
        }
        // Dividing by n - 1 gives the sample variance; for {2, 4, 9} the squared deviations 9 + 1
        // + 16 = 26 give 26/2 = 13. With one element this is 0.0/0 = NaN, and with none the mean
        // is already NaN.
        return result/(n - 1);
    }

    /**
     * Calculates standard deviation of a given array of doubles.
     * Formula: sqrt(var(x)).
     * @param x Array of doubles.
     * @return The standard deviation.
     */
    public static double standardDeviation(double... x){
        return Math.sqrt(variance(x));
    }

    /**
     * Calculates mean absolute deviation of a given array of doubles.
     * Formula: sum(abs(x - xMean))/n.
     * @param x The array of values.
     * @return The mean absolute deviation of the given array.
     */
    public static double meanAbsoluteDeviation(double... x){
        double mean = mean(x);
        double sum = 0;
        for(double value : x){
            sum += Math.abs(value - mean);
        }
        // Divides by n, not n - 1; for {2, 4, 9} the absolute deviations 3 + 1 + 4 = 8 give 8/3.
        return sum/x.length;
    }

    /**
     * Calculates skewness of a given data sample, that is, how much a given
     * distribution varies from a normal distribution.
     * Formula: skew(x) = sum((x - mean(x))^3/stdDeviation(x)^3)/n
     * @param x The array of numbers.
     * @return The skewness of the given data.
     */
    public static double skewness(double... x){
        int n = x.length;
        double mean = mean(x);
        double result = 0;
        for(int i = 0; i < n; i++){
            double temp = x[i] - mean;
            result += temp*temp*temp;
        }
        // The deviation here uses the n - 1 variance while the sum below is divided by n, so the
        // two normalisations differ.
        double deviation = standardDeviation(x);
        // The zero check must come before the division, because a constant sample gives a
        // deviation of zero.
        CheckForException.checkZeroNumber(deviation,"skewness()");
        deviation = deviation*deviation*deviation;
        result /= deviation;
        // The cubed sum was already scaled by deviation³, so only the division by n remains.
        return result/n;
    }

    /**
     * Calculates kurtosis of a given data sample, that is, how far concentrated
     * are the samples from the mean in relation of deviation.
     * Formula: kurt(x) = sum((x - mean(x))^4/stdDeviation(x)^4)/n - 3
     * @param x The array of numbers.
     * @return The kurtosis of the given data.
     */
    public static double kurtosis(double... x){
        int n = x.length;
        double mean = mean(x);
        double result = 0;
        for(int i = 0; i < n; i++){
            double temp = x[i] - mean;
            result += temp*temp*temp*temp;
        }
        double deviation = standardDeviation(x);
        // This stops a constant sample before the fourth power of a zero deviation is used as a
        // divisor.
        CheckForException.checkZeroNumber(deviation,"kurtosis()");
        deviation = deviation*deviation*deviation*deviation;
        result /= deviation;
        // Subtracting 3 makes the value zero for a normal distribution, so the result is excess
        // kurtosis.
        return result/n - 3;
    }

    /**
     * Calculates the sample moments for a given array.
     * @param x Array of sample data.
     * @return An array of numbers containing:
     * <ul>
     *     <li>arr[0] = A = sum(x)</li>
     *     <li>arr[1] = B = sum(x²)</li>
     *     <li>arr[2] = mean value </li>
     *     <li>arr[3] = variance</li>
     *     <li>arr[4] = standard deviation</li>
     *     <li>arr[5] = Average (absolute) deviation</li>
     *     <li>arr[6] = Skewness (-1 if the standard deviation is zero)</li>
     *     <li>arr[7] = Kurtosis (-1 if the standard deviation is zero)</li>
     * </ul>
     * */
    public static double[] statMoments(double... x){
        int N = 8;
        double[] result = new double[N];
        // A new double array already holds zeros, so the slots start at zero even without this
        // loop.
        for(int i = 0; i < N; i++) result[i] = 0;
        int M = x.length;
        for(int i = 0; i < M; i++){
            result[0] += x[i];
            result[1] += x[i]*x[i];
        }
        // The mean must be known before the second pass, which needs it for every deviation.
        result[2] = result[0]/M;
        for(int i = 0; i < M; i++){
            double temp = x[i] - result[2];
            // One pass builds the absolute, squared, cubed and fourth-power deviation sums, which
            // go into slots 5, 3, 6 and 7.
            result[5] += (temp >= 0) ? temp : -temp;
            double temp2 = temp*temp;
            result[3] += temp2;
            temp2 *= temp;
            result[6] += temp2;
            temp2 *= temp;
            result[7] += temp2;
        }
        // The variance uses n - 1 like variance(), so a single element makes slots 3 and 4 NaN.
        result[3] /= M-1;
        result[4] = Math.sqrt(result[3]);
        result[5] /= M;
        // This uses a tolerance check instead of throwing as skewness() does, so a near-constant
        // sample returns the marker -1 in both slots.
        if(MyMath.isZero(result[4])){
            result[6] = -1;
            result[7] = -1;
        }else{
            double temp = result[4]*result[4]*result[4];
            // M*temp is a double product, so an int M is widened here and cannot overflow.
            result[6] /= M*temp;
            temp *= result[4];
            result[7] /= M*temp;
            result[7] -= 3;
        }
        return result;
    }

    /**
     * Returns the result for straight fit for linear regression for the given x and y data set.
     * @param x The x data set.
     * @param y The y data set.
     * @return An array of double containing info about the linear regression fitting to a straight line
     * <ul>
     *     <li>arr[0] = b1, where y = b1*x + B0, i.e. slope of the line.</li>
     *     <li>arr[1] = B0, where y = b1*x + B0, i.e. intercept on the y axis.</li>
     *     <li>arr[2] = r, the correlation coefficient - the quality of the linear fit.</li>
     * </ul> */
    public static double[] getLinearCorrelation(double[] x, double[] y){
        int N = 3;
        double[] result = new double[N];
        // Only the shorter length is used, so any extra trailing values in the longer array are
        // ignored.
        int M = Math.min(x.length,y.length);
        double sx = 0;
        double sy = 0;
        double sx2 = 0;
        double sy2 = 0;
        double sxy = 0;
        for(int i = 0; i < M; i++){
            sx += x[i];
            sx2 += x[i]*x[i];
            sy += y[i];
            sy2 += y[i]*y[i];
            sxy += x[i]*y[i];
        }
        double sxsx = sx*sx;
        double sxsy = sx*sy;
        double sysy = sy*sy;
        // The slope is Sxy/Sxx written with raw sums; when every x is equal the denominator is
        // zero and the result is infinite or NaN.
        result[0] = (sxy - sxsy/M)/(sx2 - sxsx/M);
        // The intercept depends on the slope above, so the order of these two lines must stay as
        // it is.
        result[1] = (sy - result[0]*sx)/M;
        // This is Pearson's r from the raw sums; a constant x or a constant y makes a square root
        // zero, giving NaN or infinity.
        result[2] = (M*sxy - sxsy)/(Math.sqrt(M*sx2 - sxsx)*Math.sqrt(M*sy2 - sysy));
        return result;
    }

    /**
     * Returns the result for straight fit for linear regression for the given x and y data set.
     * @param x The x data set.
     * @param y The y data set.
     * @return A 2D array of double containing info about the linear regression fitting to a straight line
     * <ul>
     *     <li>First array = The statistical moments for the x data set, see {@link #statMoments(double...)}</li>
     *     <li>Second array = The statistical moments for the y data set, see {@link #statMoments(double...)}</li>
     *     <li>Third array = Detailed information about the linear regression fitting:
     *          <ul>
     *              <li>arr[0] = b1, where y = b1*x + B0, i.e. slope of the line.</li>
     *              <li>arr[1] = B0, where y = b1*x + B0, i.e. intercept on the y axis.</li>
     *              <li>arr[2] = r, the correlation coefficient - the quality of the linear fit.</li>
     *          </ul>
     *      </li>
     * </ul> */
    public static double[][] getLinearCorrelationWithFullDataAnalysis(double[] x, double[] y){
        // Each row is filled on its own, so the rows differ in length: 8, 8 and 3.
        double[][] result = new double[3][];
        result[0] = statMoments(x);
        result[1] = statMoments(y);
        result[2] = getLinearCorrelation(x,y);
        return result;
    }

    /**
     * Calculates the sum of a given array of numbers.
     * @param x Array of numbers.
     * @return A number, the sum of the whole array.
     */
    public static double sum(double... x){
        double result = 0;
        for(double number : x) result += number;
        return result;
    }

    /**
     * Calculates the sum of squared numbers of a given array of numbers.
     * @param x Array of numbers.
     * @return A number, sum(x*x).
     */
    public static double sumSquared(double... x){
        double result = 0;
        for(double number : x) result += number*number;
        return result;
    }

    /**
     * Calculates the sum (element by element) of the product of
     * two arrays of double, x[i]*y[i] for i = 1 -> length.
     * @param x The array of the x data.
     * @param y The array of the y data.
     * @return The sum of the products for two arrays of double.
     */
    public static double sum(double[] x, double[] y){
        double sum = 0;
        int n = x.length;
        for(int i = 0; i < n; i++){
            // Runs over the length of x, so a shorter y throws ArrayIndexOutOfBoundsException.
            sum += x[i]*y[i];
        }
        return sum;
    }

    /**
     * Returns the smallest double from a given array.
     * @param x The array of number.
     * @return The smallest double from a given array.
     */
    public static double min(double... x){
        // Starting from x[0] makes an empty array throw rather than return a sentinel. A NaN first
        // element is never replaced, because comparisons with NaN are always false.
        double result = x[0];
        for(double value : x){
            if(value < result) result = value;
        }
        return result;
    }
    /**
     * Returns the smallest int from a given array.
     * @param x The array of number.
     * @return The smallest int from a given array.
     */
    public static int min(int... x){
        // An empty array throws ArrayIndexOutOfBoundsException here.
        int result = x[0];
        for(int value : x){
            if(value < result) result = value;
        }
        return result;
    }

    /**
     * Returns the larger double from a given array.
     * @param x The array of number.
     * @return The larger double from a given array.
     */
    public static double max(double... x){
        // As in min, an empty array throws, and a NaN in x[0] sticks.
        double result = x[0];
        for(double value : x){
            if(value > result) result = value;
        }
        return result;
    }

    /**
     * Returns the larger int from a given array.
     * @param x The array of number.
     * @return The larger int from a given array.
     */
    public static int max(int... x){
        // An empty array throws ArrayIndexOutOfBoundsException here.
        int result = x[0];
        for(int value : x){
            if(value > result) result = value;
        }
        return result;
    }

    /**
     * Returns a new array of double containing the squares of elements of
     * the given input array. That is, arr[i] = x[i]*x[i] for i = 1 -> x.length.
     * @param x The given array of double.
     * @return An array of the squares of the given array.
     */
    public static double[] sqruares(double... x){
        int N = x.length;
        double[] result = new double[N];
        for(int i = 0; i < N; i++) result[i] = x[i]*x[i];
        return result;
    }
    /**
     * Returns the product, element by element, of two arrays of double. That is, returns
     * a new array where each element  arr[i] = x[i]*y[i] for i = 1 -> x.length and x.length == y.length).
     *
     * @param x The first array of double.
     * @param y The second array of double.
     * @return An array, arr, where arr[i] = x[i]*y[i] for i = 1 -> x.length.
     */
    public static double[] products(double[] x, double[] y){
        int n = x.length;
        double[] result = new double[n];
        // Sized by x, so y must be at least as long as x.
        for(int i = 0; i < n; i++){
            result[i] = x[i]*y[i];
        }
        return result;
    }

    /**
     * No construction required.
     */
    private Stat(){}
}
