/*
 * Builds a Compose card that shows up to three overlapping thumbnails, a title with an inline info
 * icon, a description and a full-width outlined button, all driven by one RollupCardState.
 * RollUpCard passes the state down to ImageAndTitle, which calls Images. homeCount chooses the
 * thumbnail count, the title string and the button text, and rollupCardCtaType chooses the
 * description. The outer Box carries a visibility tracker whose onGloballyPositioned callback
 * reports onVisible. onCtaClick goes to the button and onInfoClick to the info icon.
 */
package com.galvedex.android.propertylist.ui.vow.rollupcard

import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.propertylist.impl.R
import com.galvedex.android.propertylist.ui.list.state.RollupCardCtaType
import com.galvedex.android.propertylist.ui.list.state.RollupCardState

@Composable
private fun Images(state: RollupCardState) {
    val iconSize = Constellation.size.dimension.icon.xl
    val borderSize = Constellation.size.border.default
    val cornerRadius = Constellation.size.radius.obj.default
    val neutralColor = Constellation.color.bg.neutral

    // Each further image is shifted right by this fraction of the icon size, so the images overlap
    val imageOffsets = 0.64f

    // A homeCount of 1 gives one image and 2 gives two; every other value, including 0 or a
    // negative count, falls to else and gives three.
    val images = when(state.homeCount) {
        1 -> listOf(R.drawable.home_image_1)
        2 -> listOf(R.drawable.home_image_1, R.drawable.home_image_2)
        else -> listOf(R.drawable.home_image_1, R.drawable.home_image_2, R.drawable.home_image_3)
    }
    Box(
        modifier = Modifier
    ) {
        // The boxes are stacked in one Box in list order, so each later image is drawn over the
        // one before. For index 2 the box is 2.28 × iconSize wide with 1.28 × iconSize of start
        // padding, leaving an iconSize-wide square shifted right.
        images.forEachIndexed { index, imageRes ->
            Box(
                modifier = Modifier
                    .size(
                        width = iconSize + (iconSize * imageOffsets * index),
                        height = iconSize
                    )
                    .padding(start = iconSize * imageOffsets * index)
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(neutralColor)
            ) {
                // Padding the image by borderSize inside the neutral-coloured clipped box leaves a
                // neutral ring around it that reads as a border.
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSize)
                        .padding(borderSize)
                        .clip(RoundedCornerShape(cornerRadius)),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * With the default displayMode of 4, trackVisibility never calls onVisible, because only modes 3
 * and 6 report.
 */
@Composable
fun RollUpCard(
    state: RollupCardState,
    modifier: Modifier = Modifier,
    displayMode: Int? = 4,
    onCtaClick: () -> Unit = { },
    onVisible: () -> Unit = { },
    onInfoClick: (() -> Unit)? = null,
) {
    val spacerSmall = Constellation.size.spacing.tightest
    // The visibility tracker is applied to this outer Box, so its measured bounds include the
    // card's horizontal padding.
    Box(
        modifier = modifier
            .trackVisibility(displayMode, onVisible = { onVisible() })
    ) {
        ElevatedNeutralCard(
            modifier = Modifier
                .padding(horizontal = spacerSmall)
                .background(Constellation.color.bg.neutral),
            containerColor = Constellation.color.bg.neutral
        ) {
            Column(
                modifier = Modifier
                    .padding(Constellation.size.spacing.default)
                    .background(Constellation.color.bg.neutral),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
                horizontalAlignment = Alignment.Start,
            ) {
                // The same state feeds the title row, and homeCount is read again below for the
                // button text.
                ImageAndTitle(state, onInfoClick)
                Text(
                    getDescription(state.rollupCardCtaType),
                    color = Constellation.color.text.subtle,
                    maxLines = 3,
                    style = Constellation.textStyle.bodySmall,
                )
                StyledOutlinedButton(
                    state = ButtonState(getCtaText(state.homeCount)),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onCtaClick
                )
            }
        }
    }
}

// Calls onVisible once per layout node when at least `threshold` of its height lies inside
// the window's visible frame, and only for display modes 3 and 6.
@Composable
private fun Modifier.trackVisibility(
    displayMode: Int?,
    threshold: Float = 0.5f,
    onVisible: () -> Unit,
): Modifier {
    val view = LocalView.current
    // The map is remembered, so marks written by the callback last across recompositions; it is
    // keyed by the coordinates' hash code.
    val isVisible = remember { mutableMapOf<Int, Boolean>() }

    val callback = remember(isVisible, view, threshold, displayMode, onVisible) {
        { coordinates: LayoutCoordinates ->
            val localToWidowTransform = coordinates.hashCode()
            val rect = coordinates.boundsInWindow()
            val hasVisible = isVisible[localToWidowTransform] == true
            val elementHeight = rect.bottom - rect.top
            // A zero-height element is skipped, which also keeps the division below from dividing
            // by zero.
            if (!hasVisible && elementHeight > 0) {
                val windowVisibleRegion = Rect()
                view.getWindowVisibleDisplayFrame(windowVisibleRegion)

                // The element's vertical span is clipped to the visible frame. For bounds 900 to
                // 1100 and a frame bottom of 1000, the overlap is 100 of 200, giving 0.5, which
                // meets the default threshold.
                val intersectionTop = maxOf(rect.top, windowVisibleRegion.top.toFloat())
                val intersectionBottom = minOf(rect.bottom, windowVisibleRegion.bottom.toFloat())

                val visiblePercentage = maxOf(0f, intersectionBottom - intersectionTop) / elementHeight

                // The display-mode test sits inside the visibility check. In any other mode
                // nothing is marked, so the measurement repeats on every positioning pass.
                if (visiblePercentage >= threshold &&
                    (displayMode == 3 || displayMode == 6)) {
                    // Marking before calling onVisible means later positioning passes for the same
                    // key skip the whole check.
                    isVisible[localToWidowTransform] = true
                    onVisible()
                }
            }
        }
    }
    return this.onGloballyPositioned(callback)
}

@Composable
private fun ImageAndTitle(state: RollupCardState, onInfoClick: (() -> Unit)? = null) {
    val largeSpacer = Constellation.size.spacing.tight
    Row(
        Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Images(state)
        Spacer(modifier = Modifier.width(largeSpacer))
        // The plural title passes homeCount as its format argument; only exactly 1 uses the
        // singular string.
        val title = if (state.homeCount == 1) stringResource(R.string.rollup_card_title_one_home)
            else stringResource(R.string.rollup_card_title_two_or_more_homes, state.homeCount)

        val annotatedText = buildAnnotatedString {
            append(title)
            // The "infoIcon" id here must match the key in inlineContentMap, or the icon is not
            // drawn. The alternate text is what the text carries for the placeholder.
            appendInlineContent("infoIcon", stringResource(R.string.info_icon_alternate_text))
        }

        // The placeholder is one bodyBold line height square and is centred on the line. The md
        // icon is drawn inside that space.
        val inlineContentMap = mapOf(
            "infoIcon" to InlineTextContent(
                Placeholder(
                        width = Constellation.textStyle.bodyBold.lineHeight,
                        height = Constellation.textStyle.bodyBold.lineHeight,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                // When onInfoClick is null the icon is still clickable, but the safe call makes a
                // tap do nothing.
                Icon(
                    painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_info_outline),
                    contentDescription = stringResource(R.string.info_icon_alternate_text),
                    modifier = Modifier
                        .size(Constellation.size.dimension.icon.md)
                        .clickable(onClick = { onInfoClick?.invoke() }),
                    tint = Constellation.color.icon.link
                )
            }
        )
        // The semantics modifier sets this text's content description to the title string alone.
        Text(
            annotatedText,
            modifier = Modifier.semantics { this.contentDescription=title },
            color = Constellation.color.text.neutral,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            inlineContent = inlineContentMap,
            style = Constellation.textStyle.bodyBold
        )
    }
}

@Composable
private fun getDescription(type: RollupCardCtaType): String {
    // The when has no else branch, so every RollupCardCtaType case must be listed here for it to
    // compile.
    return when (type) {
        RollupCardCtaType.SIGN_IN -> stringResource(R.string.rollup_card_sign_in_description)
        RollupCardCtaType.EMAIL_NAME_AND_ATTESTATION -> stringResource(R.string.rollup_card_name_email_and_attestation_description)
        RollupCardCtaType.EMAIL_AND_ATTESTATION -> stringResource(R.string.rollup_card_email_and_attestation_description)
        RollupCardCtaType.NAME_AND_ATTESTATION -> stringResource(R.string.rollup_card_name_and_attestation_description)
        RollupCardCtaType.ATTESTATION -> stringResource(R.string.rollup_card_attestation_description)
    }
}

@Composable
private fun getCtaText(homeCount: Int): String {
    // Only a homeCount of exactly 1 picks the singular text; 0 and every count above 1 get the
    // plural one.
    return if (homeCount == 1)
        stringResource(R.string.view_another_home)
    else
        stringResource(R.string.view_more_homes)
}
