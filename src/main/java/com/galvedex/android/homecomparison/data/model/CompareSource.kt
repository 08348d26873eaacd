package com.galvedex.android.homecomparison.data.model

/**
 * Where a home comparison was started from.
 */
class CompareSource
