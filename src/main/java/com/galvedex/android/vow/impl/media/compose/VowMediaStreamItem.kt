/*
 * Renders one media stream card in Compose: a vertical stack of cropped background images, one for
 * each drawable resource in the state, under a translucent tinted panel that centres optional
 * header and message text. The card's height grows with the number of images. When the state marks
 * the card clickable, a click on it is passed to the supplied event handler.
 */
package com.galvedex.android.vow.impl.media.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageClick
import com.galvedex.android.hdp.mediastream.ui.R
import com.galvedex.android.vow.media.state.VowMediaStreamItemState

/**
 * The bottom padding is applied after the fixed height. The box therefore stays tilesHeight tall,
 * and the padding reduces the space given to its children instead of adding room below the card.
 */
@Composable
@Suppress("LongMethod")
fun VowMediaStreamItem(
    modifier: Modifier = Modifier,
    state: VowMediaStreamItemState,
    eventHandler: (HdpUserEvent) -> Unit,
    bottomPadding: Dp = Constellation.size.spacing.micro.default,
) {
    val cardHeight = dimensionResource(R.dimen.ms_item_height)
    // For example, if ms_item_height were 120dp, three drawables would give a 360dp box, and an
    // empty list would give a height of 0dp.
    val tilesHeight = cardHeight * state.backgroundDrawableResList.size
    // A plain Modifier leaves the chain unchanged when the card is not clickable, so it gets
    // neither click handling nor button-role semantics.
    val clickableModifier =
        if (state.isClickable) {
            Modifier
                .clickable(
                    role = Role.Button,
                ) {
                    eventHandler(
                        OnMediaImageClick(
                            url = "",
                            index = 1,
                        ),
                    )
                }
        } else {
            Modifier
        }

    // The clickable modifier comes after the padding, so the bottom padding strip is outside the
    // touch target.
    Box(
        modifier =
            modifier
                .height(tilesHeight)
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = bottomPadding,
                ).then(clickableModifier),
        contentAlignment = Alignment.TopStart,
    ) {
        // The images come first because later children of a Box draw on top of earlier ones, which
        // lets the overlay column cover them.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each image is forced to cardHeight and cropped to fill the width, so sources of
            // different sizes still line up as equal tiles.
            state.backgroundDrawableResList.forEach { drawable ->
                Image(
                    painter = painterResource(id = drawable),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(cardHeight),
                )
            }
        }
        // The overlay covers the same area as all the tiles, and its 80% alpha tint lets the
        // images show through. spacedBy with CenterVertically groups the texts in the vertical
        // middle with a default gap between them.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        color = Constellation.color.bg.impactFixed.copy(alpha = 0.8f),
                    ).padding(
                        horizontal = Constellation.size.spacing.default,
                        vertical = 0.dp,
                    ),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null header or message is left out, so with both null the overlay is only the
            // tint.
            state.headerString?.let {
                // The column aligns children to the start, so each text centres itself with align,
                // and TextAlign.Center centres any wrapped lines.
                Text(
                    text = it,
                    modifier = Modifier.wrapContentSize().align(alignment = Alignment.CenterHorizontally),
                    color = Constellation.color.text.onHero.neutralFixed,
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.headingSmall,
                )
            }
            state.messageString?.let {
                Text(
                    text = it,
                    modifier = Modifier.wrapContentSize().align(alignment = Alignment.CenterHorizontally),
                    color = Constellation.color.text.onHero.neutralFixed,
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.body,
                )
            }
        }
    }
}
