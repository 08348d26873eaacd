/*
 * Wraps a receiver as an (Int) -> Unit callback; invoke casts it to SaveSearchListFragment,
 * throwing ClassCastException otherwise.
 */
package com.galvedex.android.saved.search.screen.impl


/**
 * Bound reference to SaveSearchListFragment.hideHomeOnClickListener.
 */
internal class HideHomeOnClickReference(private val receiver: Any) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        (receiver as SaveSearchListFragment).hideHomeOnClickListener(p1)
    }
}
