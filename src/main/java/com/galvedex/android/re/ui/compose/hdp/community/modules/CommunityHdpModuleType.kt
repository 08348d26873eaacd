package com.galvedex.android.re.ui.compose.hdp.community.modules

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * An HDP module of the community (new-construction community) details screen.
 */
internal interface CommunityHdpModuleType : HdpModuleType
