package com.galvedex.android.homecomparison.data.model

/**
 * One property offered for a home comparison.
 */
class ComparePropertyItem
