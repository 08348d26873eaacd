/*
 * Renders one chat item in Compose by choosing a bubble from its runtime type, checked in a fixed
 * order before falling back to a user or bot bubble. Items of several types also send a
 * "displayed" event through onUiEvent, keyed on the item id. Bot replies are drawn as selectable
 * markdown. Tapping an http or https link stores the URL in local state and opens the optional
 * WebViewRenderer. Response items also get disclaimers, a property carousel, a sources button, and
 * feedback controls, some of which carry their own saved draft state.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.model.ErrorChatItem
import com.galvedex.android.copilot.chatclient.model.InlineWidget
import com.galvedex.android.copilot.chatclient.model.LoadingChatItem
import com.galvedex.android.copilot.chatclient.model.ProcessingChatItem
import com.galvedex.android.copilot.chatclient.model.PropertyCardChatItem
import com.galvedex.android.copilot.chatclient.model.QuickReplyChatItem
import com.galvedex.android.copilot.chatclient.model.ResponseChatItem
import com.galvedex.android.copilot.chatclient.model.SearchMapCardItem
import com.galvedex.android.copilot.chatclient.model.TableChatItem
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.copilot.chatclient.ui.event.RichObjectsUiEvent
import com.galvedex.android.copilot.chatclient.ui.richobjects.RichObjectsProvider
import com.galvedex.android.copilot.richobject.propertycarousel.PropertyCarouselProvider
import com.galvedex.android.copilot.richobject.searchmapcard.SearchMapCardProvider
import com.galvedex.android.custom.widget.CustomOmnibarWidgetModel
import com.galvedex.android.custom.widget.resolver.CustomOmnibarWidgetResolver
import com.galvedex.android.markdown.renderer.MarkdownStyles
import javax.inject.Inject

/**
 * Anvil binds this class as the MessageBubbleProvider in the AppScope graph, so callers inject the
 * interface rather than this type.
 */
@ContributesBinding(AppScope::class)
class MessageBubbleProviderImpl @Inject constructor(
    private val richObjectsProvider: RichObjectsProvider,
    private val inlineErrorProvider: InlineErrorProvider,
    private val propertyCarouselProvider: PropertyCarouselProvider,
    private val searchMapCardProvider: SearchMapCardProvider,
    private val helpButtonProvider: HelpButtonProvider,
    private val feedbackCommentProvider: FeedbackCommentProvider,
    private val customOmnibarWidgetResolver: CustomOmnibarWidgetResolver,
) : MessageBubbleProvider {
    /**
     * Dispatches on the item's type in the order of the when below. Every type check comes before
     * chatItem.isUser, so a typed item flagged as a user item still gets its type's renderer. Only
     * items that match no type reach the isUser or bot branches.
     */
    @Composable
    override fun MessageBubble(
        chatItem: ChatItem,
        webViewRenderer: WebViewRenderer?,
        modifier: Modifier,
        canGiveFeedback: Boolean,
        isStreaming: Boolean,
        showErrors: Boolean,
        onUiEvent: (ChatScreenUiEvent) -> Unit,
    ) {
        val spacing = Constellation.size.spacing.default
        val iconSize: Dp = Constellation.size.dimension.icon.lg
        val spacingTighter = Constellation.size.spacing.tighter
        // Start inset for user-style bubbles is the sum of three tokens. For example, spacing
        // 16dp, icon 24dp and tighter 8dp would give 48dp.
        val avatarPaddingStart = spacing + iconSize + spacingTighter

        when {
            // Loading items draw nothing in this provider.
            chatItem is LoadingChatItem -> {
            }

            chatItem is ErrorChatItem -> {
                // With showErrors false, nothing is drawn and no display event is sent.
                if (showErrors) {
                    // Keying on the id makes the event fire when the item enters composition, not
                    // on each recomposition. It fires again if the item leaves composition and
                    // returns, or if its id changes.
                    LaunchedEffect(chatItem.id) {
                        onUiEvent(ChatScreenUiEvent.OnErrorMessageDisplayed(chatItem))
                    }

                    inlineErrorProvider.InlineError(
                        modifier = modifier.fillMaxWidth().padding(start = spacing, end = spacing),
                        errorChatItem = chatItem,
                        onUiEvent = onUiEvent,
                    )
                }
            }

            chatItem is PropertyCardChatItem -> {
                LaunchedEffect(chatItem.id) {
                    onUiEvent(ChatScreenUiEvent.OnHdpWidgetDisplayed(chatItem))
                }

                // listOfNotNull turns a null zpid into an empty carousel and any other value into
                // a one-item list.
                propertyCarouselProvider.PropertyCarousel(
                    modifier = modifier.fillMaxWidth().padding(start = spacing, end = spacing),
                    items = listOfNotNull(chatItem.zpid),
                    onItemClick = { zpid ->
                        onUiEvent(RichObjectsUiEvent.OnPropertyCardClicked(zpid))
                    },
                )
            }

            chatItem is ProcessingChatItem -> {
                LaunchedEffect(chatItem.id) {
                    onUiEvent(ChatScreenUiEvent.OnProcessingDisplayed(chatItem))
                }
                // The visible text is whatever the item's toString returns. The user and bot
                // branches rely on the same thing.
                ProcessingMessageBubble(
                    modifier = modifier.padding(start = spacing),
                    text = chatItem.toString(),
                )
            }

            chatItem is InlineWidget -> {
                // A null resolution means no widget is registered for this uri. In that case the
                // fallback text, when it is non-empty, is shown in a user-style bubble; otherwise
                // nothing is drawn.
                val resolvedInlineWidget =
                    customOmnibarWidgetResolver.resolve(chatItem.uri)

                if (resolvedInlineWidget != null) {
                    resolvedInlineWidget.Render(
                        modifier,
                        CustomOmnibarWidgetModel(
                            data = chatItem.data,
                        ),
                    )
                } else if (!chatItem.fallback.isNullOrEmpty()) {
                    // Uses the same avatar-width start inset as ordinary user messages, so
                    // fallback text lines up with them.
                    UserMessageBubble(
                        chatItem.fallback.toString(),
                        modifier =
                            modifier
                                .fillMaxWidth()
                                .padding(start = avatarPaddingStart, end = spacing),
                    )
                }
            }

            chatItem is SearchMapCardItem -> {
                LaunchedEffect(chatItem.id) {
                    onUiEvent(ChatScreenUiEvent.OnSearchMapWidgetDisplayed(chatItem))
                }
                // Arguments are passed by position, so their order must follow the provider's
                // parameter order.
                searchMapCardProvider.SearchMapCard(
                    modifier,
                    chatItem.imageUrl,
                    chatItem.iconResId,
                    chatItem.title,
                    chatItem.summary,
                    chatItem.queryHighlights,
                    {
                        // The whole item goes with the click event, so the handler can read any of
                        // its fields.
                        onUiEvent(ChatScreenUiEvent.OnSearchMapWidgetClicked(chatItem))
                    },
                )
            }

            chatItem is QuickReplyChatItem -> {
                // Returning here exits MessageBubble entirely, so an empty option list renders
                // nothing.
                if (chatItem.options.isEmpty()) return
                QuickReplyBubble(
                    modifier = modifier.fillMaxWidth(),
                    options = chatItem.options,
                    onUiEvent = onUiEvent,
                )
            }
            // Tables get symmetric horizontal spacing, like error and carousel items.
            chatItem is TableChatItem -> {
                TableBubble(
                    rows = chatItem.rows,
                    modifier = modifier.padding(start = spacing, end = spacing),
                )
            }

            // Reached only by items that matched none of the type branches above.
            chatItem.isUser -> {
                UserMessageBubble(
                    chatItem.toString(),
                    modifier =
                        modifier
                            .fillMaxWidth()
                            .padding(
                                start = avatarPaddingStart,
                                end = Constellation.size.spacing.default,
                            ),
                )
            }

            else -> {
                // The tighter spacing token sets the gap between the bot row's children. The
                // default token only indents the row.
                OtherMessageBubble(
                    chatItem = chatItem,
                    spacing = spacingTighter,
                    modifier = modifier.padding(start = spacing),
                    canGiveFeedback = canGiveFeedback,
                    isStreaming = isStreaming,
                    webViewRenderer = webViewRenderer,
                    onUiEvent = onUiEvent,
                )
            }
        }
    }

    /**
     * Row with End arrangement pushes the rounded bubble to the right edge. SelectionContainer
     * lets the user select and copy the text.
     */
    @Composable
    private fun UserMessageBubble(
        text: String,
        modifier: Modifier = Modifier,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier =
                    Modifier
                        .background(
                            Constellation.color.bg.softest,
                            RoundedCornerShape(Constellation.size.radius.obj.soft),
                        ).padding(Constellation.size.spacing.default),
                contentAlignment = Alignment.TopStart,
            ) {
                SelectionContainer {
                    Text(
                        text = text,
                        color = Constellation.color.text.neutral,
                        style = Constellation.textStyle.body,
                    )
                }
            }
        }
    }

    /**
     * Bot bubble: markdown text, response rich objects, and an optional web view opened from links
     * in the text.
     */
    @Composable
    internal fun OtherMessageBubble(
        chatItem: ChatItem,
        spacing: Dp,
        webViewRenderer: WebViewRenderer?,
        modifier: Modifier = Modifier,
        canGiveFeedback: Boolean,
        isStreaming: Boolean = false,
        onUiEvent: (ChatScreenUiEvent) -> Unit,
    ) {
        LaunchedEffect(chatItem.id) {
            // The safe cast sends null for bot items that are not ResponseChatItem, so the event
            // always fires once per id.
            onUiEvent(ChatScreenUiEvent.OnBotMessageDisplayed(chatItem as? ResponseChatItem))
        }

        // Plain remember, not rememberSaveable, so an open renderer and its URL are lost on a
        // configuration change.
        var showRenderer by remember { mutableStateOf(false) }
        // Stays empty until a link is tapped. showRenderer only becomes true in the same handler,
        // after a URL has been stored.
        var rendererUrl by remember { mutableStateOf("") }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Responses marked useFooterStyle render paragraphs in the fine-print style;
                    // everything else uses body text.
                    val markdownStyles =
                        MarkdownStyles.buildWith(
                            paragraph =
                                if (chatItem is ResponseChatItem && chatItem.useFooterStyle) {
                                    Constellation.textStyle.finePrint
                                } else {
                                    Constellation.textStyle.body
                                },
                        )

                    SelectionContainer {
                        // The raw text is cleaned of single-space line wraps before parsing, as
                        // explained at cleanMessageSpaces.
                        PhoneNumberAwareMarkdown(
                            modifier = Modifier.wrapContentHeight().padding(end = Constellation.size.spacing.default),
                            styles = markdownStyles,
                            rawText = cleanMessageSpaces(chatItem.toString()),
                            linkHandler = { uri ->
                                require(uri.startsWith("http://") || uri.startsWith("https://")) {
                                    "Unsupported scheme for WebView: $uri"
                                }
                                rendererUrl = uri
                                onUiEvent(RichObjectsUiEvent.OnSourceClicked)
                                showRenderer = true
                            },
                            addHeightPadding = false,
                        )
                    }

                    // Rich objects hang off the ResponseChatItem type only; other bot items show
                    // text alone.
                    if (chatItem is ResponseChatItem) {
                        HandleResponseRichObjects(
                            chatItem,
                            canGiveFeedback,
                            isStreaming,
                            webViewRenderer,
                            onUiEvent,
                        )
                    }
                }
            }

            // The renderer sits inside the Row after the text. Its dismiss callback clears the
            // flag. When webViewRenderer is null, the flag can still become true, but nothing is
            // shown.
            if (showRenderer) {
                webViewRenderer?.Renderer(rendererUrl) {
                    showRenderer = false
                }
            }
        }
    }

    /**
     * Lays out the extras under a response: disclaimers, the carousel, a row of source, feedback
     * and help buttons, and an optional comment box.
     */
    @Composable
    private fun HandleResponseRichObjects(
        chatItem: ResponseChatItem,
        canGiveFeedback: Boolean,
        isStreaming: Boolean,
        webViewRenderer: WebViewRenderer?,
        onUiEvent: (ChatScreenUiEvent) -> Unit,
    ) {
        // Feedback controls stay hidden while a reply is streaming. For example, canGiveFeedback
        // true with isStreaming true gives false, so the buttons and the comment box are both
        // absent.
        val canShowFeedback = !isStreaming && canGiveFeedback

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            richObjectsProvider.RenderDisclaimers(chatItem)
            richObjectsProvider.RenderPropertyCarousel(
                chatItem = chatItem,
                onEvent = onUiEvent,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The sources button needs both at least one source and a renderer to open them
                // in.
                if (chatItem.sources.isNotEmpty() && webViewRenderer != null) {
                    richObjectsProvider.RenderSourcesButton(
                        sources = chatItem.sources,
                        webViewRenderer = webViewRenderer,
                    )
                }
                if (canShowFeedback) {
                    richObjectsProvider.RenderFeedbackButtons(
                        chatItem = chatItem,
                        enabled = true,
                        onEvent = onUiEvent,
                    )
                    // The help button appears only alongside the feedback buttons. It may receive
                    // a null renderer, since only the sources button checks for one.
                    helpButtonProvider.HelpButton(
                        modifier = Modifier,
                        webViewRenderer = webViewRenderer,
                        onUiEvent = onUiEvent,
                    )
                }
            }

            // Feedback message box
            if (canShowFeedback && chatItem.showFeedbackComment && chatItem.feedback != null) {
                // The draft comment is kept per reply across configuration changes.
                var comment by rememberSaveable(chatItem.id) { mutableStateOf("") }
                // The !! holds because the if condition checked feedback for null just before.
                // onSend's parameter shadows the draft state and sends the value supplied by the
                // provider; the draft is not cleared here.
                feedbackCommentProvider.FeedbackComment(
                    feedback = chatItem.feedback!!,
                    text = comment,
                    onTextChange = { comment = it },
                    onSend = { comment ->
                        onUiEvent(ChatScreenUiEvent.OnFeedbackCommentSubmit(comment))
                    },
                    onDismiss = {
                        onUiEvent(ChatScreenUiEvent.OnFeedbackCommentDismissed)
                    },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                top = Constellation.size.spacing.tight,
                                end = Constellation.size.spacing.default,
                            ),
                )
            }
        }
    }

    /**
     * Removes a newline that has exactly one space before it and a letter or '[' after it, joining
     * wrapped lines. Markdown hard breaks, which end in two spaces, are left alone. "foo \nbar"
     * becomes "foo bar". "foo  \nbar", "foo\nbar" and "foo \n1" stay unchanged, because of two
     * spaces, no space and a digit respectively.
     */
    private fun cleanMessageSpaces(text: String): String =
        text.replace(Regex("(?<= )(?<! {2})\\n(?=\\p{L}|\\[)"), "")
}
