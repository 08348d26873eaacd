/*
 * Lays out a fixed set of five ContactInfoPill labels in a row that wraps onto new lines. Each
 * label's text comes from a string resource. Spacing between pills and between lines comes from
 * design-system tokens.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

@Composable
fun ContactInfoPillsRow(modifier: Modifier = Modifier) {
    // The limit of three items per row is only an upper bound. On a wide screen, the five pills
    // split into rows of 3 and 2. On a narrow screen, the available width makes them wrap sooner.
    // Spacing is tighter between pills in a row and micro between rows, while the outer padding
    // sits above and below the whole block.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.tighter
            ),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.micro.default),
        maxItemsInEachRow = 3,
        content = {
            ContactInfoPill(text = stringResource(id = R.string.miso_showcase_instant_offer))
            ContactInfoPill(text = stringResource(id = R.string.miso_showcase_cash_flex))
            ContactInfoPill(text = stringResource(id = R.string.miso_showcase_for_sale_by_owner))
            ContactInfoPill(text = stringResource(id = R.string.miso_showcase_list_with_zillow))
            ContactInfoPill(text = stringResource(id = R.string.miso_showcase_list_with_redfin))
        }
    )
}
