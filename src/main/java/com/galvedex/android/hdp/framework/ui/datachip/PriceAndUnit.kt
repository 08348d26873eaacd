/*
 * Lays out price information and unit information side by side in a row whose children share a
 * text baseline. Each part is drawn only when its state is present. The price part is derived from
 * the generic data chip state, and it carries end padding to separate it from the units. The
 * sample state shows the expected inputs.
 */
package com.galvedex.android.hdp.framework.ui.datachip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.hdp.framework.ui.R
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.datachip.state.UnitInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.asPriceInfoState

/**
 * An estimated price with a prefix, plus three value and suffix pairs, for example "2" with " bd",
 * giving bed, bath and square-foot readouts.
 */
private val EXAMPLE_STATE = PriceAndUnitState(
    dataChipInfoState = PriceInfoState(
        price = TextState(text = "$450,000"),
        pricePrefix = "Est."
    ),
    unitInfoState = UnitInfoState(
        text1 = TextWithSuffix(text = TextState("2"), suffix = " bd"),
        text2 = TextWithSuffix(text = TextState("2.5"), suffix = " ba"),
        text3 = TextWithSuffix(TextState(text = "1,248"), suffix = " sqft")
    )
)

@Composable
internal fun PriceAndUnit(
    state: PriceAndUnitState,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
        modifier = modifier
    ) {
        // Both children reuse this row-scoped baseline alignment, so price and unit text line up
        // on their baselines even at different font sizes.
        val baseModifier = Modifier.alignByBaseline()
        // When the chip state is absent, or converts to null, no price is drawn and the units
        // start at the row's start edge.
        val priceInfoState = state.dataChipInfoState?.asPriceInfoState()
        priceInfoState?.let {
            PriceInfo(
                state = it,
                modifier = baseModifier.padding(end = dimensionResource(R.dimen.homeinfo_card_padding))
            )
        }
        state.unitInfoState?.let {
            UnitInfo(it, baseModifier)
        }
    }
}
