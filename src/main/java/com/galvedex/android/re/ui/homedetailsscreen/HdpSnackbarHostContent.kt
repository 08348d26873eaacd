/*
 * Renders the activity's snackbar host and draws each shown snackbar from the activity's own
 * snackbar state. A nonempty clickable or overflow span gives span-aware content with a wrapper
 * click; otherwise the plain message is shown. Both branches pass the same type, action label,
 * icon and action click.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.compose.styledsnackbar.SnackbarClickableSpanContent
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar

internal class HdpSnackbarHostContent(
    private val activity: HdpComposeActivity
) {
    @Composable
    operator fun invoke() {
        // The content lambda ignores its SnackbarData, so the text and action come from
        // hdpSnackbarState as read during this composition.
        SnackbarHost(
            hostState = activity.snackbarHostState,
            modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall)
        ) { _ ->
            val current = activity.hdpSnackbarState.value
            val vs = current.snackbarViewState
            // A null span counts as absent. For example, a null clickableSpan with an empty
            // clickableOverflowSpan gives false, and the plain text branch is drawn.
            val hasClickableSpan = vs.clickableSpan?.isNotEmpty() == true ||
                vs.clickableOverflowSpan?.isNotEmpty() == true
            when {
                hasClickableSpan -> StyledSnackbar(
                    type = vs.snackbarType,
                    content = {
                        // Remembered per snackbar state so the wrapper click lambda stays stable
                        val onWrapperClick: () -> Unit = remember(current) { { current.onWrapperClick?.invoke() } }
                        SnackbarClickableSpanContent(vs, onWrapperClick = onWrapperClick)
                    },
                    actionLabel = vs.actionLabel,
                    actionIconResId = current.actionIconResId,
                    onActionClick = current.onActionClick
                )
                else -> StyledSnackbar(
                    type = vs.snackbarType,
                    text = vs.message,
                    actionLabel = vs.actionLabel,
                    actionIconResId = current.actionIconResId,
                    onActionClick = current.onActionClick
                )
            }
        }
    }
}
