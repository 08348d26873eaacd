/*
 * Renders one settings-style row with a switch. It stacks an optional header, a list item with a
 * headline, optional supporting text and a trailing switch, then an optional footer and divider.
 * The switch is controlled: it shows the caller's `checked` value and reports each toggle through
 * `onCheckedChange`, so the caller must feed the new value back for the switch to move.
 */
package com.galvedex.android.notificationcenter.impl.ui.compose.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem
import com.galvedex.android.constellation.lib.compose.m3.switches.StyledSwitch

@Composable
fun NCSwitchItem(
    modifier: Modifier = Modifier,
    headerText: String? = null,
    headlineText: String,
    supportingText: AnnotatedString? = null,
    checked: Boolean = false,
    switchContentDescription: String,
    footerText: AnnotatedString? = null,
    onClick: (() -> Unit)? = null,
    onCheckedChange: (Boolean) -> Unit = {},
    onSupportingTextClick: (() -> Unit)? = null,
    showDivider: Boolean = false,
    enabled: Boolean = true,
) {
    // Full width is applied first and the caller's modifier is chained after it, so caller
    // modifiers act on the whole stack rather than on the list item alone.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NCItemHeader(text = headerText)
        // The row is clickable only when `onClick` is given, and `enabled` does not gate this
        // click, since only the switch receives `enabled`.
        val clickableModifer = if (onClick != null) {
            Modifier.clickable(
                onClick = onClick,
            )
        } else {
            Modifier
        }
        StyledListItem(
            headlineText = {
                Text(
                    text = headlineText,
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.body
                )
            },
            modifier = clickableModifer,
            supportingText = supportingText?.let {
                {
                    // This slot exists only when `supportingText` is non-null; with
                    // `onSupportingTextClick` set, the text gets its own click target inside the
                    // row.
                    Text(
                        text = supportingText,
                        modifier = if (onSupportingTextClick != null) {
                            Modifier.clickable(
                                onClick = onSupportingTextClick
                            )
                        } else {
                            Modifier
                        },
                        color = Constellation.color.text.subtle,
                        style = Constellation.textStyle.bodySmall
                    )
                }
            },
            trailingContent = {
                StyledSwitch(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    modifier = Modifier.semantics { this.contentDescription = switchContentDescription },
                    enabled = enabled,
                )
            },
        )
        NCItemFooter(text = footerText)
        // The divider is drawn last, below the footer.
        if (showDivider) {
            NCHorizontalDivider()
        }
    }
}
