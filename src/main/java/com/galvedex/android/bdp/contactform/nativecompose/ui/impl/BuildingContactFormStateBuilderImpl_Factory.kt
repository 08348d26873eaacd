/*
 * Dagger factory for BuildingContactFormStateBuilderImpl that holds one Provider per constructor
 * dependency. get resolves all five providers on each call and hands the values to newInstance,
 * which calls the constructor in the same parameter order. create only wraps the given providers
 * in a new factory and resolves none of them.
 */
package com.galvedex.android.bdp.contactform.nativecompose.ui.impl

import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.similarApartments.ui.BdpSimilarApartmentsStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class BuildingContactFormStateBuilderImpl_Factory(
    private val loginManagerInterface: Provider<LoginManagerInterface>,
    private val stringProvider: Provider<StringProvider>,
    private val bdpExperiments: Provider<BdpExperiments>,
    private val similarApartmentsStateBuilder: Provider<BdpSimilarApartmentsStateBuilder>,
  private val totalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
) : Factory<BuildingContactFormStateBuilderImpl> {
  /**
   * Calls get on each provider every time, so scoping of the returned dependencies is decided by
   * those providers and not by this factory.
   */
  override fun get(): BuildingContactFormStateBuilderImpl = newInstance(loginManagerInterface.get(),
      stringProvider.get(), bdpExperiments.get(), similarApartmentsStateBuilder.get(),
      totalMonthlyPriceFeatureUseCase.get())

  public companion object {
    // Stores the providers unchanged; no dependency is resolved until get runs.
    @JvmStatic
    public fun create(loginManagerInterface: Provider<LoginManagerInterface>,
        stringProvider: Provider<StringProvider>, bdpExperiments: Provider<BdpExperiments>,
        similarApartmentsStateBuilder: Provider<BdpSimilarApartmentsStateBuilder>,
        totalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>):
        BuildingContactFormStateBuilderImpl_Factory =
        BuildingContactFormStateBuilderImpl_Factory(loginManagerInterface, stringProvider,
        bdpExperiments, similarApartmentsStateBuilder, totalMonthlyPriceFeatureUseCase)

    // Argument order must match the BuildingContactFormStateBuilderImpl constructor, since the
    // values are passed positionally.
    @JvmStatic
    public fun newInstance(loginManagerInterface: LoginManagerInterface,
        stringProvider: StringProvider, bdpExperiments: BdpExperiments,
        similarApartmentsStateBuilder: BdpSimilarApartmentsStateBuilder,
        totalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase):
        BuildingContactFormStateBuilderImpl = BuildingContactFormStateBuilderImpl(loginManagerInterface,
        stringProvider, bdpExperiments, similarApartmentsStateBuilder, totalMonthlyPriceFeatureUseCase)
  }
}
