package com.galvedex.android.propertycard

import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * The property-card actions that are tracked, each with the envelope and semantic blocks of its
 * clickstream event.
 */
enum class ActionOnPropertyCardTypeAnalytics(
    internal val envelopeInfo: EnvelopeInfo,
    internal val semanticInfo: SemanticInfo,
) {
    SEE_SIMILAR(EnvelopeInfo.SEE_SIMILAR_CLICK, SemanticInfo.SEE_SIMILAR_CLICK),
    COMPARE(EnvelopeInfo.COMPARE_CLICK, SemanticInfo.COMPARE_CLICK),
}

/** The envelope and semantic blocks of this action's event. */
fun ActionOnPropertyCardTypeAnalytics.asDataBlocks(): Pair<Envelope, Semantic> =
    envelopeInfo.block to semanticInfo.getBlock()

/** The envelope and semantic blocks of [action]'s event. */
@JvmName("dataBlocksOf")
fun asDataBlocks(action: ActionOnPropertyCardTypeAnalytics): Pair<Envelope, Semantic> = action.asDataBlocks()
