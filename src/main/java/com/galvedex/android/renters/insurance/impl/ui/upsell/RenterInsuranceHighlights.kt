/*
 * Builds a full-width column of two or three highlight rows, each an icon beside a bold title and
 * a subtle description. The public composable resolves icon and string resources into
 * HighlightItemState values in a fixed order (key-home, then the optional piggy-bank item, then
 * house), and the private row composable draws each one.
 */
package com.galvedex.android.renters.insurance.impl.ui.upsell

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.renters.insurance.impl.R
import com.galvedex.android.renters.insurance.impl.ui.state.HighlightItemState
import com.galvedex.android.constellation.lib.R as CommonR

/**
 * Zip code and monthly price estimate are optional. The local-plans highlight appears only when
 * neither is null or blank.
 */
@Composable
fun RenterInsuranceHighlights(
    zipCode: String?,
    monthlyPriceEstimate: String?,
    modifier: Modifier = Modifier
) {
    // listOfNotNull drops the middle entry when it is null, so the list holds 3 items when both
    // values are present and 2 otherwise; for example, zipCode "" with estimate "$12" gives 2
    // items.
    val items = listOfNotNull(
        HighlightItemState(
            CommonR.drawable.ic_cn_detail_key_home,
            stringResource(R.string.plan_for_your_move),
            stringResource(R.string.get_quote_body_copy),
        ),
        // Only shown when both the zip code and monthly price estimate are known
        if (!zipCode.isNullOrBlank() && !monthlyPriceEstimate.isNullOrBlank()) {
            // Both values are passed as format arguments to their string resources, the estimate
            // into the title and the zip code into the description.
            HighlightItemState(
                CommonR.drawable.ic_cn_detail_piggy_bank,
                stringResource(R.string.popular_plans, monthlyPriceEstimate),
                stringResource(R.string.join_renters_near_zip, zipCode),
            )
        } else {
            null
        },
        HighlightItemState(
            R.drawable.ic_cn_house,
            stringResource(R.string.protect_title),
            stringResource(R.string.customize_plan),
        )
    )

    // The caller's modifier is applied only to this outer column, and the rows are spaced by the
    // theme's loose layout gap.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.loose),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows are emitted in list order, so the conditional item always sits between the other
        // two.
        items.forEach { RenterInsuranceHighlightItem(item = it) }
    }
}

@Composable
private fun RenterInsuranceHighlightItem(item: HighlightItemState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.Top
    ) {
        // The title doubles as the icon's content description, so the image has no separate label
        // resource.
        Image(
            imageVector = ImageVector.vectorResource(item.iconId),
            contentDescription = item.title
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = item.title, style = Constellation.textStyle.bodyBold)
            Text(
                text = item.description,
                style = Constellation.textStyle.body,
                color = Constellation.color.text.subtle
            )
        }
    }
}
