package com.galvedex.android.util;

/**
 * Rounding and comparison of doubles.
 */
public final class MathUtil {

    private MathUtil() {
    }

    /**
     * Rounds {@code value} to the nearest multiple of {@code step}; halves round up.
     */
    public static double roundToNearest(final double value, final double step) {
        return Math.round(value / step) * step;
    }

    /**
     * Rounds {@code value} to the nearest multiple of {@code step}; halves round up.
     */
    public static int roundToNearest(final int value, final int step) {
        return (int) roundToNearest((double) value, (double) step);
    }

    /**
     * True when the two values differ by no more than {@code epsilon}.
     */
    public static boolean doubleEquals(final double a, final double b, final double epsilon) {
        return Math.abs(a - b) <= epsilon;
    }
}
