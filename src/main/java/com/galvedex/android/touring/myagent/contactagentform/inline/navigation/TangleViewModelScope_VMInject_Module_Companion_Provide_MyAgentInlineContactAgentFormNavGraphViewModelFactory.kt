/*
 * Dagger factory for the form nav-graph ViewModel. create returns the single object instance, and
 * get builds a new ViewModel through the companion module on every call.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleViewModelScope_VMInject_Module_Companion_Provide_MyAgentInlineContactAgentFormNavGraphViewModelFactory : Factory<MyAgentInlineContactAgentFormNavGraphViewModel> {
  override fun get(): MyAgentInlineContactAgentFormNavGraphViewModel
      = provide_MyAgentInlineContactAgentFormNavGraphViewModel()

  @JvmStatic
  public fun create():
      TangleViewModelScope_VMInject_Module_Companion_Provide_MyAgentInlineContactAgentFormNavGraphViewModelFactory =
      this

  /**
   * Delegates to the module's companion and throws with the message below if it returns null, as
   * the binding is non-null.
   */
  @JvmStatic
  public fun provide_MyAgentInlineContactAgentFormNavGraphViewModel():
      MyAgentInlineContactAgentFormNavGraphViewModel =
      Preconditions.checkNotNull(
          TangleViewModelScope_VMInject_Module.Companion.provide_MyAgentInlineContactAgentFormNavGraphViewModel(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
