/*
 * Singleton Dagger factory that returns the screen's view model class by calling the app-scope
 * module's provider.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import androidx.lifecycle.ViewModel

import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
"KotlinInternal",
"KotlinInternalInJava",
"cast",
"deprecation",
"nullness:initialization.field.uninitialized"
)
public object TangleAppScope_VMInject_Module_Provide_MyAgentTimeManagementScreenViewModelKeyFactory :
Factory<Class<out ViewModel>> {


public override fun `get`(): Class<out ViewModel> =
      provide_MyAgentTimeManagementScreenViewModelKey()

/**
 * The module call is wrapped in a null check, so a null result throws with the given message and
 * never enters the set. get() goes through this same method.
 */
@JvmStatic
public fun provide_MyAgentTimeManagementScreenViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(
        TangleAppScope_VMInject_Module.provide_MyAgentTimeManagementScreenViewModelKey(),
        "Cannot return null from a non-@Nullable @Provides method"
      )


}
