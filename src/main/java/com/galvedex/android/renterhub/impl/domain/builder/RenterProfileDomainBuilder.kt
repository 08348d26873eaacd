/*
 * Turns a ContactedRentalsQuery.RenterProfileModuleAction into RenterProfileDomain. text and url
 * are copied unchanged, and the action field goes to the injected HubCardActionMapper, whose
 * mapToAction result becomes the domain action.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.renterhub.impl.domain.RenterProfileDomain
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import javax.inject.Inject

class RenterProfileDomainBuilder @Inject constructor(private val hubCardActionMapper: HubCardActionMapper) {
    companion object {
        init {
            ReaperInternal.logMethodEntry(-5316060174097271337)
        }
    }
    init {
        ReaperInternal.logMethodEntry(-5316060174097271337)
    }
    /**
     * Nothing is null-checked here, and action.action is passed to mapToAction exactly as
     * received.
     */
    fun convertToDomain(action: ContactedRentalsQuery.RenterProfileModuleAction) =
        RenterProfileDomain(
            text = action.text,
            url = action.url,
            action = hubCardActionMapper.mapToAction(action.action)
        )
}
