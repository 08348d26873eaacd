/*
 * Dagger factory for the ViewModel class key from the app-scope module; get delegates to the
 * static method, so both paths return the same class.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_MyAgentInlineContactAgentFormNavGraphViewModelKeyFactory : Factory<Class<out ViewModel>> {
  override fun get(): Class<out ViewModel> = provide_MyAgentInlineContactAgentFormNavGraphViewModelKey()

  /**
   * Throws with the message below if the module returns null, since the binding is declared
   * non-null.
   */
  @JvmStatic
  public fun provide_MyAgentInlineContactAgentFormNavGraphViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_MyAgentInlineContactAgentFormNavGraphViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
