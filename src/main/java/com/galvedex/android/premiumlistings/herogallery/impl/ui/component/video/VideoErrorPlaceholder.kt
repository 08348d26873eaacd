/*
 * Shows an error state in place of a video. A blurred copy of an image fills the area, a faint
 * scrim darkens it, and a warning icon, message and filled button sit centred on top. The button
 * calls onClick, letting the caller retry loading. The layers stack in declaration order inside
 * one Box, so the column draws above both backgrounds.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.component.video

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.premiumlistings.herogallery.impl.R.string
import com.galvedex.android.premiumlistings.ui.BlurredImageBackground

@SuppressLint("UseConstellationThemedSurface")
@Composable
internal fun VideoErrorPlaceholder(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Every child positions itself, either through align or matchParentSize, so the TopStart
    // default does not decide the layout here.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        BlurredImageBackground(
            url = imageUrl,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
        )
        // matchParentSize takes the Box's size after the other children are measured. The scrim
        // therefore covers the whole placeholder without changing its size.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Constellation.color.bg.transparentImpactFixedFaint)
        )

        // Padding keeps the column's content off the edges on small placeholders, and spacedBy
        // puts a tight gap between icon, text and button.
        Column(
            modifier = Modifier
                .padding(Constellation.size.spacing.default)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon and the message share one colour so they read as a single unit over the
            // scrim.
            val iconTint = Constellation.color.text.onHero.neutralFixed
            // The icon has no content description because the message text below carries the
            // meaning for accessibility.
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_warning_outline),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.icon.lg),
                tint = iconTint
            )
            // This bottom padding adds to the column's spacing, so the button sits further from
            // the text than the text sits from the icon.
            Text(
                text = stringResource(string.hg_video_loading_error_message),
                modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
                color = iconTint,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.body
            )
            // The button is wrapped in its own ConstellationTheme call with false, so its styling
            // comes from that theme rather than the surrounding one.
            ConstellationTheme(false) {
                StyledFilledButton(
                    state = ButtonState(stringResource(string.hg_video_loading_error_refresh_button_text)),
                    onClick = onClick
                )
            }
        }
    }
}
