/*
 * Shows a question-mark icon button. Once it is tapped, the given renderer shows the web host's
 * copilot help page until it reports closing. Whether the page is open is kept in remembered
 * Compose state.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.webservices.ZillowWebServiceClient
import javax.inject.Inject

/**
 * Opens the copilot's help page on the web host in the chat's web view. Without a web view the button does not
 * show.
 */
@ContributesBinding(AppScope::class)
class HelpButtonProviderImpl @Inject constructor() : HelpButtonProvider {
    @Composable
    override fun HelpButton(
        modifier: Modifier,
        webViewRenderer: WebViewRenderer?,
        onUiEvent: (ChatScreenUiEvent) -> Unit,
    ) {
        // Returns before any state is remembered, so nothing at all is drawn when there is no
        // renderer.
        if (webViewRenderer == null) return
        // Kept across recompositions; it is true while the help page is open.
        var showHelp by remember { mutableStateOf(false) }
        // The tap only sets the flag; the page itself is drawn by the block below.
        StyledBareIconButton(
            IconButtonState(
                iconResId = R.drawable.ic_cn_question_mark_circle_filled,
                iconContentDescription = stringResource(com.galvedex.android.copilot.chatclient.ui.impl.R.string.copilot_chat_help),
            ),
            { showHelp = true },
            modifier,
        )
        if (showHelp) {
            // The page URL is the web host domain with HELP_PATH appended.
            webViewRenderer.Renderer(ZillowWebServiceClient.getInstance().getWebHostDomain() + HELP_PATH) {
                // Closing resets the flag, which takes the renderer out of the composition on the
                // next recomposition.
                showHelp = false
            }
        }
    }

    private companion object {
        const val HELP_PATH = "/help/copilot"
    }
}
