/*
 * Gathers the four rich-object renderers for chat responses behind one injectable class, so
 * callers depend on it instead of on each renderer. Each composable here forwards its arguments
 * unchanged to the matching renderer. No state is held between calls, so the render methods can be
 * called in any order.
 */
package com.galvedex.android.copilot.chatclient.ui.richobjects

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.copilot.chatclient.model.ResponseChatItem
import com.galvedex.android.copilot.chatclient.model.Source
import com.galvedex.android.copilot.chatclient.ui.compose.WebViewRenderer
import com.galvedex.android.copilot.chatclient.ui.event.RichObjectsUiEvent
import javax.inject.Inject

class RichObjectsProvider @Inject constructor(
    private val propertyCarouselRichObjectProvider: PropertyCarouselRichObject,
    private val disclaimersRichObjectProvider: DisclaimersRichObject,
    private val sourcesButtonRichObjectProvider: SourcesButtonRichObject,
    private val feedbackButtonsRichObjectProvider: FeedbackButtonsRichObject,
) {
    /**
     * Passes straight through to PropertyCarouselRichObject, which renders nothing when the chat
     * item has no zpids.
     */
    @Composable
    fun RenderPropertyCarousel(
        modifier: Modifier = Modifier,
        chatItem: ResponseChatItem,
        onEvent: (RichObjectsUiEvent.OnPropertyCardClicked) -> Unit,
    ) {
        propertyCarouselRichObjectProvider.PropertyCarousel(
            modifier = modifier,
            chatItem = chatItem,
            onEvent = onEvent,
        )
    }

    @Composable
    fun RenderDisclaimers(chatItem: ResponseChatItem) {
        disclaimersRichObjectProvider.Disclaimers(
            chatItem = chatItem,
        )
    }

    /**
     * Unlike the other render methods, this one receives a sources list and a WebViewRenderer
     * rather than a ResponseChatItem.
     */
    @Composable
    fun RenderSourcesButton(
        sources: List<Source>,
        webViewRenderer: WebViewRenderer,
    ) {
        sourcesButtonRichObjectProvider.SourcesButton(
            sources = sources,
            webViewRenderer = webViewRenderer,
        )
    }

    /**
     * The callback is typed to OnFeedbackClicked, so feedback clicks are reported through a
     * different event type than property-card clicks.
     */
    @Composable
    fun RenderFeedbackButtons(
        modifier: Modifier = Modifier,
        chatItem: ResponseChatItem,
        enabled: Boolean,
        onEvent: (RichObjectsUiEvent.OnFeedbackClicked) -> Unit,
    ) {
        feedbackButtonsRichObjectProvider.FeedbackButtons(
            modifier = modifier,
            chatItem = chatItem,
            enabled = enabled,
            onEvent = onEvent,
        )
    }

}
