/*
 * Holds the current property domain, which may be null. Callers read it, replace it whole, update
 * some of its parts, or observe it as a Flow.
 */
package com.galvedex.android.hdp.framework.domain.repository

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import kotlinx.coroutines.flow.Flow

interface HdpRepository {
    val propertyDomain: PropertyDomain?
    fun updatePropertyDomain(propertyDomain: PropertyDomain?)
    fun updateDomainPart(vararg domainParts: DomainPart)
    fun updateDomainPartResultMap(updatedDomainPartResults: Map<String, DomainPartResult<DomainPart>>)
    fun observePropertyDomain(): Flow<PropertyDomain?>
}
