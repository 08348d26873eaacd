/*
 * Draws an outlined call-to-action button showing an avatar, a fixed contact title and, when
 * present, a person's name. The name scrolls horizontally when animations are enabled and is
 * ellipsized otherwise. One theme-dependent color from primaryCtaColor is shared by the border and
 * both text lines, so they change together with the system dark mode.
 */
package com.galvedex.android.showcase.module.cta.impl.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.premiumlistings.ui.ProfileImage
import com.galvedex.android.showcase.module.cta.impl.R
import com.galvedex.android.ui.base.extensions.areAnimationsEnabled

/**
 * Both name and imageUrl may be null; imageUrl goes straight to ProfileImage, and a null or blank
 * name leaves only the title line. onClick is passed unchanged to the button.
 */
@Composable
@SuppressLint("UseConstellationComponents")
fun ShowcaseAgentCtaButton(
    name: String?,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The test tag is added after the caller's modifier, so a caller's own testTag is overridden
    // by this one.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.testTag("SHOWCASE_AGENT_CTA_BUTTON_TEST_TAG"),
        shape = RoundedCornerShape(Constellation.size.radius.obj.default),
        border = BorderStroke(
            Constellation.size.border.default,
            primaryCtaColor()
        ),
        contentPadding = PaddingValues(Constellation.size.spacing.tighter)
    ) {
        // Filling the width and centering horizontally keeps the avatar and text block together in
        // the middle of the button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ProfileImage(
                avatarSize = AvatarSize.S,
                imageUrl = imageUrl,
                modifier = Modifier.padding(end = Constellation.size.spacing.tighter),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.showcase_agent_cta_contact_title),
                    color = primaryCtaColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Constellation.textStyle.bodyXS,
                )
                // A blank value such as "  " is treated like null, so no empty second line is laid
                // out.
                if (!name.isNullOrBlank()) {
                    val scrollState = rememberScrollState()
                    // Scrolling depends on the device's animation setting, so with animations off
                    // the name stays static and ellipsized.
                    val isScrollingEnabled = LocalContext.current.areAnimationsEnabled()
                    Text(
                        text = name,
                        modifier =
                            if (isScrollingEnabled) {
                                // Scrolled only by the effect below, not by the user
                                Modifier.horizontalScroll(scrollState, enabled = false)
                            } else {
                                Modifier
                            },
                        color = primaryCtaColor(),
                        overflow =
                            if (isScrollingEnabled) {
                                // Visible instead of Ellipsis so the name is not cut off while it
                                // scrolls.
                                TextOverflow.Visible
                            } else {
                                TextOverflow.Ellipsis
                            },
                        maxLines = 1,
                        style = Constellation.textStyle.bodyBold,
                    )
                    if (isScrollingEnabled) {
                        // Keyed on Unit, the effect starts once when this branch enters
                        // composition and is not restarted when name changes. It restarts only if
                        // the branch leaves composition and returns, for example when name turns
                        // blank and then non-blank.
                        LaunchedEffect(Unit) { scrollState.scrollEffect() }
                    }
                }
            }
        }
    }
}

@Composable
private fun primaryCtaColor(): Color {
    // This reads the system dark-mode setting, not an app-level theme flag. Dark mode picks the
    // neutral on-hero text color, and light mode picks the hero action color.
    val isDarkTheme = isSystemInDarkTheme()
    return if (isDarkTheme) {
        Constellation.color.text.onHero.neutralFixed
    } else {
        Constellation.color.text.action.hero
    }
}
