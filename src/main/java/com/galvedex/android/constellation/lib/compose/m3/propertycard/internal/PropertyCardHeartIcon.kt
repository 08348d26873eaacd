/*
 * Draws a heart toggle button whose icon shows whether a property is saved. A tap plays
 * keyboard-tap haptic feedback and then passes the new checked state to onToggle. The button holds
 * no state of its own: the icon follows isSaved only, so the caller must update isSaved for the
 * heart to change.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard.internal

import android.view.HapticFeedbackConstants
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

@Composable
internal fun PropertyCardHeartIcon(
    isSaved: Boolean,
    size: Dp,
    modifier: Modifier = Modifier,
    onToggle: ((Boolean) -> Unit)? = null,
) {
    val view = LocalView.current
    // The remembered handler is keyed on view and onToggle, so it is rebuilt only when one of them
    // changes. Haptic feedback still plays when onToggle is null.
    val actionOnClick: (Boolean) -> Unit = remember(view, onToggle) {
        click@{ selected ->
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

            onToggle?.invoke(selected)
        }
    }
    IconToggleButton(
        modifier = modifier.size(size),
        checked = isSaved,
        onCheckedChange = actionOnClick,
    ) {
        // Both the saved and unsaved states use the same content description.
        Image(
            painter = painterResource(getHeartResId(isSaved)),
            contentDescription = stringResource(id = com.galvedex.android.constellation.lib.R.string.heart_icon_button),
        )
    }
}

@DrawableRes
private fun getHeartResId(heartSelected: Boolean): Int {
    // isSaved true selects the toggle-on drawable; false selects the default one.
    return if (heartSelected) {
        com.galvedex.android.constellation.lib.R.drawable.ic_property_card_heart_save_toggle_on
    } else {
        com.galvedex.android.constellation.lib.R.drawable.ic_property_card_heart_save_default
    }
}
