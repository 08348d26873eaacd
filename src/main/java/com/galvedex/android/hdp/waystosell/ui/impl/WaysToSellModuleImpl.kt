/*
 * Picks one of three WaysToSellVariant values from the state's title resource. That variant sets
 * the module name reported to the framework, the trigger object string, and whether an
 * InlinePromptsSlot sits above or below WaysToSellContent. The variant is fixed at construction,
 * so a different title needs a new instance.
 */
package com.galvedex.android.hdp.waystosell.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.ai.module.enhancer.ui.InlinePromptsSlot
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.waystosell.ui.R
import com.galvedex.android.hdp.waystosell.ui.WaysToSellState
import com.galvedex.android.hdp.waystosell.ui.WaysToSellVariant
import com.galvedex.android.hdp.waystosell.ui.impl.compose.WaysToSellContent

public class WaysToSellModuleImpl(
    private val state: WaysToSellState
) : HdpModuleType {
    // The state names its list by its title.
    private val variant: WaysToSellVariant = when (state.titleResourceId) {
        // Matching compares resource ids, and any other title falls through to
        // WAYS_TO_SELL_YOUR_HOME.
        R.string.explore_selling_option -> WaysToSellVariant.EXPLORE_SELLING_OPTIONS
        R.string.owner_options_title -> WaysToSellVariant.OWNER_OPTIONS
        else -> WaysToSellVariant.WAYS_TO_SELL_YOUR_HOME
    }

    /**
     * This `when` is exhaustive over the enum with no else, so adding a variant breaks compilation
     * until it is named here.
     */
    override val moduleTypeName: String = when (variant) {
        WaysToSellVariant.EXPLORE_SELLING_OPTIONS -> "ExploreSellingOptionsModule"
        WaysToSellVariant.OWNER_OPTIONS -> "OwnerOptionsModule"
        WaysToSellVariant.WAYS_TO_SELL_YOUR_HOME -> "WaysToSellYourHomeModule"
    }

    /**
     * Only EXPLORE_SELLING_OPTIONS gets its own trigger, while OWNER_OPTIONS and
     * WAYS_TO_SELL_YOUR_HOME share one value.
     */
    override val triggerObject: String =
        if (variant == WaysToSellVariant.EXPLORE_SELLING_OPTIONS) {
            "listing_transparency_module"
        } else {
            "ways_to_sell_owner_options_module"
        }

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (baseHdpUserEvent: HdpUserEvent) -> Unit,
        modifier: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Children stack from the top and align to the start edge, with the caller's modifier
        // applied to the column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            // The explore variant puts the prompts slot above the content.
            if (variant == WaysToSellVariant.EXPLORE_SELLING_OPTIONS) {
                InlinePromptsSlot()
            }
            WaysToSellContent(state, eventHandler = eventHandler)
            // The owner variant puts it below, and WAYS_TO_SELL_YOUR_HOME gets no slot, so at most
            // one slot is drawn.
            if (variant == WaysToSellVariant.OWNER_OPTIONS) {
                InlinePromptsSlot()
            }
        }
    }

    /**
     * The companion declares no members but lets WaysToSellModuleImpl.Companion be named as an
     * extension receiver.
     */
    companion object
}
