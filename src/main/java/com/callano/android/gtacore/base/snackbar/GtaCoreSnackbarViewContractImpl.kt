package com.callano.android.gtacore.base.snackbar

import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.callano.android.gtacore.R
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle
import com.callano.android.gtacore.messaging.GtaCoreMessageType
import com.callano.android.gtacore.messaging.GtaCoreSnackbarData

/**
 * Shows the snackbars of a screen on the root view handed to setupSnackbarViewContract. A
 * snackbar data names its message by type, which is resolved to the core library's text.
 */
class GtaCoreSnackbarViewContractImpl {

    private lateinit var resources: Resources
    private lateinit var rootView: View

    fun setupSnackbarViewContract(resources: Resources, rootView: View) {
        this.resources = resources
        this.rootView = rootView
    }

    fun showSnackbar(@StringRes messageRes: Int, presentationStyle: GtaCoreMessagePresentationStyle) {
        showSnackbar(resources.getString(messageRes), presentationStyle)
    }

    fun showSnackbar(snackbarData: GtaCoreSnackbarData) {
        val messageRes = when (snackbarData.messageType) {
            GtaCoreMessageType.INSTALL_BROWSER_ERROR -> R.string.gta_core_install_browser_error
        }
        showSnackbar(messageRes, GtaCoreMessagePresentationStyle.ERROR)
    }

    fun showSnackbar(message: String) {
        showSnackbar(message, GtaCoreMessagePresentationStyle.INFO)
    }

    fun showSnackbar(message: String, presentationStyle: GtaCoreMessagePresentationStyle) {
        // Errors and warnings stay up longer so they can be read.
        val duration = when (presentationStyle) {
            GtaCoreMessagePresentationStyle.ERROR,
            GtaCoreMessagePresentationStyle.WARNING -> Snackbar.LENGTH_LONG
            GtaCoreMessagePresentationStyle.SUCCESS,
            GtaCoreMessagePresentationStyle.INFO -> Snackbar.LENGTH_SHORT
        }
        Snackbar.make(rootView, message, duration).show()
    }
}
