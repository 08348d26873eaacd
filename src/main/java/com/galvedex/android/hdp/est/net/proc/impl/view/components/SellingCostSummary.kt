/*
 * Shows one bold row with the total selling costs label on the left and the amount on the right.
 * The percent is inserted into the label string, and the amount is rounded to whole US dollars by
 * a file-private formatter.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.est.net.proc.impl.R
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.round

/**
 * Summary row displaying the total selling costs in bold.
 */
@Composable
fun SellingCostSummary(
    amount: Double,
    percent: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Constellation.size.spacing.tightest),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The percent is passed as a format argument to the label string resource, so it appears
        // as an integer with no rounding of its own.
        Text(
            text = stringResource(R.string.est_total_selling_costs_label, percent),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = formatCurrency(amount),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * This duplicates the header's private formatter. Changing the currency format in one file means
 * changing it in the other to keep both amounts consistent.
 */
private fun formatCurrency(amount: Double): String {
    val format = NumberFormat.getCurrencyInstance(Locale.US).apply {
        maximumFractionDigits = 0
    }
    // For example, 18234.5 rounds half-to-even to 18234 and is shown as "$18,234".
    return format.format(round(amount))
}
