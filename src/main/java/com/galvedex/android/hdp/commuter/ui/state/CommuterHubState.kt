package com.galvedex.android.hdp.commuter.ui.state

import com.galvedex.android.hdp.commuter.domain.CommuterDomain

/**
 * The commute hub: its title and the commute domain its view model starts from.
 */
data class CommuterHubState(
    val title: String,
    val domain: CommuterDomain,
)
