/*
 * Builds a hub module for a given module state and hands it the two injected providers.
 * ContributesBinding registers this class in AppScope as the
 * ShowcaseProfessionalProfileHubModuleFactory implementation, so callers obtain modules through
 * the factory rather than constructing them directly.
 */
package com.galvedex.android.showcase.module.professionalprofilehub.impl.ui

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubProvider
import com.galvedex.android.showcase.module.professionalprofile.ShowcaseProfessionalProfileSheetProvider
import com.galvedex.android.showcase.module.professionalprofilehub.ShowcaseProfessionalProfileHubModuleFactory
import com.galvedex.android.showcase.module.professionalprofilehub.ShowcaseProfessionalProfileModuleState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ShowcaseProfessionalProfileHubModuleFactoryImpl @Inject constructor(
    private val professionalProfileHubProvider: ProfessionalProfileHubProvider,
    private val showcaseProfessionalProfileSheetProvider: ShowcaseProfessionalProfileSheetProvider
) : ShowcaseProfessionalProfileHubModuleFactory {

    /**
     * Each call returns a new module. The providers are shared by every module this factory
     * creates, while each state belongs to one module.
     */
    override fun create(state: ShowcaseProfessionalProfileModuleState): HdpModuleType {
        return ShowcaseProfessionalProfileHubModule(
            state = state,
            professionalProfileHubProvider = professionalProfileHubProvider,
            showcaseProfessionalProfileSheetProvider = showcaseProfessionalProfileSheetProvider
        )
    }
}
