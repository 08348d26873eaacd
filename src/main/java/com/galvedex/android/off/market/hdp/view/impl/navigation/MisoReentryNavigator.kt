package com.galvedex.android.off.market.hdp.view.impl.navigation

import com.galvedex.android.off.market.hdp.view.OffMarketState

/**
 * Takes an owner who has already started the selling questionnaire for the off-market home back
 * into it, for the market given by [tParam] (the questionnaire's "t" parameter).
 */
interface MisoReentryNavigator {
    suspend fun navigate(offMarketState: OffMarketState, tParam: String)
}
