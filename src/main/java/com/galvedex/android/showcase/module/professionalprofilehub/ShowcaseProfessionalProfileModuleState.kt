package com.galvedex.android.showcase.module.professionalprofilehub

import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubState
import com.galvedex.android.showcase.module.professionalprofile.ShowcaseProfileSheetLaunchState

/**
 * The showcase professional profile module: the hub's state and how the profile sheet opens from
 * it.
 */
data class ShowcaseProfessionalProfileModuleState(
    val professionalProfileHubState: ProfessionalProfileHubState,
    val professionalProfileSheetLaunchState: ShowcaseProfileSheetLaunchState,
)
