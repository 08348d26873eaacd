/*
 * Supplies NCSettingsDao for Dagger injection by taking the database from its provider and passing
 * it to NCSettingsDatabaseModule.providesCategoryDao. A null DAO from that module is rejected with
 * an exception rather than injected.
 */
package com.galvedex.android.notification.center.impl.data.di

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.notification.center.impl.data.local.NCDatabase
import com.galvedex.android.notificationcenter.data.local.NCSettingsDao

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class NCSettingsDatabaseModule_ProvidesCategoryDaoFactory(private val
    database: Provider<NCDatabase>) : Factory<NCSettingsDao> {
  /**
   * The provider is read again on every call, and no DAO is cached here.
   */
  override fun `get`(): NCSettingsDao = providesCategoryDao(database.get())

  public companion object {
    // Wraps the provider without reading it, so the database is not touched until get() runs.
    @JvmStatic
    public fun create(database: Provider<NCDatabase>): NCSettingsDatabaseModule_ProvidesCategoryDaoFactory = NCSettingsDatabaseModule_ProvidesCategoryDaoFactory(database)

    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null.
    @JvmStatic
    public fun providesCategoryDao(database: NCDatabase): NCSettingsDao =
        Preconditions.checkNotNull(NCSettingsDatabaseModule.providesCategoryDao(database),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
