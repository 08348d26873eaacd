/*
 * Lets Tangle's ViewModel scope build EconsentSignatureViewModel. The Binds method puts the result
 * into a ViewModel map keyed by its class.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(
  scope = TangleViewModelScope::class,
)
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(EconsentSignatureViewModel::class)
  fun multibind_EconsentSignatureViewModel(viewModel: EconsentSignatureViewModel): ViewModel

  @Module
  public companion object {
    /**
     * Reads one String from zuid per call and builds a new ViewModel with it.
     */
    @Provides
    public fun provide_EconsentSignatureViewModel(zuid: Provider<String>): EconsentSignatureViewModel =
        EconsentSignatureViewModel(zuid.get())
  }
}
