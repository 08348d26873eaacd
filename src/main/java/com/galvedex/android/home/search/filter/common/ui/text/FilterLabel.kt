/*
 * Renders a filter section's title as a one-line heading, optionally followed by an info icon that
 * opens a dialog and by a badge for new filters. The emphasis flag chooses between a bold 16sp
 * style and a small 15sp style. A local flag records whether the icon was drawn, and that decides
 * whether a gap is added before the badge.
 */
package com.galvedex.android.home.search.filter.common.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.ui.icons.DialogMoreInfoIcon
import com.galvedex.android.home.search.filter.common.ui.icons.NewBadge

@Composable
fun FilterLabel(
    labelText: String,
    modifier: Modifier = Modifier,
    showMoreInfo: Boolean = false,
    moreInfoId: String? = null,
    moreInfoText: String? = null,
    moreInfoDialogTitle: String? = null,
    isNew: Boolean = false,
    newBadgeText: String? = null,
    isEmphasized: Boolean = true,
    minHeight: Dp = Constellation.size.spacing.layout.looser,
) {
    // defaultMinSize only sets a floor, so a taller label, icon or badge still makes the row
    // taller than minHeight.
    Row(
        modifier = modifier.defaultMinSize(minHeight = minHeight),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            modifier = Modifier.semantics {
                // Marking the label as a heading lets screen readers treat it as a section title.
                heading()
            },
            text = labelText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = when (isEmphasized) {
                true -> Constellation.textStyle.bodyBold
                false -> Constellation.textStyle.bodySmall
            },
            fontSize = if (isEmphasized) 16.sp else 15.sp,
        )

        var appendedInfoIcon = false
        // All three conditions must hold. For example, showMoreInfo = true with an empty
        // moreInfoText draws no icon and leaves appendedInfoIcon false.
        if (showMoreInfo && !moreInfoId.isNullOrEmpty() && !moreInfoText.isNullOrEmpty()) {
            appendedInfoIcon = true
            DialogMoreInfoIcon(
                modifier = Modifier.testTag("FilterLabelMoreInfo-${moreInfoId}"),
                dialogMessage = buildAnnotatedString {
                    append(moreInfoText)
                },
                dialogTitle = moreInfoDialogTitle ?: labelText,
            )
        }
        if (isNew) {
            // The spacer separates the badge from the label text only when no info icon was drawn
            // between them.
            if (!appendedInfoIcon) {
                Spacer(modifier = Modifier.width(Constellation.size.spacing.layout.tightest))
            }
            NewBadge(
                description = newBadgeText,
            )
        }
    }
}
