/*
 * Draws a stateless expandable section of the estimated net proceeds screen. The caller owns
 * whether the section is expanded and must feed back the value onExpandToggle reports, or a tap
 * changes nothing. The header row holds the label, an optional info button, the value pushed to
 * the end and an optional chevron. The body is composed beneath the header only while expanded.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A section's header row (label, optional info button, total, optional chevron) that shows
 * [content] below it while [isExpanded]; a tap on the row asks for the other state.
 */
@Composable
fun CollapsibleSectionRow(
    label: String,
    value: String,
    isExpanded: Boolean,
    onExpandToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    hasTooltip: Boolean = false,
    hasChevron: Boolean = false,
    onTooltipClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The whole row is the tap target. The info button handles its own clicks, so tapping it
        // opens the tooltip without toggling the section.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onExpandToggle(!isExpanded) }
                .padding(vertical = Constellation.size.spacing.tight),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = label, style = MaterialTheme.typography.bodyMedium)
            if (hasTooltip) {
                IconButton(onClick = onTooltipClick) {
                    Icon(Icons.Outlined.Info, contentDescription = label)
                }
            }
            // weight(1f) gives the value all the width left over, so with TextAlign.End it sits
            // against the chevron or the row's end.
            Text(
                text = value,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.weight(1f),
                textAlign = androidx.compose.ui.text.style.TextAlign.End,
            )
            if (hasChevron) {
                // The chevron turns 180 degrees while expanded. It has no content description, so
                // screen readers skip it.
                Icon(
                    Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.rotate(if (isExpanded) 180f else 0f),
                )
            }
        }
        // While collapsed, the content leaves composition, so any state it remembers is lost and
        // rebuilt on the next expand.
        if (isExpanded) {
            content()
        }
    }
}
