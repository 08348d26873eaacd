package com.galvedex.android.hdp.framework.ui.datachip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.compose.BuyAbilityBadge
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextInfoState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix
import com.galvedex.android.hdp.framework.ui.datachip.state.UnitInfoState

/**
 * In this sample, the bath value shows only when showBathrooms is true.
 */
private val EXAMPLE_STATE = PriceAndUnitState(
    dataChipInfoState = PriceInfoState(
        price = TextState("\$450,000"),
        priceSuffix = "Est."
    ),
    unitInfoState = UnitInfoState(
        text1 = TextWithSuffix(TextState("2"), " bd"),
        text2 = TextWithSuffix(TextState("2.5"), " ba"),
        text3 = TextWithSuffix(TextState("1,248"), " sqft")
    )
)

/**
 * A data chip that vertically displays price and unit information.
 *
 * Use when you need a vertical layout with buy ability and other attributes.
 *
 * @param modifier The modifier to be applied to the component.
 * @param state The state containing all the information to be displayed.
 * @param weight The font weight for the unit info.
 */
@Composable
fun PriceAndUnitVertical(
    modifier: Modifier = Modifier,
    state: PriceAndUnitState,
    buyAbilityText: String? = null,
    showBuyAbility: Boolean = false,
    showBathrooms: Boolean = false,
    showSquareFeet: Boolean = true,
    unitSpacing: Dp = Constellation.size.spacing.default,
    style: TextStyle? = null,
    priceStyle: TextStyle = Constellation.textStyle.bodySmall,
    weight: FontWeight = FontWeight.SemiBold,
    unitTextSize: Dp = Constellation.textStyle.bodySmall.fontSize.value.dp,
    showPriceDetail: Boolean = false,
    showPriceTrend: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the badge to the far end of the price row. FlowRow wraps it onto its
        // own line when the row is too narrow.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A null chip state leaves the price row with at most the badge.
            state.dataChipInfoState?.let { dataChip ->
                when (dataChip) {
                    is PriceInfoState -> {
                        PriceInfo(
                            state = dataChip,
                            style = style,
                        )
                    }

                    is TextInfoState -> {
                        // Text chips fall back to headingSmall when no style is given, while
                        // PriceInfo receives style as passed, even when it is null.
                        TextInfo(
                            state = dataChip,
                            style = style ?: Constellation.textStyle.headingSmall
                        )
                    }
                }
            }
            // The badge is composed only when buyAbilityText is non-null, so showBuyAbility alone
            // never shows it. With text present, showBuyAbility controls visibility.
            buyAbilityText?.takeIf { showBuyAbility }?.let {
                BuyAbilityBadge(
                    label = it,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
            }
        }
        // A null unit state omits the unit line entirely.
        state.unitInfoState?.let {
            // Unit text is styled by priceStyle, weight and unitTextSize; the style parameter does
            // not reach it. The bathrooms (second) and square feet (third) values are left out when
            // not shown.
            UnitInfo(
                state = it.copy(
                    text2 = it.text2.takeIf { showBathrooms },
                    text3 = it.text3.takeIf { showSquareFeet },
                ),
                style = priceStyle,
                weight = weight,
                iconSize = unitTextSize,
                spacerWidth = unitSpacing
            )
        }
    }
}
