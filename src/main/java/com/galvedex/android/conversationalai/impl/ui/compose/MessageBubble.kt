/*
 * Renders one chat message as a rounded bubble, choosing one of two private layouts by the isUser
 * flag. MessageBubble derives horizontal padding from Constellation size tokens, adds it to the
 * caller's modifier and hands the result to UserMessageBubble or OtherMessageBubble. User messages
 * fill the width and are pushed to the end edge, while other messages follow a sparkle icon at the
 * start. Each bubble flattens the bottom corner on the side it leans toward.
 */
package com.galvedex.android.conversationalai.impl.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The caller's modifier comes first in each chain, so anything the caller sets wraps outside the
 * padding added here.
 */
@Composable
fun MessageBubble(
    text: String,
    isUser: Boolean,
    modifier: Modifier = Modifier,
) {
    // Indents user messages so they line up past the icon shown beside other messages
    val senderMessageStartPadding =
        Constellation.size.spacing.default +
                Constellation.size.dimension.icon.lg +
                Constellation.size.spacing.tighter

    // fillMaxWidth is needed here because UserMessageBubble relies on the Row spanning the width
    // for its end arrangement to take effect.
    if (isUser) {
        val user = modifier
            .fillMaxWidth()
            .padding(start = senderMessageStartPadding, end = Constellation.size.spacing.default)

        UserMessageBubble(text, user)
    } else {
        // The start padding here, plus the icon size and gap passed below, adds up to the same sum
        // as senderMessageStartPadding.
        val other = modifier.padding(start = Constellation.size.spacing.default, end = Constellation.size.spacing.looser)

        // These are the same icon size and gap tokens summed above, so changing one place without
        // the other breaks the alignment between user and other messages.
        OtherMessageBubble(
            text,
            Constellation.size.dimension.icon.lg,
            Constellation.size.spacing.tighter,
            other
        )
    }
}

@Composable
private fun UserMessageBubble(text: String, modifier: Modifier = Modifier) {
    // Arrangement.End only pushes the bubble right because the Row was given the full width by its
    // modifier.
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // Message bubble
        Box(
            modifier = Modifier
                .background(
                    color = Constellation.color.bg.express.insight.hero,
                    shape = RoundedCornerShape(
                        topStart = Constellation.size.radius.sheet.default,
                        topEnd = Constellation.size.radius.sheet.default,
                        bottomEnd = 0.dp,
                        bottomStart = Constellation.size.radius.sheet.default
                    )
                )
                .padding(Constellation.size.spacing.default),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = text,
                color = Constellation.color.text.onHero.neutral,
                style = Constellation.textStyle.body
            )
        }
    }
}

@Composable
private fun OtherMessageBubble(text: String, iconSize: Dp, iconPadding: Dp, modifier: Modifier = Modifier) {
    // spacedBy puts iconPadding between the icon and the bubble, and Top alignment keeps the icon
    // level with the first line of a multi-line bubble.
    Row(
        horizontalArrangement = Arrangement.spacedBy(iconPadding),
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_sparkle_filled),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = Constellation.color.icon.express.insight.hero
        )

        // Message bubble
        Box(
            modifier = Modifier
                .background(
                    color = Constellation.color.bg.softest,
                    shape = RoundedCornerShape(
                        topStart = Constellation.size.radius.sheet.default,
                        topEnd = Constellation.size.radius.sheet.default,
                        bottomEnd = Constellation.size.radius.sheet.default,
                        bottomStart = 0.dp
                    )
                )
                .padding(Constellation.size.spacing.default),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = text,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.body
            )
        }
    }
}
