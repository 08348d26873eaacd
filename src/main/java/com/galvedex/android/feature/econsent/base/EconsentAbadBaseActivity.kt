/*
 * Provides a base activity that shows consent messages as snackbars and styles the toolbar. The
 * showSnackbar overloads feed into one another: message data gives a string resource and a style,
 * the resource is resolved to text, and the text overload builds the snackbar, moves it to the top
 * and shows it. Subclasses call configureToolbar to set or remove the back icon and apply the
 * title colour and headline style.
 */
package com.galvedex.android.feature.econsent.base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.getTintedDrawable
import com.galvedex.android.constellation.lib.setAppearance
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.galvedex.android.feature.econsent.core.messaging.EconsentMessageData
import com.galvedex.android.feature.econsent.core.messaging.EconsentMessagePresentationStyle
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.controls.R as ControlsR

/**
 * Base Activity for the ABAD consent process.
 * This Activity is intended to manage the display of [Snackbar] for success and error messages.
 */
open class EconsentAbadBaseActivity : ZillowBaseActivity() {

    internal fun showSnackbar(
        message: String,
        presentationStyle: EconsentMessagePresentationStyle
    ) {
        // The snackbar is anchored to the activity's root layout and stays for LENGTH_LONG.
        val snackbar = Snackbar.make(this.getRootView(), message, Snackbar.LENGTH_LONG)

        // The message style goes through a private mapping to one of the matching snackbar
        // appearances.
        snackbar.setAppearance(presentationStyle.getSnackbarAppearance())

        // The cast throws ClassCastException if the snackbar view's layout params are not
        // FrameLayout.LayoutParams.
        val layoutParams = snackbar.view.layoutParams as FrameLayout.LayoutParams
        // Moves the snackbar from its default bottom position to the top.
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER
        // toInt truncates the dimension, so 8.75 pixels gives a margin of 8.
        layoutParams.topMargin = snackbar.view.resources
            .getDimension(R.dimen.spacing_small)
            .toInt()
        // The params are set back on the view so the changed gravity and margin take effect.
        snackbar.view.layoutParams = layoutParams

        snackbar.show()
    }

    internal fun showSnackbar(
        @StringRes messageRes: Int,
        presentationStyle: EconsentMessagePresentationStyle
    ) {
        showSnackbar(message = getString(messageRes), presentationStyle = presentationStyle)
    }

    internal fun showSnackbar(
        snackbarData: EconsentMessageData
    ) {
        // Both the text and the style come from the message type, not from the data object itself.
        showSnackbar(
            messageRes = snackbarData.messageType.messageRes,
            presentationStyle = snackbarData.messageType.presentationStyle
        )
    }

    private fun EconsentMessagePresentationStyle.getSnackbarAppearance(): SnackbarAppearance {
        // This when is exhaustive over the enum, so a new presentation style must get a branch
        // here.
        return when (this) {
            EconsentMessagePresentationStyle.INFO -> SnackbarAppearance.INFO
            EconsentMessagePresentationStyle.SUCCESS -> SnackbarAppearance.SUCCESS
            EconsentMessagePresentationStyle.WARNING -> SnackbarAppearance.WARNING
            EconsentMessagePresentationStyle.ERROR -> SnackbarAppearance.ERROR
        }
    }

    /**
     * Called with no argument, it shows the default left arrow; passing null removes the
     * navigation icon.
     */
    protected fun configureToolbar(@DrawableRes backIcon: Int? = R.drawable.ic_cn_arrow_left_outline) {
        if (backIcon == null) {
            mToolbarAsActionBar.navigationIcon = null
        } else {
            // The icon is tinted with the same colour as the title set below.
            val backIconDrawable = getTintedDrawable(
                context = this,
                tintColorRes = ControlsR.color.text_primary,
                drawableRes = backIcon
            )
            mToolbarAsActionBar.navigationIcon = backIconDrawable
        }

        mToolbarAsActionBar.setTitleTextColor(
            ContextCompat.getColor(
                this,
                ControlsR.color.text_primary
            )
        )
        mToolbarAsActionBar.setTitleTextAppearance(
            this,
            com.galvedex.android.constellation.lib.R.style.ConstellationTextAppearance_Headline
        )
    }

    private fun getRootView(): View {
        // The first child of the content frame is the layout set with setContentView, so this
        // expects the content view to be set first.
        return findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    }
}
