/*
 * Builds ShowcaseProfessionalProfileHubModuleFactoryImpl for Dagger through its Factory interface,
 * holding two Providers rather than the dependencies themselves. Each get() call asks both
 * providers for a value and hands the results to newInstance, so whether instances are shared
 * depends on the providers' scoping. create wraps providers into a factory, while newInstance
 * builds the target directly from dependencies already resolved.
 */
package com.galvedex.android.showcase.module.professionalprofilehub.impl.ui

import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubProvider
import com.galvedex.android.showcase.module.professionalprofile.ShowcaseProfessionalProfileSheetProvider
import dagger.internal.Factory
import javax.inject.Provider

class ShowcaseProfessionalProfileHubModuleFactoryImpl_Factory :
    Factory<ShowcaseProfessionalProfileHubModuleFactoryImpl> {
  private val professionalProfileHubProvider:
      Provider<ProfessionalProfileHubProvider>

  private val showcaseProfessionalProfileSheetProvider:
      Provider<ShowcaseProfessionalProfileSheetProvider>

  constructor(
    professionalProfileHubProvider: Provider<ProfessionalProfileHubProvider>,
    showcaseProfessionalProfileSheetProvider: Provider<ShowcaseProfessionalProfileSheetProvider>,
  ) {
    this.professionalProfileHubProvider = professionalProfileHubProvider
    this.showcaseProfessionalProfileSheetProvider = showcaseProfessionalProfileSheetProvider
  }

  /**
   * The providers are resolved in argument order, hub provider first, on every call; nothing is
   * cached here, so repeated calls may yield distinct objects.
   */
  override fun get(): ShowcaseProfessionalProfileHubModuleFactoryImpl {
    return newInstance(professionalProfileHubProvider.get(),
        showcaseProfessionalProfileSheetProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
      professionalProfileHubProvider: Provider<ProfessionalProfileHubProvider>,
      showcaseProfessionalProfileSheetProvider: Provider<ShowcaseProfessionalProfileSheetProvider>,
    ): ShowcaseProfessionalProfileHubModuleFactoryImpl_Factory =
        ShowcaseProfessionalProfileHubModuleFactoryImpl_Factory(professionalProfileHubProvider,
        showcaseProfessionalProfileSheetProvider)

    /**
     * Shared by get() and callable directly when both dependencies are already in hand, skipping
     * the providers entirely.
     */
    @JvmStatic
    fun newInstance(professionalProfileHubProvider: ProfessionalProfileHubProvider,
        showcaseProfessionalProfileSheetProvider: ShowcaseProfessionalProfileSheetProvider):
        ShowcaseProfessionalProfileHubModuleFactoryImpl =
        ShowcaseProfessionalProfileHubModuleFactoryImpl(professionalProfileHubProvider,
        showcaseProfessionalProfileSheetProvider)
  }
}
