package com.galvedex.android.hdp.descriptionhub.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The hdp module that shows the description hub.
 */
interface DescriptionHubModuleType : HdpModuleType
