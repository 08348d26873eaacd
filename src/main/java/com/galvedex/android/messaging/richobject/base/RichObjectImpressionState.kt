package com.galvedex.android.messaging.richobject.base

import com.galvedex.android.illuminate.impression.handling.ExternallyCachedImpressionHandler
import com.galvedex.android.illuminate.impression.handling.ImpressionHandler
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.illuminate.impression.visibility.DefaultVisibilityCalculator
import com.galvedex.android.illuminate.impression.visibility.VisibilityCalculator
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import kotlin.time.Duration

/**
 * Impression settings of the rich objects, keyed by their model: an impression of a model whose
 * rich object is not cached yet calls [onImpression]; a cached one counts as already handled.
 */
class RichObjectImpressionState(
    override val visibilityPercentageThreshold: Float,
    override val visibilityDurationThreshold: Duration,
    override val checkInterval: Duration,
    override val onImpression: (MessagingRichObjectModel) -> Unit,
    private val isCached: (MessagingRichObjectModel) -> Boolean,
) : ImpressionState<MessagingRichObjectModel, MessagingRichObjectModel> {
    override val handler: ImpressionHandler = ExternallyCachedImpressionHandler(isCached)

    override val visibilityCalculator: VisibilityCalculator = DefaultVisibilityCalculator()

    override fun shouldTrack(params: MessagingRichObjectModel?): Boolean =
        params != null && !isCached(params)
}
