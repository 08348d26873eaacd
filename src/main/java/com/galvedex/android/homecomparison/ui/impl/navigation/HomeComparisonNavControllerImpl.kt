/*
 * Keeps the NavController that HomeComparisonNavGraph hands over, so navigation in the feature can
 * go through it.
 */
package com.galvedex.android.homecomparison.ui.impl.navigation

import androidx.navigation.NavController
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.homecomparison.ui.navigation.HomeComparisonNavController
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HomeComparisonNavControllerImpl @Inject constructor() : HomeComparisonNavController {

    /**
     * Null until setNavController runs; each later call replaces it.
     */
    private var navController: NavController? = null

    override fun setNavController(navController: NavController) {
        this.navController = navController
    }
}
