/*
 * Keeps no state but the analytics client. Both snackbar choices follow one rule:
 * HIDDEN_AND_SAVED_HOME picks the saved-home label and text, and any other type, which is
 * ONLY_HIDDEN, picks the plain ones.
 */
package com.galvedex.android.hiddenhomes

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * The search results' hidden-homes helpers: snackbar texts by HideHomeSnackbarType, the snackbar
 * itself, and the "hide_homes" events the HDP sends too ("view_hidden_homes", "unhide_home").
 */
@ContributesBinding(AppScope::class)
class HiddenHomesUtilImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) : HiddenHomesUtil {

    override fun getEventLabelForHideHomeSnackbarSrp(hideHomeSnackbarType: HideHomeSnackbarType): String {
        // Enum constants are single instances, so === behaves as ==; for example, ONLY_HIDDEN
        // yields "srp | only_hidden_toast".
        return if (hideHomeSnackbarType === HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME) "srp | already_saved_toast" else "srp | only_hidden_toast"
    }

    override fun getHomeIsHiddenDialogTextResId(hideHomeSnackbarType: HideHomeSnackbarType): Int {
        return if (hideHomeSnackbarType === HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME) {
            R.string.hide_homes_added_to_hidden_list_as_saved_homes
        } else {
            R.string.hide_homes_added_to_list
        }
    }

    override fun getHomeIsHiddenDialogText(
        context: Context,
        hideHomeSnackbarType: HideHomeSnackbarType,
        generateSnackbarTextWhenHomeHidden: (Context, Int, HideHomeSnackbarType) -> CharSequence
    ): CharSequence {
        // The caller's lambda builds the text; this method only picks the resource id and passes
        // the type along as well.
        return generateSnackbarTextWhenHomeHidden(context, getHomeIsHiddenDialogTextResId(hideHomeSnackbarType), hideHomeSnackbarType)
    }

    override fun showSnackBar(view: View, title: CharSequence, actionTitle: String?, action: View.OnClickListener?) {
        // A null actionTitle or action leaves the snackbar without an action button, since
        // Material's setAction hides the button in that case.
        Snackbar.make(view, title, Snackbar.LENGTH_LONG)
            .setAction(actionTitle, action)
            .show()
    }

    override fun trackViewHiddenHomes(label: String) {
        // This uses the same category and action as HiddenHomesAnalyticsLoggerImpl.trackViewEvent;
        // only the label differs by caller.
        analytics.trackEvent("hide_homes", "view_hidden_homes", label)
    }

    override fun trackUnhideHome(label: String) {
        analytics.trackEvent("hide_homes", "unhide_home", label)
    }
}
