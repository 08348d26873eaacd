/*
 * Lays out the finder screen with a Material 3 Scaffold: the finder header as the top bar, the
 * caller's content in the body, and a warning snackbar shown only while showSnackbar is true. The
 * caller holds the snackbar state, so this composable never hides the snackbar itself. Its retry
 * action calls back so the caller can clear the flag and reload.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.agentdirectory.finder.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar

/**
 * Main scaffold providing overall Composable
 * layout structure: the header as top bar, a warning
 * snackbar with a retry action, and the screen content.
 */
@Composable
fun AgentFinderScaffold(
    modifier: Modifier,
    showSnackbar: Boolean,
    errorMessage: String,
    onDismissSnackbar: () -> Unit,
    onRetryLoadMore: () -> Unit,
    onBackClick: () -> Unit,
    content: @Composable (paddingValues: PaddingValues) -> Unit
) {
    // Scaffold passes content padding values that make room for the top bar; content must apply
    // them, or its first items sit under the header.
    Scaffold(
        modifier = modifier,
        topBar = { AgentFinderScreenHeader(onBackClick = onBackClick) },

        snackbarHost = {
            if (showSnackbar) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Constellation.size.spacing.default),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Dismiss runs before retry, so the flag can be cleared before the new load
                    // might set it again on another failure.
                    StyledSnackbar(
                        snackbarType = SnackbarType.WARNING,
                        message = errorMessage,
                        actionLabel = stringResource(R.string.agent_finder_try_again),
                        onAction = {
                            onDismissSnackbar()
                            onRetryLoadMore()
                        }
                    )
                }
            }
        },
        content = content
    )
}
