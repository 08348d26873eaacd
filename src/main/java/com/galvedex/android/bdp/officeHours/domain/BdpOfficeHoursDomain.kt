package com.galvedex.android.bdp.officeHours.domain

import androidx.compose.runtime.Immutable
import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Domain model representing office hours information for a building.
 *
 * @property officeHours List of strings representing the formatted office hours
 */
@Immutable
data class BdpOfficeHoursDomain(
    val officeHours: List<String>? = null,
) : DomainPart
