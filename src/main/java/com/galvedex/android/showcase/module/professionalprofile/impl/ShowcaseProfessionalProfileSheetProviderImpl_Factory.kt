/*
 * Builds ShowcaseProfessionalProfileSheetProviderImpl for Dagger from five Provider handles, one
 * for each constructor dependency. The create method only wraps the providers in a factory. Each
 * get call resolves every provider in constructor order and passes the results to newInstance,
 * which calls the constructor directly. The only state is the five stored providers.
 */
package com.galvedex.android.showcase.module.professionalprofile.impl

import com.galvedex.android.professionalprofile.profilesheet.ui.ProfessionalProfileSheetProvider
import com.galvedex.android.showcase.module.professionalprofile.impl.model.demo.DemoAgentProfileSheetDataSource
import com.galvedex.android.showcase.module.professionalprofile.impl.model.graphql.AgentProfileSheetRemoteDataSource
import com.galvedex.android.showcase.module.professionalprofile.impl.model.graphql.BuilderProfileSheetRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The providers are stored unresolved, so building the factory looks nothing up; dependencies are
 * fetched only when get runs.
 */
class ShowcaseProfessionalProfileSheetProviderImpl_Factory(
  private val professionalProfileSheetProvider: Provider<ProfessionalProfileSheetProvider>,
  private val showcaseProfessionalProfileSheetEventMapper: Provider<ShowcaseProfessionalProfileSheetEventMapper>,
  private val agentProfileSheetRemoteDataSource: Provider<AgentProfileSheetRemoteDataSource>,
  private val demoAgentProfileSheetDataSource: Provider<DemoAgentProfileSheetDataSource>,
  private val builderProfileSheetRemoteDataSource: Provider<BuilderProfileSheetRemoteDataSource>,
) : Factory<ShowcaseProfessionalProfileSheetProviderImpl> {

  override fun get(): ShowcaseProfessionalProfileSheetProviderImpl {
    // Each call resolves all five providers again and builds a new impl, so whether dependency
    // instances are shared depends on each Provider's scope. The argument order must match the
    // constructor's parameter order, or the impl receives the wrong dependencies.
    return newInstance(professionalProfileSheetProvider.get(), showcaseProfessionalProfileSheetEventMapper.get(), agentProfileSheetRemoteDataSource.get(), demoAgentProfileSheetDataSource.get(), builderProfileSheetRemoteDataSource.get())
  }

  companion object {
    @JvmStatic
    fun create(
      professionalProfileSheetProvider: Provider<ProfessionalProfileSheetProvider>,
      showcaseProfessionalProfileSheetEventMapper: Provider<ShowcaseProfessionalProfileSheetEventMapper>,
      agentProfileSheetRemoteDataSource: Provider<AgentProfileSheetRemoteDataSource>,
      demoAgentProfileSheetDataSource: Provider<DemoAgentProfileSheetDataSource>,
      builderProfileSheetRemoteDataSource: Provider<BuilderProfileSheetRemoteDataSource>,
    ): ShowcaseProfessionalProfileSheetProviderImpl_Factory {
      return ShowcaseProfessionalProfileSheetProviderImpl_Factory(professionalProfileSheetProvider, showcaseProfessionalProfileSheetEventMapper, agentProfileSheetRemoteDataSource, demoAgentProfileSheetDataSource, builderProfileSheetRemoteDataSource)
    }

    /**
     * newInstance serves callers that already hold the dependency instances and need no Provider
     * indirection.
     */
    @JvmStatic
    fun newInstance(
      professionalProfileSheetProvider: ProfessionalProfileSheetProvider,
      showcaseProfessionalProfileSheetEventMapper: ShowcaseProfessionalProfileSheetEventMapper,
      agentProfileSheetRemoteDataSource: AgentProfileSheetRemoteDataSource,
      demoAgentProfileSheetDataSource: DemoAgentProfileSheetDataSource,
      builderProfileSheetRemoteDataSource: BuilderProfileSheetRemoteDataSource,
    ): ShowcaseProfessionalProfileSheetProviderImpl {
      return ShowcaseProfessionalProfileSheetProviderImpl(professionalProfileSheetProvider, showcaseProfessionalProfileSheetEventMapper, agentProfileSheetRemoteDataSource, demoAgentProfileSheetDataSource, builderProfileSheetRemoteDataSource)
    }
  }
}
