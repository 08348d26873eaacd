/*
 * Builds a clickable card of fixed height and full width, with a square image on the left and the
 * caller's content to its right. PROPERTY_CARD_HEIGHT sets both the card height and the image
 * side, so the image always fills the card's height. A tap passes the card's clickValue, which may
 * be null, back to onClick.
 */
package com.galvedex.android.messaging.richobject.fallback.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedClickableCard

/**
 * Changing this value resizes both the card and its image square together.
 */
val PROPERTY_CARD_HEIGHT: Dp
    @Composable get() = 116.dp

@Composable
internal fun RichObjectCardContainer(
    modifier: Modifier = Modifier,
    clickValue: String?,
    imageUrl: String?,
    onClick: (propertyClickValue: String?) -> Unit,
    content: @Composable () -> Unit,
) {
    ElevatedClickableCard(onClick = {
        onClick(clickValue)
    }, modifier = modifier.height(PROPERTY_CARD_HEIGHT).fillMaxWidth()) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            PropertyImage(
                modifier =
                    Modifier
                        .size(PROPERTY_CARD_HEIGHT),
                url = imageUrl,
            )
            // The content takes the width left after the square image and is top-aligned with it.
            content()
        }
    }
}
