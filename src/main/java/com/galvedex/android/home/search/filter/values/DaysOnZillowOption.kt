package com.galvedex.android.home.search.filter.values

import android.content.Context
import androidx.annotation.StringRes
import com.galvedex.android.home.search.filter.data.R

/**
 * The days-on-Zillow choices a search link can carry ("doz"). ANY (0) stands for no limit; months
 * count 30 days each.
 */
enum class DaysOnZillowOption(val days: Int, @StringRes val labelId: Int) {
    ANY(0, R.string.master_any),
    ONE(1, R.string.homes_filter_days_on_zillow_1_day),
    SEVEN(7, R.string.homes_filter_days_on_zillow_1_week),
    FOURTEEN(14, R.string.homes_filter_days_on_zillow_2_weeks),
    ONE_MONTH(30, R.string.homes_filter_days_on_zillow_1_month),
    THREE_MONTHS(90, R.string.homes_filter_days_on_zillow_3_months),
    SIX_MONTHS(180, R.string.homes_filter_days_on_zillow_6_months),
    ONE_YEAR(360, R.string.homes_filter_days_on_zillow_12_months),
    TWO_YEARS(720, R.string.homes_filter_days_on_zillow_24_months),
    THREE_YEARS(1080, R.string.homes_filter_days_on_zillow_36_months);

    fun getLabel(context: Context): String = context.getString(labelId)

    companion object {
        /**
         * The option whose day count is [days]; any other count gives ANY.
         */
        @JvmStatic
        fun getOptionForValue(days: Int): DaysOnZillowOption = entries.firstOrNull { it.days == days } ?: ANY

        /**
         * The labels of all options, in their order, as a spinner lists them.
         */
        @JvmStatic
        fun getAllLabels(context: Context): Array<String> = entries.map { it.getLabel(context) }.toTypedArray()

        /**
         * The option at [index] of that list.
         */
        @JvmStatic
        fun getOptionForIndex(index: Int): DaysOnZillowOption = entries[index]
    }
}
