package com.galvedex.zdocs.common.utils

import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Runs [onBackPressed] instead of the default back action while this fragment's view lives. */
fun Fragment.doOnBackPressed(onBackPressed: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBackPressed() }
}

/**
 * While this fragment's view lives, back (the system's, or [toolbar]'s navigation icon) closes
 * this fragment, taking it off the back stack it was shown on.
 */
fun Fragment.dismissOnBackPressed(toolbar: Toolbar) {
    val callback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        parentFragmentManager.popBackStack()
    }
    toolbar.setNavigationOnClickListener { callback.handleOnBackPressed() }
}

/**
 * Shows the fragment [create] makes under [tag], unless one shows under that tag already: in the
 * container [containerId], on the back stack, or, with no container, as the dialog it is.
 */
fun FragmentManager.showFragment(tag: String, @IdRes containerId: Int? = null, create: () -> Fragment) {
    if (findFragmentByTag(tag) != null) {
        return
    }
    val fragment = create()
    if (containerId == null) {
        (fragment as DialogFragment).show(this, tag)
    } else {
        beginTransaction()
            .add(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
