/*
 * Builds a placeholder data chip for the peek state. The price shows "$----", and beds, baths and
 * area each show "--" followed by a localized suffix from the string provider. No property data is
 * read, so every call gives the same result apart from the resource strings.
 */
package com.galvedex.android.vow.impl.state.builder.peek

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.forsalehdp.vow.impl.R as VowImplR
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.datachip.state.UnitInfoState
import com.galvedex.android.resource.provider.StringProvider

@StabilityInferred(parameters = 0)
internal class VowPeekDataChipStateBuilder(private val stringProvider: StringProvider) {

    fun create(): DataChipState {
        return DataChipState(
            priceAndUnitState = PriceAndUnitState(
                dataChipInfoState = PriceInfoState(price = TextState("\$----")),
                unitInfoState = UnitInfoState(
                    text1 = textWithSuffix(stringProvider.getString(VowImplR.string.peek_beds_suffix)),
                    text2 = textWithSuffix(stringProvider.getString(VowImplR.string.peek_baths_suffix)),
                    text3 = textWithSuffix(stringProvider.getString(VowImplR.string.peek_area_suffix))
                )
            )
        )
    }

    /**
     * The three unit fields share this helper, so their value text is always the same "--" and
     * only the suffix differs.
     */
    private fun textWithSuffix(suffix: String): TextWithSuffix {
        return TextWithSuffix(text = TextState(text = NULL_DEFAULT_VALUE), suffix = suffix)
    }

    private companion object {
        private const val NULL_DEFAULT_VALUE = "--"
    }
}
