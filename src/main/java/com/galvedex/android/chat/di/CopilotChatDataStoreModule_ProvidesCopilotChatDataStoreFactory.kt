/*
 * Wraps the module's DataStore method in a Dagger Factory, fetching the Application from its
 * Provider on each get and using Preconditions to reject a null return from the module.
 */
package com.galvedex.android.chat.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class CopilotChatDataStoreModule_ProvidesCopilotChatDataStoreFactory(
  private val module: CopilotChatDataStoreModule,
  private val application: Provider<Application>,
) : Factory<DataStore<Preferences>> {

  override fun get(): DataStore<Preferences> =
    providesCopilotChatDataStore(module, application.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: CopilotChatDataStoreModule,
      application: Provider<Application>,
    ): CopilotChatDataStoreModule_ProvidesCopilotChatDataStoreFactory =
      CopilotChatDataStoreModule_ProvidesCopilotChatDataStoreFactory(module, application)

    @JvmStatic
    public fun providesCopilotChatDataStore(
      module: CopilotChatDataStoreModule,
      application: Application,
    ): DataStore<Preferences> =
      Preconditions.checkNotNull(
        module.providesCopilotChatDataStore(application),
        "Cannot return null from a non-@Nullable @Provides method"
      )
  }
}
