/*
 * Contributes to the Tangle ViewModel scope a module whose companion builds a new form nav-graph
 * ViewModel, with no dependencies, on each call.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Module
  public companion object {
    public fun provide_MyAgentInlineContactAgentFormNavGraphViewModel(): MyAgentInlineContactAgentFormNavGraphViewModel
        = MyAgentInlineContactAgentFormNavGraphViewModel()
  }
}
