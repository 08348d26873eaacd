/*
 * Holds a nullable status text as one DomainPart of the domain.
 */
package com.galvedex.android.showcase.module.datachip.impl.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class ShowcaseStatusDomain(
    val statusText: String?,
) : DomainPart
