/*
 * Registers ZmvComponentContainer in the TangleViewModelScope ViewModel map under its own class
 * key; the @Binds method only upcasts the concrete type, while the companion @Provides constructs
 * it.
 */
package com.galvedex.android.zmv.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(ZmvComponentContainer::class)
  fun multibind_ZmvComponentContainer(viewModel: ZmvComponentContainer): ViewModel

  public companion object {
    /**
     * No scope is declared here, so each provision calls application.get() and constructs a new
     * container.
     */
    @Provides
    public fun provide_ZmvComponentContainer(application: Provider<Application>): ZmvComponentContainer =
        ZmvComponentContainer(application.get())
  }
}
