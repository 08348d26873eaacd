/*
 * Shows the estimated net proceeds title above the amount, both centred in a full-width column.
 * The amount is rounded to whole US dollars by a file-private formatter before display.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
 * Header composable displaying the estimated net proceeds title and dynamic amount.
 *
 * @param amount The net proceeds amount.
 * @param modifier Optional modifier.
 */
@Composable
fun NetProceedsHeader(
    amount: Double,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Constellation.size.spacing.tightest),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.estimated_net_proceeds_title),
            style = MaterialTheme.typography.bodyMedium,
        )
        // The amount is displayed in bold at headline size, below the smaller title line.
        Text(
            text = formatCurrency(amount),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
    }
}

/**
 * The result is recomputed on every call, because a new currency formatter is built each time this
 * runs.
 */
private fun formatCurrency(amount: Double): String {
    val format = NumberFormat.getCurrencyInstance(Locale.US).apply {
        // Dropping the fraction digits gives whole-dollar text such as "$350,000".
        maximumFractionDigits = 0
    }
    // The amount is rounded first with round, which sends halves to the even neighbour. For
    // example, 12345.5 becomes 12346 and 12344.5 becomes 12344, giving "$12,346" and "$12,344".
    return format.format(round(amount))
}
