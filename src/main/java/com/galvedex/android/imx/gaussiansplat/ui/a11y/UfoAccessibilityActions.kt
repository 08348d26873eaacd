/*
 * Builds the UFO's TalkBack custom actions by pairing each string resource label with the
 * UfoAction it triggers.
 */
package com.galvedex.android.imx.gaussiansplat.ui.a11y

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import com.galvedex.android.imx.gaussiansplat.ui.R

/**
 * Maps each UFO action to a labelled TalkBack custom action that forwards to [onAction].
 */
@Composable
fun ufoAccessibilityActions(onAction: (UfoAction) -> Boolean): List<CustomAccessibilityAction> {
    // stringResource is called inside map during composition, so labels follow the current locale
    // and configuration.
    return listOf(
        R.string.ufo_custom_action_rotate_left to UfoAction.RotateLeft,
        R.string.ufo_custom_action_rotate_right to UfoAction.RotateRight,
        R.string.ufo_custom_action_move_up to UfoAction.MoveUp,
        R.string.ufo_custom_action_move_down to UfoAction.MoveDown,
    ).map { (labelRes, action) ->
        CustomAccessibilityAction(stringResource(labelRes)) {
            // The Boolean from onAction becomes the action's result, telling the framework whether
            // it was handled.
            onAction(action)
        }
    }
}
