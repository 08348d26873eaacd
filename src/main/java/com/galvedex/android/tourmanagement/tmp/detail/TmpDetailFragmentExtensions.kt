package com.galvedex.android.tourmanagement.tmp.detail

import androidx.fragment.app.Fragment

/**
 * Runs the block on the tour page's detail screen when this fragment is that screen; on any other
 * fragment nothing runs.
 */
internal fun Fragment.applyOnTmpDetailFragment(block: ZgTourTmpDetailFragment.() -> Unit) {
    (this as? ZgTourTmpDetailFragment)?.block()
}
