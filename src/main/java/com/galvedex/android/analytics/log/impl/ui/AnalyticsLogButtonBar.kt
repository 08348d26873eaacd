/*
 * Draws the analytics log screen's row of three equal-width outlined buttons for clear, filter and
 * sort, each showing an icon and an optional one-line label. AnalyticsLogButtonBar keeps one
 * remembered flag and passes it to every LogActionButton, together with a callback that sets it to
 * false. When a button's label text overflows during layout, the callback runs and the bar
 * recomposes with all labels hidden. Nothing here sets the flag back to true, so labels stay
 * hidden while that remembered state lives.
 */
package com.galvedex.android.analytics.log.impl.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.analytics.log.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The three click callbacks default to no-ops, so a caller can wire only some buttons.
 * isDescending has no default and only chooses the sort icon.
 */
@Composable
internal fun AnalyticsLogButtonBar(
    onClearClick: () -> Unit = {},
    onFilterClick: () -> Unit = {},
    onSortClick: () -> Unit = {},
    isDescending: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.Top
    ) {
        // Shared by all buttons: once any label overflows, every label is hidden
        var showLabel by remember { mutableStateOf(true) }

        LogActionButton(
            text = stringResource(R.string.analytics_log_screen_clear_button_text),
            showLabel = showLabel,
            iconRes = ConstellationR.drawable.ic_cn_delete_outline,
            onClick = onClearClick,
            onLabelOverflow = { showLabel = false }
        )

        LogActionButton(
            text = stringResource(R.string.analytics_log_screen_filter_button_text),
            showLabel = showLabel,
            iconRes = ConstellationR.drawable.ic_cn_filter_outline,
            onClick = onFilterClick,
            onLabelOverflow = { showLabel = false }
        )

        LogActionButton(
            text = stringResource(R.string.analytics_log_screen_sort_button_text),
            showLabel = showLabel,
            iconRes = if (isDescending) {
                ConstellationR.drawable.ic_cn_sort_descending_outline
            } else {
                ConstellationR.drawable.ic_cn_sort_ascending_outline
            },
            onClick = onSortClick,
            onLabelOverflow = { showLabel = false }
        )
    }
}

/**
 * The RowScope receiver is what allows Modifier.weight. With weight 1f on each of the three
 * buttons, each one gets a third of the width left after the spacing.
 */
@Composable
private fun RowScope.LogActionButton(
    text: String,
    showLabel: Boolean,
    iconRes: Int,
    onClick: () -> Unit,
    onLabelOverflow: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.weight(weight = 1f),
        shape = MaterialTheme.shapes.small,
        border = BorderStroke(
            width = Constellation.size.border.default,
            color = Constellation.color.bg.action.hero
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Constellation.color.bg.neutral
        )
    ) {
        // The icon and the label are each wrapped in a Box that is centred vertically, so the icon
        // stays in line with the text. With the label hidden, the icon stays centred on its own.
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.tightest),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(size = Constellation.size.dimension.icon.sm),
                    tint = Constellation.color.bg.action.hero
                )
            }
            // Once showLabel is false, no Text is laid out, so onTextLayout cannot fire again and
            // only the fixed-size icon remains to fit the button.
            if (showLabel) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = Constellation.size.spacing.micro.default)
                ) {
                    // maxLines = 1 keeps a long label from wrapping to a second line, so too
                    // little width shows up as visual overflow instead.
                    Text(
                        text = text,
                        color = Constellation.color.bg.action.hero,
                        maxLines = 1,
                        style = Constellation.textStyle.body,
                        onTextLayout = { textLayoutResult ->
                            if (textLayoutResult.hasVisualOverflow) {
                                // This can run on every layout that still overflows. Repeated
                                // calls are harmless because setting the flag to false again
                                // changes nothing. The clipped label may show for one frame before
                                // the bar recomposes.
                                onLabelOverflow()
                            }
                        }
                    )
                }
            }
        }
    }
}
