/*
 * Draws the skeleton for the profile hub while it loads: an optional header line, then a surface
 * holding a shimmering row shaped like the loaded card. The row splits its width between an image
 * block and a column of text-like bars, and the window width class picks the split. Every bar and
 * the image block share one color, chosen by dark or light theme. Bar heights come from text style
 * font sizes converted to dp, so the skeleton lines up with the text it stands in for.
 */
package com.galvedex.android.professionalprofile.profilehub.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubState
import com.galvedex.android.professionalprofile.profilehub.event.ProfessionalProfileHubEvent
import com.galvedex.android.professionalprofile.profilehub.impl.ui.components.ProfileHubSurface

/**
 * Layout on the Profile Hub page when showing the loading screen,
 * i.e. [ProfessionalProfileHubState.Loading].
 */
@Composable
fun ProfileHubLoadingLayout(
    state: ProfessionalProfileHubState.Loading,
    modifier: Modifier = Modifier,
    eventHandler: (ProfessionalProfileHubEvent) -> Unit,
) {
    // The caller's modifier goes on this outer column only. The header and the surface are spaced
    // by the default spacing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        // When headerText is null, no header is drawn and the surface becomes the first child.
        state.headerText?.let {
            Text(
                text = it,
                style = Constellation.textStyle.headingSmall,
            )
        }

        // One color is computed once here and passed to the image box and to every
        // PlaceholderBlock, so all of them change together with the theme.
        val placeholderColor = if (isSystemInDarkTheme()) {
            Constellation.color.bg.softer
        } else {
            Constellation.color.bg.softest
        }

        // The clickable flag and the event handler from the loading state pass straight through to
        // the surface.
        ProfileHubSurface(state.isHubClickable, eventHandler = eventHandler) {
            // height(IntrinsicSize.Min) bounds the row by its children's intrinsic height. Because
            // of this, the image box's fillMaxSize matches the text column's height rather than
            // growing without limit. The shimmer covers the whole row.
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).loadingShimmer(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Narrower image on expanded widths
                val imageWidthFraction = when (LocalSafeM3WindowSizeClass.current?.widthSizeClass) {
                    // A null size class also falls to the else branch. The weights add up to 1:
                    // Expanded gives 0.25 to the image and 0.75 to the text, and other widths give
                    // 0.4 and 0.6.
                    WindowWidthSizeClass.Expanded -> 0.25f
                    else -> 0.4f
                }
                // Image placeholder
                Box(
                    modifier = Modifier.weight(imageWidthFraction).wrapContentHeight().fillMaxSize()
                        .background(placeholderColor),
                )
                // Text placeholder
                Column(
                    modifier = Modifier.weight(1f - imageWidthFraction).wrapContentHeight().fillMaxSize()
                        .padding(Constellation.size.spacing.default),
                    verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Two title-like bars at headingSmall height take half and three quarters of
                    // the text column's width.
                    PlaceholderBlock(placeholderColor, fraction = 0.5f, height = with(LocalDensity.current) { Constellation.textStyle.headingSmall.fontSize.toDp() })
                    PlaceholderBlock(placeholderColor, fraction = 0.75f, height = with(LocalDensity.current) { Constellation.textStyle.headingSmall.fontSize.toDp() })
                    // Two groups of body-text bars follow. Each group has one full-width bar and
                    // one half-width bar, spaced more tightly than the groups themselves.
                    repeat(2) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            PlaceholderBlock(placeholderColor, height = with(LocalDensity.current) { Constellation.textStyle.bodySmall.fontSize.toDp() })
                            PlaceholderBlock(placeholderColor, fraction = 0.5f, height = with(LocalDensity.current) { Constellation.textStyle.bodySmall.fontSize.toDp() })
                        }
                    }
                }
            }
        }
    }
}

/**
 * A rounded bar that takes fraction of the parent's width. Clipping happens before background, so
 * the fill keeps the rounded corners. The default height converts the bodySmall font size through
 * the current density, so at a font scale of 1 a 12sp style gives a 12dp bar.
 */
@Composable
private fun PlaceholderBlock(
    color: Color,
    modifier: Modifier = Modifier,
    fraction: Float = 1f,
    height: Dp = with(LocalDensity.current) { Constellation.textStyle.bodySmall.fontSize.toDp() },
) = Box(
    modifier
        .fillMaxWidth(fraction)
        .height(height)
        .clip(RoundedCornerShape(Constellation.size.radius.obj.sharp))
        .background(color),
)
