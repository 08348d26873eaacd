/*
 * Declares the feature-flag check that gates the enhanced agent profile.
 */
package com.galvedex.android.professionalprofile.experimentation

interface ProfessionalProfileExperimentation {

    suspend fun isEnhancedAgentProfileEnabled(): Boolean
}
