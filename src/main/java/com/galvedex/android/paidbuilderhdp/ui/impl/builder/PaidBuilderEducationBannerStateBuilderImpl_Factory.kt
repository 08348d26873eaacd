/*
 * Supplies PaidBuilderEducationBannerStateBuilderImpl instances to the dependency graph as a
 * dagger Factory. It stores one Provider for each constructor dependency. On each get, it calls
 * every Provider's get and passes the results, in constructor order, to newInstance.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import com.galvedex.android.newconhdp.educationbanner.EducationBannerProvider
import com.galvedex.android.newconhdp.educationbanner.EducationBannerStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.impl.eventhandler.PaidBuilderEducationBannerEventHandler
import dagger.internal.Factory
import javax.inject.Provider

class PaidBuilderEducationBannerStateBuilderImpl_Factory(
  private val educationBannerStateBuilder: Provider<EducationBannerStateBuilder>,
  private val educationBannerProvider: Provider<EducationBannerProvider>,
  private val educationBannerPaidBuilderEventHandler: Provider<PaidBuilderEducationBannerEventHandler>
) : Factory<PaidBuilderEducationBannerStateBuilderImpl> {

  /**
   * Each call builds a new builder instance. Whether the dependencies inside it are shared depends
   * on how the Providers are scoped.
   */
  override fun get(): PaidBuilderEducationBannerStateBuilderImpl {
    return newInstance(educationBannerStateBuilder.get(), educationBannerProvider.get(), educationBannerPaidBuilderEventHandler.get())
  }

  companion object {
    /**
     * Only wraps the three Providers and resolves none of them, so no dependency is built until
     * get is called.
     */
    @JvmStatic
    fun create(
      educationBannerStateBuilder: Provider<EducationBannerStateBuilder>,
      educationBannerProvider: Provider<EducationBannerProvider>,
      educationBannerPaidBuilderEventHandler: Provider<PaidBuilderEducationBannerEventHandler>
    ): PaidBuilderEducationBannerStateBuilderImpl_Factory {
      return PaidBuilderEducationBannerStateBuilderImpl_Factory(educationBannerStateBuilder, educationBannerProvider, educationBannerPaidBuilderEventHandler)
    }

    /**
     * Calls the constructor directly, so a caller that already holds the dependencies can skip the
     * Providers. The argument order must match the constructor's.
     */
    @JvmStatic
    fun newInstance(
      educationBannerStateBuilder: EducationBannerStateBuilder,
      educationBannerProvider: EducationBannerProvider,
      educationBannerPaidBuilderEventHandler: PaidBuilderEducationBannerEventHandler
    ): PaidBuilderEducationBannerStateBuilderImpl {
      return PaidBuilderEducationBannerStateBuilderImpl(educationBannerStateBuilder, educationBannerProvider, educationBannerPaidBuilderEventHandler)
    }
  }
}
