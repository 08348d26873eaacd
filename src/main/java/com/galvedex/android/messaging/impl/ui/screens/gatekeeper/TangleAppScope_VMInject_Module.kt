/*
 * Anvil merges this Dagger module into TangleAppScope, where each provider adds one gatekeeper
 * view model class to a shared Set<Class<out ViewModel>> multibinding.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {

    /**
     * Contributes the class object only; no instance is created here.
     */
    @Provides
    @IntoSet
    fun provide_GatekeeperSwitcherViewModelKey(): Class<out ViewModel> = GatekeeperSwitcherViewModel::class.java

    @Provides
    @IntoSet
    fun provide_MessagingGatekeeperViewModelKey(): Class<out ViewModel> = MessagingGatekeeperViewModel::class.java
}
