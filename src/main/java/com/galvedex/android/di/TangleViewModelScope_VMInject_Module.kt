package com.galvedex.android.di

import android.app.Application
import com.squareup.anvil.annotations.ContributesTo
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Provides [ImxComponentContainer] instances in the Tangle ViewModel scope.
 */
@ContributesTo(scope = TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    public fun provide_ImxComponentContainer(application: Provider<Application>):
            ImxComponentContainer {
      // The Application is resolved only when this runs, and every call builds a new container.
      val application1: Application = application.get()
      return ImxComponentContainer(application = application1)
    }
  }
}
