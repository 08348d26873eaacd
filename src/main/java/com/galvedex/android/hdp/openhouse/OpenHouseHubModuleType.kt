package com.galvedex.android.hdp.openhouse

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The hdp module that shows the open house hub.
 */
interface OpenHouseHubModuleType : HdpModuleType
