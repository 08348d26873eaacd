/*
 * What a SheetDataSource loads: either the profile's parts or an error message to show.
 */
package com.galvedex.android.professionalprofile.profilesheet.domain

import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.agentprofilesheet.domain.ZillowProfile

sealed interface SheetData {
    data class Error(val message: String) : SheetData

    data class Success(
        val professionalProfile: ProfessionalProfile? = null,
        val socialMediaLinks: List<SocialMediaLink> = emptyList(),
        val zillowProfile: ZillowProfile? = null,
        val showContactButton: Boolean = false,
    ) : SheetData
}
