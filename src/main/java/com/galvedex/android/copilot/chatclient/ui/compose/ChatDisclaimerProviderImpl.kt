/*
 * Renders the chat disclaimer in two forms: a short centered line that opens a modal bottom sheet
 * with the full text, and an inline bordered box that shows the full text directly. Both forms
 * build a UriHandler that routes http and https links into a local webViewUrl state. When that
 * state is set, the injected WebViewRenderer shows the page, and its close callback clears the
 * state again; any other scheme goes to the handler taken from LocalUriHandler. The full text is
 * markdown from a string resource, drawn by MarkdownRenderer. Every function here uses remember or
 * CompositionLocals, so each must be called during composition.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.copilot.chatclient.ui.impl.R
import com.galvedex.android.markdown.renderer.MarkdownRenderer
import com.galvedex.android.markdown.renderer.MarkdownStyles
import javax.inject.Inject

/**
 * Implementation of [ChatDisclaimerProvider] that renders the disclaimer UI.
 * Supports both compact (bottom sheet) and full (inline) variants.
 */
@ContributesBinding(AppScope::class)
class ChatDisclaimerProviderImpl @Inject constructor(
    private val webViewRenderer: WebViewRenderer,
) : ChatDisclaimerProvider {

    /**
     * The handler is remembered with no keys, so it is built once per call site and keeps the
     * first original handler and callback it captured, even if later recompositions pass different
     * ones.
     */
    @Composable
    private fun createCustomUriHandler(original: UriHandler, onUrlToLaunch: (String) -> Unit): UriHandler {
        return remember {
            object : UriHandler {
                override fun openUri(uri: String) {
                    when {
                        uri.startsWith("http://") || uri.startsWith("https://") -> {
                            onUrlToLaunch(uri)
                        }

                        else -> {
                            original.openUri(uri)
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits nothing while webViewUrl is null; once a link sets it, the renderer shows that url,
     * and onClose resets it to null so the next composition drops the renderer.
     */
    @Composable
    private fun HandleWebViewRenderer(webViewUrl: String?, clearUrl: () -> Unit) {
        webViewUrl?.let { url ->
            webViewRenderer.Renderer(
                url = url,
                onClose = { clearUrl() },
            )
        }
    }

    @Composable
    override fun BottomSheetChatDisclaimer(modifier: Modifier) {
        // Sheet visibility and the web view url are separate states, so tapping a link inside the
        // sheet sets only webViewUrl and leaves the sheet composed underneath the web view.
        var shouldShowDialog by remember { mutableStateOf(false) }
        var webViewUrl by remember { mutableStateOf<String?>(null) }
        // The same handler instance is passed into the sheet content, so links there update this
        // composable's webViewUrl.
        val customUriHandler = createCustomUriHandler(LocalUriHandler.current) { url -> webViewUrl = url }
        HandleWebViewRenderer(webViewUrl) { webViewUrl = null }
        // Tapping the short text only raises the flag; both the sheet's dismiss request and its
        // close button lower it again through the lambda below.
        ClickableDisclaimerText(onClick = { shouldShowDialog = true }, modifier = modifier)
        if (shouldShowDialog) {
            DisclaimerDialog(customUriHandler) {
                shouldShowDialog = false
            }
        }
    }

    @Composable
    override fun ChatDisclaimer(modifier: Modifier) {
        // This state is independent of the bottom-sheet variant's state, so each inline disclaimer
        // manages its own web view.
        var webViewUrl by remember { mutableStateOf<String?>(null) }
        val customUriHandler = createCustomUriHandler(LocalUriHandler.current) { url -> webViewUrl = url }
        HandleWebViewRenderer(webViewUrl) { webViewUrl = null }
        Row(
            modifier = modifier
                .fillMaxWidth()
                .border(
                    Constellation.size.border.default,
                    Constellation.color.border.subtle,
                    shape = RoundedCornerShape(Constellation.size.radius.obj.default),
                )
                .padding(Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The inline box uses the finePrint style, while the sheet uses body for the same
            // markdown text.
            DisclaimerText(
                customUriHandler = customUriHandler,
                textStyle = Constellation.textStyle.finePrint,
            )
        }
    }

    @Composable
    internal fun DisclaimerDialogContent(customTabUriHandler: UriHandler, onDismiss: () -> Unit) {
        Column(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the title all the width the close button leaves, which keeps
                // the button pinned to the row's end.
                Text(
                    text = stringResource(R.string.copilot_disclaimer_title),
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    style = Constellation.textStyle.headingXS,
                )
                StyledBareIconButton(
                    state = IconButtonState(
                        iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_circle_filled,
                        iconContentDescription = stringResource(com.galvedex.android.constellation.lib.R.string.cn_dismiss_text),
                        enabled = true,
                    ),
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    type = BareButtonColorType.Neutral,
                )
            }
            // Equal spacers above and below the divider separate the header row from the
            // disclaimer body.
            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
            HorizontalLineDivider(
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
            DisclaimerText(
                customUriHandler = customTabUriHandler,
                textStyle = Constellation.textStyle.body,
            )
        }
    }

    @Composable
    private fun DisclaimerText(
        customUriHandler: UriHandler,
        textStyle: TextStyle,
        modifier: Modifier = Modifier,
    ) {
        val disclaimerContent = stringResource(R.string.copilot_disclaimer_generic)
        // Only the paragraph style comes from the caller; every other markdown element keeps
        // MarkdownStyles defaults.
        val markdownStyles = MarkdownStyles.buildWith(paragraph = textStyle)
        // runCatching drops any exception thrown by openUri, so a link that no handler accepts is
        // silently ignored rather than propagating into composition. Scrolling is off because the
        // text sits inside a Row or a sheet Column that handles its own sizing.
        MarkdownRenderer(
            modifier = modifier,
            styles = markdownStyles,
            rawText = disclaimerContent,
            linkHandler = { link ->
                runCatching { customUriHandler.openUri(link) }
            },
            scroll = false,
        )
    }

    @Composable
    private fun ClickableDisclaimerText(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val clickableDisclaimerText = stringResource(R.string.copilot_disclaimer_short)
        val learnMoreText = stringResource(R.string.copilot_disclaimer_learn_more)
        val textColor = Constellation.color.text.subtle
        // Both spans share the subtle color and only the learn-more part is underlined, but the
        // click target is the whole Text. Modifier order matters: the outer horizontal padding
        // lies outside the clickable area, and the tight padding after clickable enlarges the
        // touch and ripple region around the text.
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = textColor)) { append(clickableDisclaimerText) }
                append(" ")
                withStyle(SpanStyle(color = textColor, textDecoration = TextDecoration.Underline)) {
                    append(learnMoreText)
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.default)
                .clickable(onClick = onClick)
                .padding(Constellation.size.spacing.tight),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.finePrint,
        )
    }

    @Composable
    private fun DisclaimerDialog(customTabUriHandler: UriHandler, onDismiss: () -> Unit) {
        // The sheet's onDismissRequest and the close button in the content both invoke the same
        // onDismiss, so swiping away and tapping close reset the caller's flag identically.
        StyledModalBottomSheet(onDismissRequest = onDismiss) {
            DisclaimerDialogContent(customTabUriHandler = customTabUriHandler, onDismiss = onDismiss)
        }
    }

    companion object
}
