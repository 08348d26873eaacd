/*
 * Shows two modal bottom sheets, each with a drag handle, a titled area with default-spacing
 * padding and body text from string resources. Each sheet wrapper owns its sheet state and
 * coroutine scope. On a dismiss request it plays the hide animation, then calls the caller's
 * onDismiss. The Layout functions add the title and padding, and the Content functions supply the
 * body. The showcase body puts a bold, underlined, tappable link text in front of the body text
 * and sends taps to onShowcaseUrlClick.
 */
package com.galvedex.android.hdp.seller.demand.impl.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.hdp.seller.demand.impl.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PriceInfoBottomSheet(onDismiss: () -> Unit) {
    // Skipping the partially expanded state means the sheet opens straight to full height and
    // hide() goes directly to hidden, with no half-height stop.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    StyledModalBottomSheet(
        onDismissRequest = {
            // Animate the sheet away before notifying the caller.
            coroutineScope.launch {
                modalSheetState.hide()
            }.invokeOnCompletion {
                // invokeOnCompletion fires whether the hide job finishes or is cancelled, for
                // example when the scope leaves composition. The caller is therefore notified in
                // both cases.
                onDismiss()
            }
        },
        sheetState = modalSheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        content = { PriceInfoBottomSheetLayout() },
    )
}

@Composable
fun PriceInfoBottomSheetLayout() {
    // The same layout is used for both sheets' shape: title from resources, body slot, header top
    // padding kept, and uniform default spacing on all sides.
    ModalBottomSheetContent(
        title = stringResource(R.string.seller_demand_price_info_title),
        bodyContent = { PriceInfoBottomSheetContent() },
        removeHeaderTopPadding = false,
        contentPadding = PaddingValues(Constellation.size.spacing.default),
    )
}

@Composable
internal fun PriceInfoBottomSheetContent() {
    // The price sheet body is a single plain paragraph with no interactive parts.
    Text(
        text = stringResource(R.string.seller_demand_price_info_body),
        style = Constellation.textStyle.body,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowcaseInfoBottomSheet(
    onShowcaseUrlClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // This repeats the price sheet's dismiss pattern. Only the content slot differs, which
    // forwards the link callback down to the body.
    StyledModalBottomSheet(
        onDismissRequest = {
            // Animate the sheet away before notifying the caller.
            coroutineScope.launch {
                modalSheetState.hide()
            }.invokeOnCompletion {
                onDismiss()
            }
        },
        sheetState = modalSheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        content = { ShowcaseInfoBottomSheetLayout(onShowcaseUrlClick) },
    )
}

@Composable
fun ShowcaseInfoBottomSheetLayout(
    onShowcaseUrlClick: () -> Unit,
) {
    ModalBottomSheetContent(
        title = stringResource(R.string.seller_demand_showcase_bottom_sheet_title),
        bodyContent = { ShowcaseInfoBottomSheetContent(onShowcaseUrlClick) },
        removeHeaderTopPadding = false,
        contentPadding = PaddingValues(Constellation.size.spacing.default),
    )
}

@Composable
private fun ShowcaseInfoBottomSheetContent(onShowcaseUrlClick: () -> Unit) {
    val linkText = stringResource(R.string.seller_demand_showcase_bottom_sheet_link)
    val bodyText = stringResource(R.string.seller_demand_showcase_bottom_sheet_text)
    val annotatedString =
        buildAnnotatedString {
            // The Clickable annotation carries no URL; a tap only runs the listener. Keying
            // remember on onShowcaseUrlClick reuses one listener across recompositions and builds
            // a new one only when the callback changes.
            withLink(
                link =
                    LinkAnnotation.Clickable(
                        tag = "showcase_url",
                        linkInteractionListener = remember(onShowcaseUrlClick) { LinkInteractionListener { onShowcaseUrlClick() } },
                    ),
            ) {
                withStyle(
                    SpanStyle(
                        color = Constellation.color.text.action.hero,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    // The link text is appended before the body text. Whatever the two strings
                    // contain decides the reading order and spacing, because no separator is
                    // inserted between them.
                    append(linkText)
                }
            }
            append(bodyText)
        }
    // Text handles LinkAnnotation taps itself, so no extra click modifier is needed for the link
    // span.
    Text(
        text = annotatedString,
        style = Constellation.textStyle.body,
    )
}
