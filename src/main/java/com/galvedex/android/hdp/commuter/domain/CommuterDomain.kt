/*
 * Commuter feature state holding an optional start coordinate and zpid. Its commute model list is
 * a var, so it can be replaced after creation.
 */
package com.galvedex.android.hdp.commuter.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class CommuterDomain(
    val startLatitude: Double? = null,
    val startLongitude: Double? = null,
    private val zpid: String? = null,
    var commuterModelList: List<CommuterModel>? = null
) : DomainPart {
    /**
     * The empty companion lets extension functions be declared on CommuterDomain.
     */
    companion object
}
