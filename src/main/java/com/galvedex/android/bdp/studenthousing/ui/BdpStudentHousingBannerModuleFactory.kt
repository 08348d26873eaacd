package com.galvedex.android.bdp.studenthousing.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

/**
 * Creates the student housing banner; the banner takes no state.
 */
interface BdpStudentHousingBannerModuleFactory : HdpModuleTypeFactory<Unit>
