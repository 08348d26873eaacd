package com.galvedex.android.newcon.communityreviews

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * A listing page module that shows the reviews of a new-construction community's builder.
 */
interface CommunityReviewsHubModule : HdpModuleType
