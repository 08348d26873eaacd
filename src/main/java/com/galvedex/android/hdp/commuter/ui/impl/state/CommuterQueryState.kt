package com.galvedex.android.hdp.commuter.ui.impl.state

import com.galvedex.android.hdp.commuter.domain.QueryLocationDomain

/**
 * The address sheet: the typed [query], the suggestions for it, and the destination being changed
 * ([activeLocationId]; null when a new one is added).
 */
data class CommuterQueryState(
    val query: String = "",
    val locations: List<QueryLocationDomain> = emptyList(),
    val activeLocationId: Int? = null,
)
