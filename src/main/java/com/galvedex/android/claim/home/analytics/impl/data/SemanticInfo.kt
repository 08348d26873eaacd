package com.galvedex.android.claim.home.analytics.impl.data

import com.galvedex.android.zganalytics.schema.v2.Semantic
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo as ClickstreamSemanticInfo

/**
 * Semantic blocks of the claim-home clickstream events. The claim button click uses the shared
 * CLAIM_HOME_CLICK block and page views the shared view_content block; the modal and find-home
 * clicks have no known semantic event name, so they go out without one.
 */
object SemanticInfo {
    @JvmStatic
    fun getClaimHomeClickBlock(): Semantic = ClickstreamSemanticInfo.CLAIM_HOME_CLICK.getBlock()

    @JvmStatic
    fun getClaimYourHomeClickBlock(): Semantic = Semantic.Builder().build()

    @JvmStatic
    fun getClaimHomeFindHomeClickBlock(): Semantic = Semantic.Builder().build()

    @JvmStatic
    fun getDefaultViewContentBlock(): Semantic = ClickstreamSemanticInfo.VIEW_CONTENT.getBlock()

    @JvmStatic
    fun getYourZillowAvatarClickBlock(): Semantic = Semantic.Builder().build()
}
