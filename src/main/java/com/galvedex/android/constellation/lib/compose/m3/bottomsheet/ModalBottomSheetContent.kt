/*
 * Renders the content of a modal bottom sheet: an optional header row with an icon, a title and a
 * close button, then a vertically scrolling body. The public String overload wraps its text in an
 * AnnotatedString and hands it to the internal overload. That overload turns the text into a body
 * Text slot and calls the slot-based overload, which does all of the layout. The header row is
 * drawn when a title, an icon or a dismiss callback is given. Its vertical padding and the divider
 * under it appear only when a title or an icon is present.
 */
package com.galvedex.android.constellation.lib.compose.m3.bottomsheet

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

/**
 * BottomSheet content with a sticky header and string body
 */
@Composable
public fun ModalBottomSheetContent(
    title: String?,
    bodyText: String,
    removeHeaderTopPadding: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
    scrollState: ScrollState = rememberScrollState(),
    backgroundColor: Color = Constellation.colorT3.bottomSheet.bg,
    headingColor: Color = Constellation.colorT3.bottomSheet.heading,
    iconRes: Int? = null,
    iconContentDescription: String? = null
) {
    // The text becomes an AnnotatedString with no styles. contentPadding is not forwarded, so
    // string bodies always get the default body padding from the slot overload.
    ModalBottomSheetContent(
        title = title,
        annotatedBodyText = AnnotatedString(bodyText),
        removeHeaderTopPadding = removeHeaderTopPadding,
        modifier = modifier,
        onDismiss = onDismiss,
        scrollState = scrollState,
        backgroundColor = backgroundColor,
        headingColor = headingColor,
        iconRes = iconRes,
        iconContentDescription = iconContentDescription
    )
}

/**
 * BottomSheet content with a sticky header and custom body
 * @param bodyContent - Custom body content supporting custom components
 */
@Composable
public fun ModalBottomSheetContent(
    title: String?,
    removeHeaderTopPadding: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(
        start = Constellation.sizeT3.bottomSheet.paddingHorz,
        top = Constellation.sizeT3.bottomSheet.contentPaddingTop,
        end = Constellation.sizeT3.bottomSheet.paddingHorz,
        bottom = Constellation.sizeT3.bottomSheet.contentPaddingBottom),
    scrollState: ScrollState = rememberScrollState(),
    backgroundColor: Color = Constellation.colorT3.bottomSheet.bg,
    headingColor: Color = Constellation.colorT3.bottomSheet.heading,
    iconRes: Int? = null,
    iconContentDescription: String? = null,
    bodyContent: @Composable () -> Unit
) {
    // Only a title or an icon counts as a header. A sheet with only onDismiss still gets a row for
    // the close button, but with zero vertical padding and no divider.
    val showHeader = (title != null || iconRes != null)

    // The outer column does not scroll. Only the inner body column scrolls, which keeps the header
    // fixed above the body content.
    Column(
        modifier = modifier
            .debugHighlighter()
            .background(color = backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row is drawn if any header element exists. With title, iconRes and onDismiss
        // all null, the body starts at the top of the sheet.
        if ((showHeader || onDismiss != null)) {
            // For example, removeHeaderTopPadding = false with title "Info" gives
            // headerPaddingTop. A sheet with only onDismiss gets 0.dp even when
            // removeHeaderTopPadding is false.
            val headerPaddingTop = if (!removeHeaderTopPadding && showHeader) {
                Constellation.sizeT3.bottomSheet.headerPaddingTop
            } else {
                0.dp
            }

            // Bottom padding separates the title or icon from the divider. A row holding only the
            // dismiss button gets none.
            val headerPaddingBottom = if (showHeader) {
                Constellation.sizeT3.bottomSheet.headerPaddingBottom
            } else {
                0.dp
            }

            val paddingHorz = Constellation.sizeT3.bottomSheet.paddingHorz
            // When the close button sits at the trailing edge, the end padding switches to
            // paddingTrailingWithIconButton instead of the usual horizontal padding.
            val paddingTrailingWithIconButton = if (onDismiss != null) {
                Constellation.sizeT3.bottomSheet.paddingTrailingWithIconButton
            } else {
                Constellation.sizeT3.bottomSheet.paddingHorz
            }

            // Arrangement.End keeps the close button on the right when there is no title row. When
            // there is one, its weight takes all the width left over, so the arrangement has no
            // visible effect.
            Row(
                modifier = Modifier
                    .padding(start = paddingHorz, end = paddingTrailingWithIconButton)
                    .padding(top = headerPaddingTop, bottom = headerPaddingBottom)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showHeader) {
                    // weight(1f) gives the icon and title the width left after the close button. A
                    // long title therefore wraps instead of pushing the button off the row.
                    Row(
                        modifier = Modifier
                            .padding(vertical = Constellation.sizeT3.bottomSheet.headerTextPaddingVert)
                            .weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (iconRes != null) {
                            // The icon shares headingColor with the title and keeps a fixed md
                            // size. It has a trailing gap so it does not touch the title text.
                            Icon(
                                painter = painterResource(iconRes),
                                contentDescription = iconContentDescription,
                                modifier = Modifier.padding(end = Constellation.sizeT3.bottomSheet.headerGapLeading).size(Constellation.size.dimension.icon.md),
                                tint = headingColor
                            )
                        }

                        if (title != null) {
                            Text(
                                text = title,
                                color = headingColor,
                                style = Constellation.textStyle.headingXS
                            )
                        }
                    }
                }

                // The button comes after the title row, so it is laid out on the trailing side.
                // Its start padding keeps a gap between it and the title.
                if (onDismiss != null) {
                    BottomSheetDismissButton(
                        modifier = Modifier.padding(
                            start = Constellation.sizeT3.bottomSheet.headerGapTrailing
                        ),
                        onDismiss = onDismiss
                    )
                }
            }

            // The divider is full width and sits outside the padded row, so it spans the whole
            // sheet.
            if (showHeader) {
                HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
            }
        }

        // verticalScroll comes before padding, so the content padding sits inside the scrolled
        // area and scrolls with the body. Callers can pass their own scrollState to read or
        // control the scroll position.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The slot runs inside a Column, so several children emitted by bodyContent stack
            // vertically, aligned to the start.
            bodyContent()
        }
    }
}

/**
 * Adapts styled text into the slot overload. Span styles in annotatedBodyText are kept, and
 * Constellation.textStyle.body supplies the base style.
 */
@Composable
internal fun ModalBottomSheetContent(
    title: String?,
    annotatedBodyText: AnnotatedString,
    removeHeaderTopPadding: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
    scrollState: ScrollState = rememberScrollState(),
    backgroundColor: Color = Constellation.colorT3.bottomSheet.bg,
    headingColor: Color = Constellation.colorT3.bottomSheet.heading,
    iconRes: Int? = null,
    iconContentDescription: String? = null
) {
    // contentPadding is not passed here either, so the default padding built from the bottomSheet
    // size tokens always applies.
    ModalBottomSheetContent(
        title = title,
        removeHeaderTopPadding = removeHeaderTopPadding,
        modifier = modifier,
        onDismiss = onDismiss,
        scrollState = scrollState,
        backgroundColor = backgroundColor,
        headingColor = headingColor,
        iconRes = iconRes,
        iconContentDescription = iconContentDescription,
        bodyContent = {
            Text(
                text = annotatedBodyText,
                style = Constellation.textStyle.body
            )
        }
    )
}

/**
 * The close button is a neutral bare icon button with a fixed close drawable. Its accessibility
 * label comes from a string resource, and onDismiss is forwarded unchanged to
 * StyledBareIconButton.
 */
@Composable
private fun BottomSheetDismissButton(
        modifier: Modifier = Modifier,
        onDismiss: () -> Unit
    ) {
        StyledBareIconButton(
            IconButtonState(
                iconResId = R.drawable.ic_cn_close_native_filled,
                iconContentDescription = stringResource(R.string.cn_dismiss_text)
            ),
            onDismiss,
            type = BareButtonColorType.Neutral,
            modifier = modifier
        )
    }
