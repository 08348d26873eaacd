/*
 * Puts ContactedRentalsContainerViewModel into the view-model scope's class-keyed ViewModel map
 * and says how to build it: the @Binds entry upcasts the instance that the companion's @Provides
 * method makes from three providers.
 */
package com.galvedex.android.renterhub.impl.ui

import androidx.lifecycle.ViewModel
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.renterhub.impl.navigation.ContactedRentalsNavigator
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Tangle's view-model module for ContactedRentalsContainerViewModel.
 */
@ContributesTo(scope = TangleViewModelScope::class)
@Module
internal interface TangleViewModelScope_VMInject_Module {
  /**
   * The map key is the view model's class, so a lookup by that class yields this instance typed as
   * a plain ViewModel; a second entry with the same key would make Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactedRentalsContainerViewModel::class)
  fun multibind_ContactedRentalsContainerViewModel(viewModel: ContactedRentalsContainerViewModel): ViewModel

  public companion object {
    /**
     * Each Provider is read once with get(), so every call constructs a new view model from what
     * the providers return at that moment.
     */
    @Provides
    public fun provide_ContactedRentalsContainerViewModel(
      navigator: Provider<ContactedRentalsNavigator>,
      loginManager: Provider<LoginManagerInterface>,
      activityProvider: Provider<ActivityProvider>,
    ): ContactedRentalsContainerViewModel = ContactedRentalsContainerViewModel(
      navigator.get(),
      loginManager.get(),
      activityProvider.get(),
    )
  }
}
