/*
 * Declares a contract for launching a comparison of the given zpids.
 */
package com.galvedex.android.homecomparison.ui

import android.content.Context

interface HomeComparisonLauncher {
    fun launch(context: Context?, zpids: List<Int>)
}
