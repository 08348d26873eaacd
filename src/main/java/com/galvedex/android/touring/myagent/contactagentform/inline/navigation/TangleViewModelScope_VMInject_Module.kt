/*
 * Contributes to the Tangle ViewModel scope a module whose companion builds a new form nav-graph
 * ViewModel, with no dependencies, on each call.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(MyAgentInlineContactAgentFormNavGraphViewModel::class)
  fun multibind_MyAgentInlineContactAgentFormNavGraphViewModel(viewModel: MyAgentInlineContactAgentFormNavGraphViewModel): ViewModel

  @Module
  public companion object {
    @Provides
    public fun provide_MyAgentInlineContactAgentFormNavGraphViewModel(): MyAgentInlineContactAgentFormNavGraphViewModel
        = MyAgentInlineContactAgentFormNavGraphViewModel()
  }
}
