/*
 * Shows a button for a message's sources that opens a modal bottom sheet listing them, and opens a
 * source's link in a web view when its text is tapped. SourcesButton holds a remembered flag that
 * the provider's button callback sets, and it composes SourcesDialog only while that flag is true.
 * SourcesDialog wraps SourcesDialogContent, which draws a header, a divider and one SourceLink per
 * source. Each SourceLink keeps its own flag for its web view, and every dismiss callback clears
 * the flag that opened it.
 */
package com.galvedex.android.copilot.chatclient.ui.richobjects

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.copilot.chatclient.model.Source
import com.galvedex.android.copilot.chatclient.ui.compose.WebViewRenderer
import com.galvedex.android.copilot.chatclient.ui.impl.R
import com.galvedex.android.copilot.richobject.sources.button.compose.SourcesButtonRichObjectProvider
import javax.inject.Inject

/**
 * Draws no button itself; the button's look and tap handling come from the injected provider.
 */
class SourcesButtonRichObject @Inject constructor(
    private val sourcesButtonRichObjectProvider: SourcesButtonRichObjectProvider
) {
    @Composable
    fun SourcesButton(sources: List<Source>, webViewRenderer: WebViewRenderer) {
        // remember keeps the flag across recompositions. A bare mutableStateOf would be recreated
        // as false on the recomposition that setting it triggers, so the sheet would never stay
        // shown.
        val showSources = remember { mutableStateOf(false) }
        sourcesButtonRichObjectProvider.SourcesButtonRichObject(
            modifier = Modifier,
            onSourcesSelected = {
                showSources.value = true
            }
        )

        // Clearing the flag in onDismiss drops the sheet from composition; the button stays
        // composed either way.
        if (showSources.value) {
            SourcesDialog(
                sources = sources,
                webViewRenderer = webViewRenderer,
                onDismiss = {
                    showSources.value = false
                }
            )
        }
    }

    @Composable
    private fun SourceLink(source: Source, renderer: WebViewRenderer) {
        // State is remembered by call position inside the forEach, with no key, so if the list
        // reorders, an open web view stays with the slot rather than the source.
        val showWebView = remember { mutableStateOf(false) }
        Box(Modifier, contentAlignment = Alignment.TopStart) {
            Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Only this line is clickable. For example, index 3 shows as "3. " followed by the
                // link.
                Text(
                    text = "${source.index}. ${source.link}",
                    modifier = Modifier.clickable {
                        showWebView.value = true
                    },
                    color = Constellation.color.text.link
                )
                // The title sits under the link, indented by the default spacing.
                Text(text = source.title, modifier = Modifier.padding(start = Constellation.size.spacing.default))
            }
        }

        // The renderer is composed next to the row while the flag is true; its callback clears the
        // flag to close it.
        if (showWebView.value) {
            renderer.Renderer(source.link) {
                showWebView.value = false
            }
        }
    }

    @Composable
    internal fun SourcesDialog(sources: List<Source>, webViewRenderer: WebViewRenderer, onDismiss: () -> Unit) {
        // The sheet's own dismissal and the header's close button both call the same onDismiss, so
        // either one clears the caller's flag.
        StyledModalBottomSheet(onDismiss) {
            SourcesDialogContent(sources, webViewRenderer, onDismiss)
        }
    }

    @Composable
    internal fun SourcesDialogContent(
        sources: List<Source>,
        webViewRenderer: WebViewRenderer,
        onDismiss: () -> Unit
    ) {
        // verticalScroll lets a long source list scroll inside the sheet. The bottom gets the
        // looser spacing.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.looser
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) takes all free width, which pushes the close button to the far end.
                Text(
                    text = stringResource(id = R.string.sources),
                    modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                    style = Constellation.textStyle.headingXS
                )
                // The button is always enabled and only forwards to onDismiss.
                StyledBareIconButton(
                    state = IconButtonState(
                        iconResId = ConstellationR.drawable.ic_cn_close_circle_filled,
                        iconContentDescription = stringResource(id = ConstellationR.string.cn_dismiss_text),
                        enabled = true
                    ),
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    type = BareButtonColorType.Neutral
                )
            }

            HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
            Spacer(
                modifier = Modifier.height(Constellation.size.spacing.default)
            )

            // Sources appear in list order. An empty list leaves just the header, divider and
            // spacer.
            sources.forEach {
                SourceLink(source = it, renderer = webViewRenderer)
            }
        }
    }
}
