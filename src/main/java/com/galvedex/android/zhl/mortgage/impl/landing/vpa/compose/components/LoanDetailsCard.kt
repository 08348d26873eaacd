/*
 * Draws the loan details table as one full-width outlined card that holds a column of rows. Each
 * row is clickable and reports its own id. Rows are separated by muted dividers, and each row
 * places its label and value at opposite ends.
 */
package com.galvedex.android.zhl.mortgage.impl.landing.vpa.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.data.VpaDetailsBlock

/**
 * The table of the loan's details, one row a detail with its label at the start and its value at
 * the end; a click on a row passes the row's id.
 */
@Composable
fun LoanDetailsCard(
    vpaDetails: VpaDetailsBlock,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
) {
    OutlinedCard(
        modifier = modifier.fillMaxWidth(),
        border = BorderStroke(Constellation.size.border.default, Constellation.color.border.muted),
    ) {
        Column {
            // A divider goes before every row except the first, so n rows get n-1 dividers. An
            // empty tableContent leaves the card with nothing inside.
            vpaDetails.tableContent.forEachIndexed { index, row ->
                if (index > 0) {
                    HorizontalDivider(color = Constellation.color.border.muted)
                }
                // clickable comes before padding, so the whole padded row takes the click, not
                // only its text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClick(row.id) }
                        .padding(Constellation.size.spacing.default),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // A missing label or value becomes an empty string. The row still draws, and
                    // SpaceBetween keeps the other text at its end.
                    Text(
                        text = row.label?.text.orEmpty(),
                        style = Constellation.textStyle.body,
                        color = Constellation.color.text.subtle,
                    )
                    Text(text = row.value?.text.orEmpty(), style = Constellation.textStyle.bodySmallBold)
                }
            }
        }
    }
}
