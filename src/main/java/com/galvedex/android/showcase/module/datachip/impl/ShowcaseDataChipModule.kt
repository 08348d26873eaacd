/*
 * Renders ShowcaseDataChip from the supplied state as an HdpDataChipModuleType. Each expansion
 * change the chip reports is sent to the caller's eventHandler as an OnChipExpansionChanged event
 * that carries the deep link URI.
 */
package com.galvedex.android.showcase.module.datachip.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.datachip.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.re.ui.compose.hdp.utils.HdpDeepLinkUriRetriever
import com.galvedex.android.showcase.module.datachip.impl.state.ShowcaseDataChipState
import com.galvedex.android.showcase.module.datachip.impl.ui.ShowcaseDataChip

data class ShowcaseDataChipModule constructor(
    private val dataChipState: ShowcaseDataChipState,
    private val hdpDeepLinkUriRetriever: HdpDeepLinkUriRetriever,
) : HdpDataChipModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        dataChipModifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (expandedModuleOffset: Int) -> Unit,
        moduleMargin: (() -> Float)?,
    ) {
        // Read each time GetComposable runs. The expansion callback sends the value captured here,
        // not one fetched at the moment the chip changes.
        val deepLinkUri = hdpDeepLinkUriRetriever.getDeeplinkUri()
        // modifier comes before dataChipModifier in the chain, so modifier's settings are applied
        // first.
        ShowcaseDataChip(
            state = dataChipState,
            modifier = modifier.then(dataChipModifier).defaultTestTag(),
            behavior = expansionState,
        ) { behavior ->
            eventHandler.invoke(
                OnChipExpansionChanged(behavior, deepLinkUri),
            )
        }
    }
}
