package com.galvedex.android.saved.search.screen.impl

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to SaveSearchListFragment.hideHomeOnClickListener. Arity 1 and the signature
 * string must match that method.
 */
internal class HideHomeOnClickReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        SaveSearchListFragment::class.java,
        "hideHomeOnClickListener",
        "hideHomeOnClickListener(I)V",
        0
    ),
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        (receiver as SaveSearchListFragment).hideHomeOnClickListener(p1)
    }
}
