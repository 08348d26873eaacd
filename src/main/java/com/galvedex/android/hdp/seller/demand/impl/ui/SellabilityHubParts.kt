package com.galvedex.android.hdp.seller.demand.impl.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.checkbox.StyledCheckbox
import com.galvedex.android.hdp.seller.demand.impl.R
import java.text.NumberFormat
import java.util.Locale

/**
 * Where the slider's price stands against the home's market value. The slider's price points run
 * from well below to well above the market value, one tier a point; points past the last tier
 * stay well above.
 */
enum class PriceTier(@StringRes val tagRes: Int, @StringRes val explanationRes: Int) {
    WellBelow(R.string.seller_demand_tag_well_below, R.string.seller_demand_explanation_well_below),
    Below(R.string.seller_demand_tag_below, R.string.seller_demand_explanation_below),
    At(R.string.seller_demand_tag_at, R.string.seller_demand_explanation_at),
    Above(R.string.seller_demand_tag_above, R.string.seller_demand_explanation_above),
    WellAbove(R.string.seller_demand_tag_well_above, R.string.seller_demand_explanation_well_above);

    companion object {
        fun fromIndex(index: Int): PriceTier = entries[index.coerceIn(0, entries.size - 1)]
    }
}

/** A whole-dollar price, such as $350,000. */
internal fun currency(price: Long): String =
    NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(price)

/**
 * The tier's tag above the price, in the action colour on a light pill.
 */
@Composable
internal fun MarketValueTag(@StringRes tierNameRes: Int) {
    Text(
        text = stringResource(tierNameRes),
        color = Constellation.color.icon.action.hero,
        style = Constellation.textStyle.bodySmall,
        modifier = Modifier
            .background(Constellation.color.icon.action.hero.copy(alpha = 0.12f), RoundedCornerShape(12.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
    )
}

/**
 * The showcase listing choice: a checkbox, and its text with a link that opens the showcase info.
 */
@Composable
internal fun ShowcaseCheckboxCard(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onTextClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StyledCheckbox(checked = checked, onCheckedChange = onCheckedChange)
        Column(modifier = Modifier.clickable(onClick = onTextClick)) {
            Text(
                text = stringResource(R.string.seller_demand_showcase_text),
                style = Constellation.textStyle.bodySmall,
            )
            Text(
                text = stringResource(R.string.seller_demand_showcase_link),
                color = Constellation.color.text.action.hero,
                style = Constellation.textStyle.bodySmall,
            )
        }
    }
}
