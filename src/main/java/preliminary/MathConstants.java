package preliminary;

/**
 * This class contains some fundamental math constants.
 */
public class MathConstants {
    /**
     * 2.0*PI
     */
    public static final double TWO_PI = 6.283185307179586;
    /**
     * PI/2.0
     */
    public static final double PI_OVER_TWO = 1.5707963267948966;
    /**
     * 3.0*PI/2.0
     */
    public static final double THREE_PI_OVER_TWO = 4.71238898038469;
    /**
     * PI/4.0
     */
    public static final double PI_OVER_FOUR = 0.7853981633974483;
    /**
     * 3.0*PI/4.0
     */
    public static final double THREE_PI_OVER_FOUR = 2.356194490192345;
    /**
     * 2.0/PI
     */
    public static final double TWO_OVER_PI = 0.6366197723675814;
    /**
     * PI*PI
     */
    public static final double SQR_PI = 9.869604401089358;
    /**
     * sqrt(PI)
     */
    public static final double SQRT_PI = Math.sqrt(Math.PI);
    /**
     * sqrt(2)
     */
    public static final double SQRT_TWO = 1.4142135623730951;
    /**
     * sqrt(2)/2
     */
    public static final double SQRT_TWO_OVER_TWO = 0.7071067811865476;
    /**
     * 1/log(2) = log_2(e)
     */
    public static final double INV_LN_TWO = 1.4426950408889634;
    /**
     * sqrt(2/PI) = sqrt(2)/sqrt(PI)
     */
    public static final double SQRT_TWO_OVER_PI = 0.7978845608028654;
    /**
     * LN_2 = Math.log(2)
     */
    public static final double LN_TWO = Math.log(2.0);
    /**
     * LN_2_OVER_2 = Math.log(2)/2
     */
    public static final double LN_TWO_OVER_TWO = LN_TWO / 2.0;
    /**
     * LN_10 = Math.log(10)
     */
    public static final double LN_TEN = 2.302585092994046;
    /**
     * LN_PI = Math.log(PI)
     */
    public static final double LN_PI = 1.1447298858494002;
    /**
     * 2.220446049250313E-16 = 1/2^52
     */
    public static final double MachEps = 2.220446049250313E-16;
    /**
     * 709.782712893384 = Math.log(Double.MAX_VALUE)
     */
    public static final double MaxLn = 709.782712893384;
    /**
     * -708.3964185322641 = Math.log(Double.MIN_NORMAL)
     */
    public static final double MinLn = -708.3964185322641;
    /**
     * The largest value of {@code x} such that {@code x!} can be expressed as a long integer (i.e. 20.0)
     */
    public static final double MAXIMUM_FACTORIAL_ARGUMENT = 20.0;
    /**
     * The largest value of {@code x} such that {@code x!} can be expressed as a double precision (i.e. 170.0)
     */
    public static final double MAX_EXTENDED_FACTORIAL_ARGUMENT = 170.0;
    /**
     * The largest value of {@code x} such that {@code x!!} can be expressed as a long integer (i.e. 33.0)
     */
    public static final double MAX_DOUBLE_FACTORIAL_ARGUMENT = 33.0;
    /**
     * The largest value of {@code x} such that {@code x!!} can be expressed as a double precision (i.e. 300.0)
     */
    public static final double MAX_EXTENDED_DOUBLE_FACTORIAL_ARGUMENT = 300.0;
    /**
     * 171.624376956302 = Maximum value for {@code x!} in function gamma
     */
    public static final double MaxGam = 171.624376956302;
    /**
     * 2.556348E305 = Maximum value for {@code ln(|x!|)} in function gamma
     */
    public static final double MaxLGm = 2.556348E305;
} // MathConstants
