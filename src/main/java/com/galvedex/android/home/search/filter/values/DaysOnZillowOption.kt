package com.galvedex.android.home.search.filter.values

/**
 * The days-on-Zillow choices a search link can carry ("doz"). ANY (0) stands for no limit; months
 * count 30 days each.
 */
enum class DaysOnZillowOption(val days: Int) {
    ANY(0),
    ONE(1),
    SEVEN(7),
    FOURTEEN(14),
    ONE_MONTH(30),
    THREE_MONTHS(90),
    SIX_MONTHS(180),
    ONE_YEAR(360),
    TWO_YEARS(720),
    THREE_YEARS(1080)
}
