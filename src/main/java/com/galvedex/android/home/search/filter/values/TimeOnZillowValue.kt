package com.galvedex.android.home.search.filter.values

import androidx.annotation.StringRes
import com.galvedex.android.home.search.filter.data.R

/**
 * The maximum days on Zillow of the time-on-Zillow filter. ANY (0) stands for no limit; months
 * count 30 days each.
 */
enum class TimeOnZillowValue(val days: Int, @StringRes val labelId: Int) {
    ANY(0, R.string.master_any),
    ONE_DAY(1, R.string.homes_filter_days_on_zillow_1_day),
    ONE_WEEK(7, R.string.homes_filter_days_on_zillow_1_week),
    TWO_WEEKS(14, R.string.homes_filter_days_on_zillow_2_weeks),
    ONE_MONTH(30, R.string.homes_filter_days_on_zillow_1_month),
    THREE_MONTHS(90, R.string.homes_filter_days_on_zillow_3_months),
    SIX_MONTHS(180, R.string.homes_filter_days_on_zillow_6_months),
    TWELVE_MONTHS(360, R.string.homes_filter_days_on_zillow_12_months),
    TWENTY_FOUR_MONTHS(720, R.string.homes_filter_days_on_zillow_24_months),
    THIRTY_SIX_MONTHS(1080, R.string.homes_filter_days_on_zillow_36_months);

    companion object {
        /**
         * Unknown day counts map to index 0, which is the "any" entry.
         */
        fun indexOfValue(days: Int): Int = entries.indexOfFirst { it.days == days }.coerceAtLeast(0)

        /**
         * The option for a maximum day count: the smallest option at or above it, so the window
         * never gets shorter. Non-positive counts give ANY; counts beyond the largest option give
         * the largest option.
         */
        fun getOption(days: Int): TimeOnZillowValue {
            if (days <= 0) return ANY
            return entries.firstOrNull { it != ANY && it.days >= days } ?: THIRTY_SIX_MONTHS
        }
    }
}
