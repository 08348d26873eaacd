/*
 * Draws one data row of a history table as equal-width text columns, with a placeholder string in
 * place of any null value.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.pricehistory.ui.impl.R

@Composable
fun DefaultRow(columns: List<String?>) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.Top
    ) {
        // Each column gets weight 1f, so n values split the width left after spacing into n equal
        // cells. For example, three values give three cells, each a third of that remaining width.
        columns.forEach { column ->
            Text(
                text = column ?: stringResource(R.string.ph_no_data_placeholder),
                modifier = Modifier
                    .weight(1f),
                style = Constellation.textStyle.body,
                textAlign = TextAlign.Start
            )
        }
    }
}
