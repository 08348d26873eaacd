/*
 * Anvil adds this object to TangleAppScope, and its one function returns the
 * AgentProfileSheetViewModel class as that view model's key.
 */
package com.galvedex.android.agentprofilesheet.viewmodel

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {

    @Provides
    @IntoSet
    fun provide_AgentProfileSheetViewModelKey(): Class<out ViewModel> {
        return AgentProfileSheetViewModel::class.java
    }
}
