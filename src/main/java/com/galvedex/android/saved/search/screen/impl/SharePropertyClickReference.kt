/*
 * Wraps a receiver as a (MappableItem) -> Unit callback; invoke casts it to SaveSearchListFragment
 * and forwards the item, throwing ClassCastException for other receivers.
 */
package com.galvedex.android.saved.search.screen.impl

import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Bound reference to the fragment's sharePropertyClickListener.
 */
internal class SharePropertyClickReference(private val receiver: Any) :
    (MappableItem) -> Unit {
    override fun invoke(p1: MappableItem) {
        (receiver as SaveSearchListFragment).sharePropertyClickListener(p1)
    }
}
