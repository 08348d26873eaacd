/*
 * Makes ImxComponentContainer available by class lookup and tells Dagger how to build it from the
 * Application. The provide method is unscoped, so each request through the map's Provider
 * constructs a new container.
 */
package com.galvedex.android.di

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

/**
 * Provides [ImxComponentContainer] instances in the Tangle ViewModel scope.
 */
@ContributesTo(scope = TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Puts the container into a map keyed by ImxComponentContainer::class, the map shape
   * ImxViewModelFactory takes.
   */
  @Binds
  @IntoMap
  @ClassKey(ImxComponentContainer::class)
  fun multibind_ImxComponentContainer(viewModel: ImxComponentContainer): ViewModel

  public companion object {
    @Provides
    public fun provide_ImxComponentContainer(application: Provider<Application>):
            ImxComponentContainer {
      // The Application is fetched only here, when a container is actually built.
      val application1: Application = application.get()
      return ImxComponentContainer(application = application1)
    }
  }
}
