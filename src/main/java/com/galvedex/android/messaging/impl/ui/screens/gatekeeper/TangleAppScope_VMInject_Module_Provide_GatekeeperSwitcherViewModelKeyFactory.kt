/*
 * Factory for the switcher view model's set entry: get() forwards to the static method, which
 * calls the module function and fails with the given message if it returned null.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_VMInject_Module_Provide_GatekeeperSwitcherViewModelKeyFactory : Factory<Class<out ViewModel>> {
    
    public override fun `get`(): Class<out ViewModel> = provide_GatekeeperSwitcherViewModelKey()
    
    @JvmStatic
    fun provide_GatekeeperSwitcherViewModelKey(): Class<out ViewModel> = Preconditions.checkNotNull(
        TangleAppScope_VMInject_Module.provide_GatekeeperSwitcherViewModelKey(),
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
