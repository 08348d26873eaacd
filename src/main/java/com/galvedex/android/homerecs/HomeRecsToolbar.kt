/*
 * Draws the top app bar for the home recommendations list. The title decides whether a feedback
 * overflow action appears. The feedback action calls onFeedbackClick, and the back arrow sends
 * OnBackButtonClicked through eventHandler.
 */
package com.galvedex.android.homerecs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor
import com.galvedex.android.hdp.framework.ui.toolbar.toolbarContentColor
import com.galvedex.android.propertylist.ui.HomesListUiEvent

@Composable
fun HomeRecsToolbar(
    title: String? = null,
    modifier: Modifier = Modifier,
    eventHandler: (HomesListUiEvent) -> Unit,
    onFeedbackClick: () -> Unit = {},
) {
    // Only the exact string "Recently Viewed" hides the feedback action. Any other title,
    // including null or "recently viewed" in lowercase, shows it.
    val isOnSimilarHomesScreen = title == "Recently Viewed"
    val feedbackMenuOption =
        if (!isOnSimilarHomesScreen) {
            // Keying remember on onFeedbackClick keeps the same click lambda across recompositions
            // while the callback is unchanged, and builds a new one when a different callback is
            // passed.
            TopAppBarActionItem(
                text = stringResource(com.galvedex.android.homerecs.R.string.recommendations_feedback_menu_content_description),
                iconResId = R.drawable.ic_cn_more_vertical_filled,
                onClick = remember(onFeedbackClick) { { onFeedbackClick() } },
            )
        } else {
            null
        }

    // A null title falls back to the default recommendations title string. listOfNotNull drops a
    // null feedback option, so the action list is empty on the "Recently Viewed" screen. The back
    // click lambda is remembered against eventHandler in the same way as the feedback lambda.
    StyledTopAppBar(
        title = title ?: stringResource(com.galvedex.android.homerecs.R.string.home_recommendation_title),
        modifier =
            modifier.fillMaxWidth().toolbarContentColor(ToolBarContentColor.GRAY),
        actionItems =
            listOfNotNull(
                feedbackMenuOption,
            ),
        navigationIconRes = R.drawable.ic_cn_arrow_left_outline,
        navigationIconDescription = stringResource(com.galvedex.android.ui.base.R.string.back_button_content_description),
        onNavigationClick = remember(eventHandler) { { eventHandler(HomesListUiEvent.OnBackButtonClicked) } },
    )
}
