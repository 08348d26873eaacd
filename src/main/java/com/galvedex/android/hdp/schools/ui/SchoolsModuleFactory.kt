package com.galvedex.android.hdp.schools.ui

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.schools.domain.SchoolsDomain

/**
 * Creates the schools module of a home from its schools result and the whole property domain;
 * null when there is nothing to show.
 */
interface SchoolsModuleFactory {
    fun create(schoolsDomain: DomainPartResult<SchoolsDomain>, propertyDomain: PropertyDomain): HdpModuleType?
}
