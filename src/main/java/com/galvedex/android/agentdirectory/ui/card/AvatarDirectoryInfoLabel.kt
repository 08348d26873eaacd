/*
 * Shows a profile card's data value and label in one wrapping row, with digit runs in the data
 * given US thousands separators by formatNumberText. Each text is clipped to one ellipsized line.
 */
package com.galvedex.android.agentdirectory.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderProfileCardDataModel
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import java.text.NumberFormat
import java.util.Locale

@Composable
fun AvatarDirectoryInfoLabel(
    model: AgentDirectoryFinderProfileCardDataModel,
) {

    // FlowRow moves the label to a new line under the data when both don't fit the width.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest)
    ) {
        // A blank data value is left out, so the row holds only the label, with no leading
        // spacedBy gap.
        if (model.data.isNotBlank()) {
            Text(
                formatNumberText(model.data),
                style = Constellation.textStyle.bodyXSBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        Text(
            model.label,
            style = Constellation.textStyle.bodyXS,
            color = Constellation.color.text.subtle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

}

// Adds US grouping separators to every run of digits; runs too long for a Long stay unchanged.
fun formatNumberText(input: String): String = input.replace(Regex("\\d+")) { matchResult ->
    val number = matchResult.value.toLongOrNull()
    // For example "1234567 views" becomes "1,234,567 views", and leading zeros are dropped, so
    // "007" becomes "7".
    number?.let {
        NumberFormat.getNumberInstance(Locale.US).format(it)
    } ?: matchResult.value
}
