/*
 * Pairs two rate snapshots, today and last week, each an immutable RateSummary of three mortgage
 * rates fixed at construction.
 */
package com.galvedex.android.webservices.mortgage;

import com.emergetools.reaper.ReaperInternal;

public class MortgageRates {

    private final MortgageRates.RateSummary mToday;
    private final MortgageRates.RateSummary mLastWeek;

    /**
     * Both summaries are stored as given without null checks, so getToday can return null.
     */
    public MortgageRates(final MortgageRates.RateSummary today, final MortgageRates.RateSummary lastWeek) {
        ReaperInternal.logMethodEntry(2388299387301594987L);
        mToday = today;
        mLastWeek = lastWeek;
    }

    public MortgageRates.RateSummary getToday() {
        return mToday;
    }

    /**
     * Holds thirty-year fixed, fifteen-year fixed and five-one adjustable rates as final doubles;
     * only the thirty-year value has an accessor here.
     */
    public static class RateSummary {
        private final double mThirtyYearFixed;
        private final double mFifteenYearFixed;
        private final double mFiveOneArm;

        public RateSummary(
                final double thirtyYearFixed,
                final double fifteenYearFixed,
                final double fiveOneArm
                ) {
            ReaperInternal.logMethodEntry(9022641174302414571L);
            mThirtyYearFixed = thirtyYearFixed;
            mFifteenYearFixed = fifteenYearFixed;
            mFiveOneArm = fiveOneArm;
        }

        public double getThirtyYearFixed() {
            return mThirtyYearFixed;
        }
    }

}
