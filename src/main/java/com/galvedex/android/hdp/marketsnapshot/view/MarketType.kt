package com.galvedex.android.hdp.marketsnapshot.view

/**
 * Whose market the local market temperature shows. tParam is the value of the "t" parameter the
 * selling questionnaire is opened with.
 */
enum class MarketType(val tParam: String) {
    SELLERS("sellers"),
    BALANCED("balanced"),
    BUYERS("buyers"),
}
