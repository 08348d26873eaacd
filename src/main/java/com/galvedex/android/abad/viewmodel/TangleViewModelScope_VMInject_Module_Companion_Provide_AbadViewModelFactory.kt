/*
 * Dagger Factory that creates an AbadViewModel on each get by passing its two stored providers to
 * the provider method in TangleViewModelScope_VMInject_Module's companion.
 */
package com.galvedex.android.abad.viewmodel

import com.galvedex.android.abad.repository.AbadRepository
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TangleViewModelScope_VMInject_Module_Companion_Provide_AbadViewModelFactory(
  private val abadRepository: Provider<AbadRepository>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : Factory<AbadViewModel> {
  /**
   * No caching: every call yields a new instance.
   */
  override fun get(): AbadViewModel =
      provide_AbadViewModel(abadRepository, dispatcherProvider)

  companion object {
    // Only wraps the given providers; nothing is resolved until get is called.
    @JvmStatic
    fun create(
      abadRepository: Provider<AbadRepository>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_AbadViewModelFactory = TangleViewModelScope_VMInject_Module_Companion_Provide_AbadViewModelFactory(abadRepository,
        dispatcherProvider)

    // Throws with the given message if the module method returns null, which its non-null Kotlin
    // return type already rules out.
    @JvmStatic
    fun provide_AbadViewModel(
      abadRepository: Provider<AbadRepository>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    ): AbadViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_AbadViewModel(abadRepository,
        dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method")
  }
}
