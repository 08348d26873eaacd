package com.galvedex.android.saved.search.screen.impl

import com.galvedex.android.ui.base.mappable.MappableItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the fragment's sharePropertyClickListener. The name and descriptor strings
 * must be updated together if that method is renamed or its parameter type changes.
 */
internal class SharePropertyClickReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        SaveSearchListFragment::class.java,
        "sharePropertyClickListener",
        "sharePropertyClickListener(Lcom/galvedex/android/ui/base/mappable/MappableItem;)V",
        0
    ),
    (MappableItem) -> Unit {
    override fun invoke(p1: MappableItem) {
        (receiver as SaveSearchListFragment).sharePropertyClickListener(p1)
    }
}
