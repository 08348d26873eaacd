/*
 * Dagger module contributed to the Tangle app scope. It adds the screen's view model class to a
 * multibound set of view model classes.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_MyAgentTimeManagementScreenViewModelKey(): Class<out ViewModel> = MyAgentTimeManagementScreenViewModel::class.java
}
