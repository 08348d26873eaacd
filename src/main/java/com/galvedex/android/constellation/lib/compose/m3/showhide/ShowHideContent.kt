package com.galvedex.android.constellation.lib.compose.m3.showhide

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Renders a bit of content with an expansion link underneath. The entire contents will animate in
 * height based on [showHideContentState] to give a simple expand/collapse effect.
 *
 * @param showHideContentState The state of this controller-less composable. To let this compose handle its own use
 * remembered state via `rememberSaveable`.
 * @param onExpanded This callback will be triggered when a user clicks on the link while the content is contracted.
 * @param onContracted This callback will be triggered when a user clicks on the link while the content is expanded.
 * @param modifier The [Modifier] to be applied to wrap the [content] and the expand/contract link at the bottom of the
 * content.
 * @param seeMoreText Text for the button that can be clicked to expand the [content]. Defaults to
 * [R.string.show_hide_see_more].
 * @param seeLessText Text for the button that can be clicked to collapse the [content]. Defaults to
 * [R.string.show_hide_see_less].
 * @param expansionIconType Icon to use for the [ShowHideExpansionLink].  Defaults to no icon ([ExpansionIconType.None]).
 * @param spacing Start padding applied to the expansion link. Defaults to [Constellation.size.spacing.none].
 * @param content Composable content you would like to show/hide.
 */
@Composable
fun ShowHideContent(
    showHideContentState: ShowHideContentState,
    onExpanded: () -> Unit,
    onContracted: () -> Unit,
    modifier: Modifier = Modifier,
    seeMoreText: String = stringResource(R.string.show_hide_see_more),
    seeLessText: String = stringResource(R.string.show_hide_see_less),
    expansionIconType: ExpansionIconType = ExpansionIconType.None,
    spacing: Dp = Constellation.size.spacing.none,
    content: @Composable () -> Unit
) {
    // The state is never passed to content, so the caller must shrink or grow it.
    // animateContentSize then animates the Column's height change, including the swap of the link.
    Column(
        modifier = modifier
            .debugHighlighter()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Content comes first so the link always sits below it.
        content()
        when (showHideContentState) {
            // In the expanded state the link passes isExpanded = true, shows the "see less" text
            // and fires onContracted, so a click asks the caller to collapse. The state changes
            // only if the caller updates showHideContentState in that callback.
            ShowHideContentState.EXPANDED -> ShowHideExpansionLink(
                text = seeLessText,
                isExpanded = true,
                expansionIconType = expansionIconType,
                modifier = Modifier.padding(start = spacing),
                onClick = onContracted
            )
            // In the contracted state this mirrors the branch above: isExpanded = false, the "see
            // more" text, and onExpanded.
            ShowHideContentState.CONTRACTED -> ShowHideExpansionLink(
                text = seeMoreText,
                isExpanded = false,
                expansionIconType = expansionIconType,
                modifier = Modifier.padding(start = spacing),
                onClick = onExpanded
            )
            // Content too short to cut shows no link.
            ShowHideContentState.NEITHER -> Unit
        }
    }
}
