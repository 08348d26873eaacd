/*
 * Supplies repository instances to the dependency graph by holding providers for the data source
 * and the string provider, and resolving them only when an instance is requested.
 */
package com.galvedex.android.leadintake.domain

import com.galvedex.android.leadintake.data.ZhlLeadIntakeDataSource
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

class ZhlLeadIntakeRepositoryImpl_Factory(
  private val dataSource: Provider<ZhlLeadIntakeDataSource>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<ZhlLeadIntakeRepositoryImpl> {

  /**
   * Each call resolves both providers again and builds a separate repository, so this factory
   * caches nothing.
   */
  override fun get(): ZhlLeadIntakeRepositoryImpl {
    return newInstance(dataSource.get(), stringProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
      dataSource: Provider<ZhlLeadIntakeDataSource>,
      stringProvider: Provider<StringProvider>,
    ): ZhlLeadIntakeRepositoryImpl_Factory {
      return ZhlLeadIntakeRepositoryImpl_Factory(dataSource, stringProvider)
    }

    /**
     * Lets callers build the repository straight from ready dependencies without going through
     * providers.
     */
    @JvmStatic
    fun newInstance(
      dataSource: ZhlLeadIntakeDataSource,
      stringProvider: StringProvider,
    ): ZhlLeadIntakeRepositoryImpl {
      return ZhlLeadIntakeRepositoryImpl(dataSource, stringProvider)
    }
  }
}
