/*
 * Dagger factory that builds a SavedSearchListConverter from an injected map of
 * ConvertToHomeSearchFilter instances keyed by string. get resolves the map provider and hands the
 * map to newInstance. The companion's static methods let generated component code create the
 * factory or the converter directly.
 */
package com.galvedex.android.saved.search.impl.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.saved.search.impl.data.remote.filterconversion.ConvertToHomeSearchFilter
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class SavedSearchListConverter_Factory(
  private val convertToHomeSearchFilter: Provider<Map<String,
      ConvertToHomeSearchFilter>>,
) : Factory<SavedSearchListConverter> {
  /**
   * Each call reads the provider again and constructs a new converter.
   */
  override fun get(): SavedSearchListConverter =
      newInstance(convertToHomeSearchFilter.get())

  public companion object {
    @JvmStatic
    public fun create(convertToHomeSearchFilter: Provider<Map<String,
        ConvertToHomeSearchFilter>>): SavedSearchListConverter_Factory =
        SavedSearchListConverter_Factory(convertToHomeSearchFilter)

    @JvmStatic
    public fun newInstance(convertToHomeSearchFilter: Map<String, ConvertToHomeSearchFilter>):
        SavedSearchListConverter = SavedSearchListConverter(convertToHomeSearchFilter)
  }
}
