package com.galvedex.android.hdp.newconcommunityhub.ui.experimentation

/**
 * Whether the new-construction community hub is on.
 */
interface NewConCommunityHubTreatmentUseCase {
    suspend fun isNewConCommunityHubEnabled(): Boolean
}
