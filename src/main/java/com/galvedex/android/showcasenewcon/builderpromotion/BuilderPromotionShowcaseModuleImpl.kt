/*
 * Adapts a builder promotion state to the hub module contract. GetComposable passes only the
 * stored state and the modifier to the provider, which does the drawing. The expansion state,
 * event handler and resize and expand callbacks go unused, so no user events leave this module.
 */
package com.galvedex.android.showcasenewcon.builderpromotion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.newcon.builderpromotion.BuilderPromotionHubModule
import com.galvedex.android.newcon.builderpromotion.BuilderPromotionProvider
import com.galvedex.android.newcon.builderpromotion.BuilderPromotionState

internal data class BuilderPromotionShowcaseModuleImpl(
    private val state: BuilderPromotionState,
    private val builderPromotionProvider: BuilderPromotionProvider
) : BuilderPromotionHubModule {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onResize: ((category: Int, size: Int) -> Unit)?,
        onModuleExpanded: (category: Int) -> Unit
    ) {
        builderPromotionProvider.BuildBuilderPromotion(
            state = state,
            modifier = modifier
        )
    }

    // Modules are considered equal when they render the same state.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuilderPromotionShowcaseModuleImpl) return false
        return state == other.state
    }

    /**
     * Hashing the state alone keeps this in line with equals: two instances with equal states but
     * different providers are equal and hash the same.
     */
    override fun hashCode(): Int = state.hashCode()
}
