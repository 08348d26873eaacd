/*
 * Supplies Dagger with a ViewModel Class object taken from
 * TangleAppScope_VMInject_Module.provide_IdentityVerificationReviewViewModelKey, as a stateless
 * singleton factory whose get() and static method return the same value.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_IdentityVerificationReviewViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    override fun `get`(): Class<out ViewModel> = provide_IdentityVerificationReviewViewModelKey()

    @JvmStatic
    public fun provide_IdentityVerificationReviewViewModelKey(): Class<out ViewModel> =
        Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_IdentityVerificationReviewViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method")
}
