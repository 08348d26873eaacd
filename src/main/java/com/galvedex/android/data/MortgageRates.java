/*
 * Wraps today's rate summary, from which getThirtyYearFixed reads the thirty-year fixed rate; both
 * classes are immutable once built.
 */
package com.galvedex.android.data;

public class MortgageRates {
    private final RateSummary mToday;

    public MortgageRates(RateSummary today, RateSummary prevWeek) {
        mToday = today;
    }

    public RateSummary getToday() {
        return mToday;
    }

    public static class RateSummary {
        private final double mThirtyYearFixed;

        public RateSummary(double tyf,  double r15yf, double arm) {
            mThirtyYearFixed = tyf;
        }

        public double getThirtyYearFixed() {
            return mThirtyYearFixed;
        }
    }
}
