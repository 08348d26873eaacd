package com.galvedex.android.hdp.framework.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The ordered modules of one list on the listing page.
 */
data class ModuleListState(
    val moduleList: List<HdpModuleType> = emptyList(),
)
