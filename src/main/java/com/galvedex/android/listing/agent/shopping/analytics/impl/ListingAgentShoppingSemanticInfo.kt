package com.galvedex.android.listing.agent.shopping.analytics.impl

import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Semantic block of the module's interaction events.
 */
object ListingAgentShoppingSemanticInfo {
    fun getBlock(): Semantic = Semantic.Builder().build()
}
