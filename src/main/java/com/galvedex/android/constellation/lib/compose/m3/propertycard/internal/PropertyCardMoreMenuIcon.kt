/*
 * Draws the more-menu button for property cards as a bare icon button in the BrandAlt color type.
 * The icon depends on the active ConstellationTheme brand, and every tap plays a keyboard-tap
 * haptic before calling the optional callback, so even a null onClick still gives haptic feedback.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard.internal

import android.view.HapticFeedbackConstants
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand

/**
 * Reusable more menu button for [com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCard].
 */
@Composable
fun PropertyCardMoreMenuIcon(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The host view is read during composition because haptics must go through a View, and the
    // click lambda later runs outside composition.
    val view = LocalView.current
    val state = IconButtonState(
        iconResId = if (ConstellationTheme.theme == ConstellationBrand.Legacy) {
            R.drawable.ic_cn_more_outline
        } else {
            R.drawable.ic_cn_more_filled
        },
        iconContentDescription = stringResource(id = R.string.more_menu_icon_button),
    )
    StyledBareIconButton(
        state = state,
        onClick = {
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            onClick?.invoke()
        },
        modifier = modifier,
        type = BareButtonColorType.BrandAlt,
    )
}
