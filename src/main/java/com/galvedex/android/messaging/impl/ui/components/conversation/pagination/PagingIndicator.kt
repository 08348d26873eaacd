/*
 * Shows the paging status of a conversation: a spinner while a page loads, or the retry row when
 * loading fails. Whether anything shows comes from state.isVisible(). The area fades in and
 * expands from the top when it appears, and fades out and shrinks toward the top when it hides.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.pagination

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.messaging.impl.ui.model.state.PagingState
import com.galvedex.android.messaging.impl.ui.model.state.isVisible

@Composable
fun PagingIndicator(
    modifier: Modifier = Modifier,
    state: PagingState,
) {
    // This is read on each recomposition, so a new state updates both the visibility and the
    // content drawn.
    val visible = state.isVisible()

    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
        exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Idle and None draw an empty box. The Error branch passes the state's own paginate
            // action as the retry handler, so tapping the link calls it directly.
            when (state) {
                PagingState.Loading -> IndeterminateCircularProgressIndicator(modifier = Modifier.size(Constellation.size.dimension.icon.md))
                is PagingState.Error -> PagingErrorComponent(onTryAgain = state.paginate)
                is PagingState.Idle, PagingState.None -> {
                }
            }
        }
    }
}
