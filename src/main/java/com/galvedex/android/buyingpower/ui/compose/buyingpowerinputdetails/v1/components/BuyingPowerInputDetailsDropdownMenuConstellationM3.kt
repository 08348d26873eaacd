/*
 * Shows a labeled dropdown for one buying-power input: a header row with a title and an optional
 * info icon, then an ExposedDropdown of choice labels. Picking an entry maps its index back into
 * choices and reports that choice together with type, so one handler can serve several dropdowns
 * told apart by type. The shown value always comes from the choice parameter, so the caller must
 * pass the new selection back for the display to change.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galvedex.android.buyingpower.data.BuyingPowerChoice
import com.galvedex.android.buyingpower.data.local.BuyAbilityTooltip
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

@Composable
fun BuyingPowerInputDetailsDropdownMenuConstellationM3(
    modifier: Modifier = Modifier,
    choices: List<BuyingPowerChoice?>? = null,
    title: String? = null,
    supportingText: String? = null,
    type: BuyingPowerInputType,
    tooltip: BuyAbilityTooltip? = null,
    onTooltipClick: ((BuyAbilityTooltip) -> Unit)? = null,
    placeholder: String,
    choice: BuyingPowerChoice? = null,
    onChoiceSelected: (BuyingPowerChoice?, BuyingPowerInputType) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(vertical = Constellation.size.spacing.tightest),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null title still renders an empty Text, so the row keeps its vertical padding.
            Text(
                text = title ?: "",
                style = Constellation.textStyle.bodySmallBold
            )
            // The icon appears only when a tooltip is given; tapping it hands that tooltip to
            // onTooltipClick, and does nothing if the callback is null.
            tooltip?.let {
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = it.title,
                    modifier = Modifier
                        .padding(start = Constellation.size.spacing.tightest)
                        .clickable { onTooltipClick?.invoke(it) },
                    tint = Color.Unspecified
                )
            }
        }
        ExposedDropdown(
            values = choices?.map { it?.label ?: "" } ?: emptyList(),
            value = choice?.label ?: "",
            onSelectionChange = { index, _ ->
                onChoiceSelected(choices?.get(index), type)
            },
            placeholder = placeholder,
            supportingText = supportingText,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
