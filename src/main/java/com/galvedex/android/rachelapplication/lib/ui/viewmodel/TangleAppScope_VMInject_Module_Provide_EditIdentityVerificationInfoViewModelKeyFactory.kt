/*
 * Supplies the ViewModel class object for EditIdentityVerificationInfoViewModel as a stateless
 * Dagger Factory singleton; get() and the static provide method both fetch it from
 * TangleAppScope_VMInject_Module.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_VMInject_Module_Provide_EditIdentityVerificationInfoViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
    override fun get(): Class<out ViewModel> {
        return provide_EditIdentityVerificationInfoViewModelKey()
    }

    @JvmStatic
    fun provide_EditIdentityVerificationInfoViewModelKey(): Class<out ViewModel> {
        // A null result throws NullPointerException with this message, so get() never returns
        // null.
        return Preconditions.checkNotNull<Class<out ViewModel>>(
            TangleAppScope_VMInject_Module.provide_EditIdentityVerificationInfoViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
