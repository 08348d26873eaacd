package com.galvedex.android.feature.app.settings.util

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.feature.app.settings.R

/**
 * Key of the fragment result a profile edit screen sets once its change was saved.
 */
const val PROFILE_UPDATE_SUCCESS_RESULT_KEY = "profile_update_success"

/**
 * Shows the success banner on [fragment] when a profile edit screen reports a saved change. The
 * listener lives as long as the fragment's view.
 */
fun setupSuccessUpdateListener(fragment: Fragment) {
    fragment.parentFragmentManager.setFragmentResultListener(
        PROFILE_UPDATE_SUCCESS_RESULT_KEY,
        fragment.viewLifecycleOwner,
    ) { _, _ ->
        fragment.view?.let { view ->
            Snackbar.make(view, R.string.profile_settings_success_banner_text, Snackbar.LENGTH_LONG).show()
        }
    }
}
