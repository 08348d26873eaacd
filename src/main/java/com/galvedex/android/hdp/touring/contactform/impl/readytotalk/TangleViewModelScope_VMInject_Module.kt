/*
 * Makes ReadyToTalkFooterViewModel available in the view-model-scoped graph. The companion builds
 * it from InlineModuleRepo, and the @Binds entry maps it by class into the ViewModel map.
 */
package com.galvedex.android.hdp.touring.contactform.impl.readytotalk

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.callano.android.touring.form.di.InlineModuleRepo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(ReadyToTalkFooterViewModel::class)
  fun multibind_ReadyToTalkFooterViewModel(viewModel: ReadyToTalkFooterViewModel): ViewModel

  public companion object {
    /**
     * Each call makes a new view model, and that view model's init starts collecting the
     * repository's visibility flow.
     */
    @Provides
    public fun provide_ReadyToTalkFooterViewModel(
      inlineModuleRepo: InlineModuleRepo,
    ): ReadyToTalkFooterViewModel = ReadyToTalkFooterViewModel(
      inlineModuleRepo,
    )
  }
}
