/*
 * Dagger factory that creates SrpAutocompleteScreenStateBuilder from three providers. Calling get
 * asks each provider for its value and passes the three values to the constructor through
 * newInstance.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.statebuilder

import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "unchecked",
    "cast",
    "RedundantVisibilityModifier",
    "UNUSED_PARAMETER",
    "OPT_IN_USAGE",
    "OPT_IN_MARKER_ON_WRONG_TARGET",
)
public class SrpAutocompleteScreenStateBuilder_Factory(
    private val categoryStateBuilder: Provider<SrpAutocompleteCategoryStateBuilder>,
    private val buildInfo: Provider<BuildInfo>,
    private val searchFilterManager: Provider<SearchFilterManagerInterface>,
) : Factory<SrpAutocompleteScreenStateBuilder> {
  /**
   * Each call to get calls get on every provider, so whether dependencies are shared between
   * builders depends on how those providers are scoped.
   */
  public override fun `get`(): SrpAutocompleteScreenStateBuilder =
      newInstance(categoryStateBuilder.get(), buildInfo.get(), searchFilterManager.get())


  /**
   * The create method only stores the providers and resolves nothing. The newInstance method
   * bypasses providers entirely and calls the constructor directly with instances the caller
   * already holds.
   */
  public companion object {
    @JvmStatic
    public fun create(
      categoryStateBuilder: Provider<SrpAutocompleteCategoryStateBuilder>,
      buildInfo: Provider<BuildInfo>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
    ): SrpAutocompleteScreenStateBuilder_Factory =
        SrpAutocompleteScreenStateBuilder_Factory(categoryStateBuilder, buildInfo,
        searchFilterManager)

    @JvmStatic
    public fun newInstance(
      categoryStateBuilder: SrpAutocompleteCategoryStateBuilder,
      buildInfo: BuildInfo,
      searchFilterManager: SearchFilterManagerInterface,
    ): SrpAutocompleteScreenStateBuilder = SrpAutocompleteScreenStateBuilder(categoryStateBuilder,
        buildInfo, searchFilterManager)
  }
}
