/*
 * Renders a persona introduction card for the invitation landing screen: a header row with a
 * caller-supplied avatar, name and subtitle, then a divider, then a titled list of bullet points.
 * InvitePersonaIntroCard splits InviteAcceptancePersonaIntroData between the header and body
 * composables and passes the avatar and optional trailing slots through unchanged.
 */
package com.galvedex.android.invitation.impl.ui.landing.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SurfaceCard
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceBulletPoint
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptancePersonaIntroData

@Composable
internal fun InvitePersonaIntroCard(
    modifier: Modifier = Modifier,
    model: InviteAcceptancePersonaIntroData,
    avatarContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit = {},
) {
    SurfaceCard {
        // The caller's modifier goes on this inner Column, not on SurfaceCard, so any size or
        // padding the caller sets applies inside the card surface, added to the default spacing
        // padding.
        Column(
            modifier = modifier
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            horizontalAlignment = Alignment.Start
        ) {
            // trailingContent defaults to an empty lambda, so the header shows nothing extra
            // unless a caller supplies it.
            InvitePersonaIntroHeader(
                title = model.name,
                subtitle = model.subtitle,
                avatarContent = avatarContent,
                trailingContent = trailingContent
            )
            HorizontalLineDivider()
            InvitePersonaIntroBody(
                title = model.descriptionTitle,
                body = model.descriptionBody,
            )
        }
    }
}

@SuppressLint("ComposableLambdaParameterNaming")
@Composable
internal fun InvitePersonaIntroHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    avatarContent: @Composable (() -> Unit),
    trailingContent: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        avatarContent()
        // The Spacer has no size of its own; horizontal padding on both sides gives a gap of twice
        // the tight spacing between the avatar and the text.
        Spacer(modifier = Modifier.padding(horizontal = Constellation.size.spacing.tight))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = title,
                style = Constellation.textStyle.bodyBold
            )
            Text(
                text = subtitle,
                style = Constellation.textStyle.body
            )
            // Trailing content is placed in the text column below the subtitle, not at the end of
            // the row.
            trailingContent()
        }
    }
}

@Composable
internal fun InvitePersonaIntroBody(
    modifier: Modifier = Modifier,
    title: String,
    body: List<InviteAcceptanceBulletPoint>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.bodyBold
        )
        // Vertical padding on both sides puts twice the tighter spacing between the title and the
        // first bullet.
        Spacer(modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter))
        // Bullets keep list order and all get the same icon colour; an empty list leaves only the
        // title and the spacer.
        body.forEach { bullet ->
            InviteAcceptanceBulletItem(
                item = bullet,
                color = Constellation.color.icon.express.insight.strong,
            )
        }
    }
}
