/*
 * Contract for converting the backend local legal protections fragment into the domain model that
 * the UI state builder consumes.
 */
package com.galvedex.android.hdp.locallegalprotections.data

import com.galvedex.android.hdp.locallegalprotections.domain.LocalLegalProtectionsDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment

public interface LocalLegalProtectionsDomainBuilder {
    public fun convertToDomain(data: HdpLocalLegalProtectionsFragment): LocalLegalProtectionsDomain
}
