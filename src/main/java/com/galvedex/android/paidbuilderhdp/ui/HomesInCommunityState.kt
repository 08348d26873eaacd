package com.galvedex.android.paidbuilderhdp.ui

import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardCollectionState

/**
 * The other homes of the community a paid builder home belongs to, as a titled collection of
 * property cards.
 */
data class HomesInCommunityState(
    val homes: PropertyCardCollectionState,
)
