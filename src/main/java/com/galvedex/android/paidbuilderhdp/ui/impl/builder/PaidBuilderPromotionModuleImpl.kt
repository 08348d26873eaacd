/*
 * Turns a builder promotion from the domain layer into a module for the HDP page. The factory
 * reads the promotion text, and only when it holds something besides whitespace does it build a
 * module. That module holds a BuilderPromotionState of the text and source, plus the shared
 * provider. When the page composes the module, the module hands that state and the caller's
 * modifier to the provider, which draws the promotion.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.newcon.builderpromotion.BuilderPromotionHubModule
import com.galvedex.android.newcon.builderpromotion.BuilderPromotionProvider
import com.galvedex.android.newcon.builderpromotion.BuilderPromotionState
import com.galvedex.android.newcon.builderpromotion.domain.BuilderPromotionDomain
import javax.inject.Inject

/**
 * HDP Module that renders the builder promotion hub.
 */
private data class PaidBuilderPromotionModuleImpl(
    private val builderPromotionState: BuilderPromotionState,
    private val builderPromotionProvider: BuilderPromotionProvider,
) : HdpModuleType, BuilderPromotionHubModule {

    /**
     * Only the modifier reaches the provider. The expansion state, event handler, measurement
     * callback and expansion callback go unused, so the promotion neither reports its size nor
     * sends events through this module.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onContentMeasured: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        builderPromotionProvider.BuildBuilderPromotion(builderPromotionState, modifier)
    }
}

/**
 * Makes the builder-promotion module of the paid builder page; a promotion with no text has none.
 */
@ContributesBinding(AppScope::class)
class PaidBuilderPromotionModuleFactoryImpl @Inject constructor(
    private val builderPromotionProvider: BuilderPromotionProvider,
) : PaidBuilderPromotionModuleFactory {
    /**
     * Returns null when promotionText is null, empty or only whitespace. For example, "  " fails
     * takeIf, so no module is made and the page gets no promotion; "New homes" gives a module
     * whose state carries that text and the domain's source.
     */
    override fun create(builderPromotionDomain: BuilderPromotionDomain): HdpModuleType? =
        builderPromotionDomain.promotionText?.takeIf { it.isNotBlank() }?.let { text ->
            PaidBuilderPromotionModuleImpl(
                BuilderPromotionState(text, builderPromotionDomain.source),
                builderPromotionProvider,
            )
        }
}
