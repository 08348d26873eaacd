/*
 * Shows an info icon button that opens a modal bottom sheet holding a title and a message, in
 * which tagged URL ranges become tappable links. A remembered boolean decides whether the sheet is
 * in the composition at all. The icon sets it to true and calls the optional click callback. The
 * sheet's own dismiss request clears it at once, while the content's dismiss action first animates
 * the sheet away. Each link tap, whether on a link span or through the accessibility click action,
 * passes the start offset of its annotation to onLinkClick.
 */
package com.galvedex.android.home.search.filter.common.ui.icons

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.ui.R as UiR

import kotlinx.coroutines.launch

/**
 * Modal bottom sheet with text content and a 'more info' icon that launches the modal bottom sheet.
 */
@Composable
fun BottomSheetMoreInfoIcon(
    modifier: Modifier = Modifier,
    bottomSheetTitle: String,
    bottomSheetMessage: AnnotatedString,
    accessibilityLabel: String? = null,
    onLinkClick: (Int) -> Unit = {},
    onMoreInfoClick: (() -> Unit)? = null,
) {
    // Kept across recompositions; while false, the sheet and its content are not composed at all.
    val showBottomSheet = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // With a label, the formatted resource builds the icon's description from that label; without
    // one, a generic description is used.
    val accessibilityDescription = if (accessibilityLabel != null) {
        stringResource(R.string.accessible_moreinfo_icon_formatted, accessibilityLabel)
    } else {
        stringResource(UiR.string.accessible_moreinfo_icon)
    }

    StyledBareIconButton(
        state = IconButtonState(
            iconResId = ConstellationR.drawable.ic_cn_info_outline,
            iconContentDescription = accessibilityDescription,
        ),
        type = BareButtonColorType.BrandAlt,
        onClick = {
            showBottomSheet.value = true
            onMoreInfoClick?.invoke()
        },
        modifier = modifier,
    )

    if (showBottomSheet.value) {
        StyledModalBottomSheet(
            onDismissRequest = { showBottomSheet.value = false },
            sheetState = sheetState,
            dragHandle = null,
        ) {
            ModalBottomSheetContent(
                title = bottomSheetTitle,
                removeHeaderTopPadding = false,
                modifier = Modifier.navigationBarsPadding(),
                onDismiss = {
                    scope.launch {
                        // hide() suspends until the slide-out animation ends, so the flag is
                        // cleared only afterwards and the sheet stays composed while it animates
                        // away.
                        sheetState.hide()
                        showBottomSheet.value = false
                    }
                }
            ) {
                // Tag used to look up URL ranges in the message; links appear only for string
                // annotations stored under this tag.
                val urlForLinks = stringResource(id = R.string.more_info_dialog_url_annotation)
                // When the message has any tagged range, accessibility services get one click
                // action that acts like tapping the first link and returns true to mark the click
                // as handled; later links are not reachable through this action.
                val linkModifier = Modifier.semantics {
                    val annotations = bottomSheetMessage.getStringAnnotations(
                        urlForLinks,
                        0,
                        bottomSheetMessage.length
                    )
                    if (annotations.isNotEmpty()) {
                        onClick {
                            onLinkClick(annotations[0].start)
                            true
                        }
                    }
                }
                // Copies the message and lays a URL link over each tagged range, using the
                // annotation's item as the URL and the body style in link colour with an
                // underline. For example, a range from 10 to 18 gives characters 10 to 17 a link
                // whose tap calls onLinkClick(10). Because a listener is supplied, Compose runs
                // that listener in place of opening the URL itself.
                val styledBottomSheetMessage =
                    buildAnnotatedString {
                        append(bottomSheetMessage)
                        val linkStartStop = bottomSheetMessage.getStringAnnotations(urlForLinks, 0, bottomSheetMessage.length)
                        linkStartStop.forEach { part ->
                            addLink(
                                LinkAnnotation.Url(
                                    url = part.item,
                                    styles = TextLinkStyles(
                                        Constellation.textStyle.body.toSpanStyle().copy(
                                            color = Constellation.color.text.link,
                                            textDecoration = TextDecoration.Underline
                                        )
                                    ),
                                    linkInteractionListener = {
                                        onLinkClick(part.start)
                                    }),
                                start = part.start,
                                end = part.end
                            )
                        }
                    }

                // The semantics modifier above applies to the whole text, not to each link.
                Text(
                    text = styledBottomSheetMessage,
                    style = Constellation.textStyle.body,
                    modifier = linkModifier,
                )
            }
        }
    }
}
