/*
 * Data holder for an availability insight's title and description.
 */
package com.galvedex.android.bdp.insights.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class AvailabilityInsightsDomain(
    val description: String?,
    val title: String?
) : DomainPart {

    /**
     * True only when both fields are null or blank.
     */
    fun isNullOrBlank(): Boolean {
        return description.isNullOrBlank() && title.isNullOrBlank()
    }

}
