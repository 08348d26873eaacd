package com.galvedex.zdocs.common.utils

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

/** Runs [onBackPressed] instead of the default back action while this fragment's view lives. */
fun Fragment.doOnBackPressed(onBackPressed: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBackPressed() }
}
