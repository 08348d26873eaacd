/*
 * Declares helpers for the hide-home flow keyed by HideHomeSnackbarType: an event label, a text
 * resource id and the dialog text. It also declares a generic snackbar call and two tracking calls
 * that take a label.
 */
package com.galvedex.android.hiddenhomes

import android.content.Context
import android.view.View

/**
 * Collection of HiddenHomes util functions
 */
interface HiddenHomesUtil {
    /**
     * Get corresponding event label for HideHomeSnackbarType
     */
    fun getEventLabelForHideHomeSnackbarSrp(hideHomeSnackbarType: HideHomeSnackbarType): String

    /**
     * Returns corresponding string resource id based on HideHomeSnackbarType.
     * @param hideHomeSnackbarType HideHomeSnackbarType enum object
     */
    fun getHomeIsHiddenDialogTextResId(hideHomeSnackbarType: HideHomeSnackbarType): Int

    /**
     * Returns generated snackbar text when home has been hidden.
     * @param context context
     * @param hideHomeSnackbarType HideHomeSnackbarType enum object
     */
    fun getHomeIsHiddenDialogText(
        context: Context,
        hideHomeSnackbarType: HideHomeSnackbarType,
        generateSnackbarTextWhenHomeHidden: (Context, Int, HideHomeSnackbarType) -> CharSequence
    ): CharSequence

    /**
     * Generic method to show snackbar.
     * @param view view to use to display snackbar over
     * @param title title for snackbar
     * @param actionTitle title for button action
     * @param action callback for button action
     */
    fun showSnackBar(
        view: View,
        title: CharSequence,
        actionTitle: String? = null,
        action: View.OnClickListener? = null
    )

    /**
     * Takes a single label string; the interface sets no format for it, so callers and
     * implementations must agree on the values.
     */
    fun trackViewHiddenHomes(label: String)

    /**
     * Has the same label-only shape as trackViewHiddenHomes, but is named for the unhide action
     * rather than for viewing the list.
     */
    fun trackUnhideHome(label: String)
}
