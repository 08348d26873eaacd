/*
 * Base class for the tour form's screens, all hosted by a ZgTourFormActivity. It lazily borrows
 * the host's data store, analytics tracker and form data, and owns a connectivity helper that it
 * stops in onDestroy. Subclasses also get helpers to show a request error dialog, close every
 * child dialog, finish the activity with RESULT_OK, and build the ZgTourDisplayedFormData that
 * describes what a screen shows.
 */
package com.callano.android.touring.form

import android.app.Activity
import android.net.ConnectivityManager
import android.view.LayoutInflater

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.callano.android.gtacore.dialog.GtaCoreConfirmDialogFragment
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.R
import com.callano.android.touring.ZgTourBaseFragment
import com.callano.android.touring.ZgTourConnectivityManager

abstract class ZgTourFormFragment<S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent, VB : ViewBinding>(
    viewBindingInflater: (LayoutInflater) -> VB
) : ZgTourBaseFragment<S, A, I, VB>(viewBindingInflater) {
    /**
     * Lazy, so the system service is looked up only once the fragment has an activity. Because
     * onDestroy calls stopNetworkListening, the helper is created there even if the screen never
     * used it.
     */
    protected val connectivityManager by lazy {
        ZgTourConnectivityManager(requireActivity().getSystemService(ConnectivityManager::class.java))
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast throws if the host is any
     * activity other than ZgTourFormActivity.
     */
    internal val tourFormActivity
        get() = requireActivity() as ZgTourFormActivity
    /**
     * These lazies cache the first value they read from the host, so later reads return that same
     * object.
     */
    internal val dataStore by lazy { tourFormActivity.dataStore }
    internal val defaultAnalyticsTracker by lazy { tourFormActivity.defaultAnalyticsTracker }
    internal val tourFormData by lazy { tourFormActivity.tourFormData }

    override fun onDestroy() {
        super.onDestroy()
        connectivityManager.stopNetworkListening()
    }

    protected fun showRequestErrorDialog(message: String?) {
        // A null message falls back to this generic unexpected-problem text.
        val unexpectedErrorMessage = getString(R.string.zg_tour_unexpected_problem_message)
        GtaCoreConfirmDialogFragment.show(
            childFragmentManager,
            getString(R.string.zg_tour_form_request_error_dialog_title),
            message ?: unexpectedErrorMessage,
            cancelRes = 0,
            tag = "tour_form_error_dialog"
        )
    }

    protected fun finishActivityOK() {
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    protected fun dismissDialogs() {
        // Only children that are DialogFragments are dismissed, including the error dialog shown
        // above. Other child fragments are left alone.
        childFragmentManager.fragments.forEach { fragment ->
            (fragment as? DialogFragment)?.dismiss()
        }
    }

    internal fun getDisplayedFormData(
        toolbarState: ZgTourFormToolbarState,
        displayedButtons: Array<String> = arrayOf(),
        displayedFields: Array<String> = arrayOf()
    ): ZgTourDisplayedFormData {
        // If toolbarTitleRes is null, the title is an empty string rather than null. For example,
        // a state with no title resource yields toolbarTitle "".
        toolbarState.toolbarTitleRes?.let {
            getString(it)
        }.orEmpty().let {
            return ZgTourDisplayedFormData(
                title = it,
                buttons = displayedButtons,
                fields = displayedFields
            )
        }
    }
}
