package com.galvedex.android.hdp.modulestate

import androidx.compose.runtime.Immutable
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.BannerModuleType
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState

@Immutable
public data class HdpModulesState(
    val orderedModuleTypes: ModuleListState? = null,
    val mediaOrderedModuleTypes: ModuleListState? = null,
    val ctaButtonBarState: CtaButtonBarState? = null,
    val bannerModuleType: BannerModuleType? = null,
    /* A flag to indicate if given bottom sheet content is expandable or not */
    val isBottomSheetExpandable: Boolean = true,
    // Whether or not scrolling is enabled.
    val userScrollEnabled: Boolean = true,
)
