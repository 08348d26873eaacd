package com.galvedex.android.showcase.module.professionalprofilehub

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Makes the showcase professional profile hub module for a module state.
 */
interface ShowcaseProfessionalProfileHubModuleFactory {
    fun create(state: ShowcaseProfessionalProfileModuleState): HdpModuleType
}
