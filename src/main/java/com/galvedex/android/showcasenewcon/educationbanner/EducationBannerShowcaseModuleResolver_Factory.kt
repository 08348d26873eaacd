/*
 * A Dagger Factory that builds EducationBannerShowcaseModuleResolver from Providers for its three
 * dependencies. The create method wraps the providers, get pulls a fresh value from each one, and
 * newInstance calls the constructor directly. Each get call builds a new resolver. Whether the
 * dependencies themselves are shared depends on how their providers are scoped.
 */
package com.galvedex.android.showcasenewcon.educationbanner

import com.galvedex.android.newconhdp.educationbanner.EducationBannerProvider
import com.galvedex.android.newconhdp.educationbanner.EducationBannerStateBuilder
import com.galvedex.android.showcasenewcon.educationbanner.event.EducationBannerShowcaseEventHandler
import dagger.internal.Factory
import javax.inject.Provider

public class EducationBannerShowcaseModuleResolver_Factory(
  private val educationBannerStateBuilder: Provider<EducationBannerStateBuilder>,
  private val educationBannerProvider: Provider<EducationBannerProvider>,
  private val educationBannerShowcaseEventHandler: Provider<EducationBannerShowcaseEventHandler>,
) : Factory<EducationBannerShowcaseModuleResolver> {
  /**
   * The providers are read in constructor parameter order, and each call to get builds a separate
   * resolver.
   */
  public override fun `get`(): EducationBannerShowcaseModuleResolver =
      newInstance(educationBannerStateBuilder.get(), educationBannerProvider.get(),
      educationBannerShowcaseEventHandler.get())

  public companion object {
    // Because of JvmStatic, Java callers can use create as a static method on the factory class.
    @JvmStatic
    public fun create(educationBannerStateBuilder: Provider<EducationBannerStateBuilder>,
        educationBannerProvider: Provider<EducationBannerProvider>,
        educationBannerShowcaseEventHandler: Provider<EducationBannerShowcaseEventHandler>):
        EducationBannerShowcaseModuleResolver_Factory =
        EducationBannerShowcaseModuleResolver_Factory(educationBannerStateBuilder,
        educationBannerProvider, educationBannerShowcaseEventHandler)

    // The newInstance method skips the providers entirely. Callers who already hold the dependency
    // instances can use it, and get also relies on it.
    public fun
        newInstance(educationBannerStateBuilder: EducationBannerStateBuilder,
        educationBannerProvider: EducationBannerProvider,
        educationBannerShowcaseEventHandler: EducationBannerShowcaseEventHandler):
        EducationBannerShowcaseModuleResolver = EducationBannerShowcaseModuleResolver(educationBannerStateBuilder,
        educationBannerProvider, educationBannerShowcaseEventHandler)
  }
}
