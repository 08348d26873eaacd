/*
 * Builds ZmvComponentContainer through the companion @Provides of
 * TangleViewModelScope_VMInject_Module. create wraps an Application provider. get passes that
 * provider to the static provide method, which calls the module and throws a NullPointerException
 * on a null result. The provider is handed on unresolved, so the Application is fetched only when
 * a container is built.
 */
package com.galvedex.android.zmv.di

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_ZmvComponentContainerFactory(
  private val application: Provider<Application>,
) : Factory<ZmvComponentContainer> {
  public override fun `get`(): ZmvComponentContainer =
      provide_ZmvComponentContainer(application)

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_ZmvComponentContainerFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ZmvComponentContainerFactory(application)

    @JvmStatic
    public fun provide_ZmvComponentContainer(application: Provider<Application>):
        ZmvComponentContainer =
        Preconditions.checkNotNull(
            TangleViewModelScope_VMInject_Module.Companion.provide_ZmvComponentContainer(application),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
