/*
 * Toolbar overflow icon holding optional agent professional info, an optional zpid and the profile
 * sheet provider. As a data class, its equality compares all three.
 */
package com.galvedex.android.showcase.module.toolbar

import com.galvedex.android.hdp.framework.ui.toolbar.state.OverflowIcon
import com.galvedex.android.showcase.domain.ProfessionalInfoDomain
import com.galvedex.android.showcase.module.professionalprofile.ShowcaseProfessionalProfileSheetProvider

data class AgentOverflowIcon(
    val professionalInfoDomain: ProfessionalInfoDomain?,
    val zpid: Int?,
    val showcaseProfessionalProfileSheetProvider: ShowcaseProfessionalProfileSheetProvider,
) : OverflowIcon()
