/*
 * Dagger Factory for the container: it keeps the Application provider, and each get() calls the
 * companion's static helper. The helper runs the module's companion method and turns a null result
 * into a NullPointerException carrying the given message.
 */
package com.galvedex.android.di

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_ImxComponentContainerFactory(
  private val application: Provider<Application>,
) : Factory<ImxComponentContainer> {
  /**
   * Each call builds a fresh ImxComponentContainer; nothing here caches it.
   */
  public override fun `get`(): ImxComponentContainer = provide_ImxComponentContainer(application)

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
            TangleViewModelScope_VMInject_Module_Companion_Provide_ImxComponentContainerFactory {
      // Only wraps the provider; no Application is fetched until get() runs.
      return TangleViewModelScope_VMInject_Module_Companion_Provide_ImxComponentContainerFactory(application)
    }

    @JvmStatic
    public fun provide_ImxComponentContainer(application: Provider<Application>):
            ImxComponentContainer = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_ImxComponentContainer(application),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
