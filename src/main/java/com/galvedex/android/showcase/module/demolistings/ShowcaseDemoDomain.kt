/*
 * Wraps a demo name as a DomainPart for the domain model.
 */
package com.galvedex.android.showcase.module.demolistings

import com.galvedex.android.hdp.framework.domain.DomainPart

data class ShowcaseDemoDomain(
    val demoName: String
) : DomainPart
