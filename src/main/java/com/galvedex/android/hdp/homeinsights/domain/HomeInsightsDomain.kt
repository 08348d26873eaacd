/*
 * Carries home insight phrases, which default to null when none are given.
 */
package com.galvedex.android.hdp.homeinsights.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class HomeInsightsDomain(
    val phrases: List<String>? = null,
) : DomainPart
