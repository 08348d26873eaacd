/*
 * Binds the capped home-insights factory app-wide. Each create call builds a new
 * CappedHomeInsightsProviderImpl for the given state, and calls share no state.
 */
package com.galvedex.android.hdp.homeinsights.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsProvider
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsProviderFactory
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class CappedHomeInsightsProviderFactoryImpl @Inject constructor() : CappedHomeInsightsProviderFactory {
    override fun create(state: CappedHomeInsightsState): CappedHomeInsightsProvider =
        CappedHomeInsightsProviderImpl(state)
}
