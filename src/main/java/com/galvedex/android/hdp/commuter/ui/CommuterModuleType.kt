package com.galvedex.android.hdp.commuter.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The hdp module that shows the commute hub.
 */
interface CommuterModuleType : HdpModuleType
