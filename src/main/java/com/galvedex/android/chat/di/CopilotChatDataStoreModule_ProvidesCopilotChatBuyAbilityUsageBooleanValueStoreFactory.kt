/*
 * Wraps the module's value-store method in a Dagger Factory. The get method pulls the DataStore
 * from its Provider at call time and passes it, with the module, to the static helper. That helper
 * throws a NullPointerException with the given message if the module returns null.
 */
package com.galvedex.android.chat.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galvedex.android.store.ValueStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class CopilotChatDataStoreModule_ProvidesCopilotChatBuyAbilityUsageBooleanValueStoreFactory(
  private val module: CopilotChatDataStoreModule,
  private val dataStore: Provider<DataStore<Preferences>>,
) : Factory<ValueStore<Boolean>> {

  /**
   * Each call resolves the DataStore Provider again and builds a fresh ValueStore, since the
   * module method is unscoped.
   */
  override fun get(): ValueStore<Boolean> =
    providesCopilotChatBuyAbilityUsageBooleanValueStore(module, dataStore.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: CopilotChatDataStoreModule,
      dataStore: Provider<DataStore<Preferences>>,
    ): CopilotChatDataStoreModule_ProvidesCopilotChatBuyAbilityUsageBooleanValueStoreFactory =
      CopilotChatDataStoreModule_ProvidesCopilotChatBuyAbilityUsageBooleanValueStoreFactory(module, dataStore)

    @JvmStatic
    public fun providesCopilotChatBuyAbilityUsageBooleanValueStore(
      module: CopilotChatDataStoreModule,
      dataStore: DataStore<Preferences>,
    ): ValueStore<Boolean> =
      Preconditions.checkNotNull(
        module.providesCopilotChatBuyAbilityUsageBooleanValueStore(dataStore),
        "Cannot return null from a non-@Nullable @Provides method"
      )
  }
}
