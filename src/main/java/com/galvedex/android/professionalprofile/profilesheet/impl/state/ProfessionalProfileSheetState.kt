/*
 * Models the profile sheet as exactly one of three states: loading, error or success. Each state
 * carries the enhanced-layout flag, so switching between states keeps that flag.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.state

import com.galvedex.android.professionalprofile.profilesheet.domain.ProfessionalProfile
import com.galvedex.android.agentprofilesheet.domain.SocialMediaLink
import com.galvedex.android.agentprofilesheet.domain.ZillowProfile

sealed interface ProfessionalProfileSheetState {

    val useEnhancedProfileLayout: Boolean

    data class Loading(
        override val useEnhancedProfileLayout: Boolean,
    ) : ProfessionalProfileSheetState

    data class Error(
        val message: String,
        override val useEnhancedProfileLayout: Boolean,
    ) : ProfessionalProfileSheetState

    /**
     * Every field has a default, so Success() with no arguments is a valid empty result: no
     * profile, no links, no Zillow profile and no contact button.
     */
    data class Success(
        override val useEnhancedProfileLayout: Boolean = false,
        val professionalProfile: ProfessionalProfile? = null,
        val socialMediaLinks: List<SocialMediaLink> = emptyList(),
        val zillowProfile: ZillowProfile? = null,
        val showContactButton: Boolean = false,
    ): ProfessionalProfileSheetState
}
