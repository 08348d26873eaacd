package com.galvedex.android.imx.accessibility

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.zoomable.R

/**
 * A screen reader action offered on a view: its spoken label and what it does. Scrolling forward
 * pans the content left and scrolling backward pans it right.
 */
sealed class AccessibilityAction(private val onActionPerformed: () -> Unit) {

    @Composable
    abstract fun label(): String

    fun perform() = onActionPerformed()

    class ScrollForward(onActionPerformed: () -> Unit) : AccessibilityAction(onActionPerformed) {
        @Composable
        override fun label(): String = stringResource(R.string.zoomable_ally_pan_left_action_label)
    }

    class ScrollBackward(onActionPerformed: () -> Unit) : AccessibilityAction(onActionPerformed) {
        @Composable
        override fun label(): String = stringResource(R.string.zoomable_ally_pan_right_action_label)
    }
}
