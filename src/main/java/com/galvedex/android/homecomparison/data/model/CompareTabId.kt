package com.galvedex.android.homecomparison.data.model

/**
 * The tab of the home comparison that opens first.
 */
class CompareTabId
