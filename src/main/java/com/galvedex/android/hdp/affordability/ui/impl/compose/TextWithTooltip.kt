package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.LinkTooltip
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheetMarkdown

/**
 * A composable that renders a heading text string with an info icon to the right. If tooltip is not null, clicking the
 * icon displays a bottom sheet with the tooltip's heading and markdown body copy.
 *
 * Use [showBottomSheet] to present the bottom sheet as an overlay.
 *
 * @param text string to display
 * @param style text style for the string
 * @param tooltip information to display in a bottom sheet when clicking the info icon
 * @param showBottomSheet used to display the bottom sheet as an overlay without requiring the user to click the info
 * icon
 */
@Composable
fun TextWithTooltip(
    text: String,
    style: TextStyle = Constellation.textStyle.headingXS,
    tooltip: LinkTooltip?,
    showBottomSheet: Boolean = false
) {
    // Read only on first composition, so a later change to showBottomSheet does not reopen or
    // close an existing sheet.
    val isBottomSheetVisible = remember { mutableStateOf(showBottomSheet) }

    Row(
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.semantics { this.heading() },
            text = text,
            style = style
        )

        if (tooltip != null) {
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_info_outline),
                modifier = Modifier
                    .testTag("$text tooltip")
                    .clickable { isBottomSheetVisible.value = true },
                tint = Constellation.color.icon.link,
                contentDescription = text,
            )
        }
    }

    if (tooltip != null && isBottomSheetVisible.value) {
        TooltipBottomSheetMarkdown(
            tooltipTitle = tooltip.title,
            tooltipText = tooltip.buildAnnotatedTooltipBody {
                // Following the link also closes the sheet.
                isBottomSheetVisible.value = false
            },
            onDismissTooltip = { isBottomSheetVisible.value = false },
            modifier = Modifier.testTag("tooltip bottom sheet")
        )
    }
}

/**
 * Builds the tooltip body, dropping the `<link:.../>` marker if present and keeping the text around it.
 */
@Composable
private fun LinkTooltip.buildAnnotatedTooltipBody(
    onLinkClick: () -> Unit
): AnnotatedString {
    // The greedy [\s\S]* before the marker spans newlines, so with several markers only the last
    // is dropped. The marker name cannot contain a newline. Example: "See <link:a/> here" gives
    // "See " and " here".
    val linkDataRegex = """([\s\S]*)<link:(.*?)/>([\s\S]*)""".toRegex()
    // With no marker, find returns null and the whole body is shown as plain text.
    val matchResult = linkDataRegex.find(bodyCopy)

    return matchResult?.let { result ->
        buildAnnotatedString {
            append(result.groupValues[1])
            linkState
            // The last group is the text after the marker.
            append(result.groupValues.last())
        }
    } ?: AnnotatedString(bodyCopy)
}
