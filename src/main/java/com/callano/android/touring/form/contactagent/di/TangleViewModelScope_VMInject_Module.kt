/*
 * Registers ContactAgentFormComponentContainer in the Tangle view model scope under its class key.
 */
package com.callano.android.touring.form.contactagent.di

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
  /**
   * Puts the container into the ViewModel map, keyed by its own class.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactAgentFormComponentContainer::class)
  fun multibind_ContactAgentFormComponentContainer(viewModel: ContactAgentFormComponentContainer): ViewModel

  public companion object {
    /**
     * Application is taken as a Provider and read only when a container is created.
     */
    @Provides
    public fun provide_ContactAgentFormComponentContainer(application: Provider<Application>): ContactAgentFormComponentContainer =
        ContactAgentFormComponentContainer(application.get())
  }
}
