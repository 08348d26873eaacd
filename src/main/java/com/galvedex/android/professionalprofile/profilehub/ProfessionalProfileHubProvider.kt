package com.galvedex.android.professionalprofile.profilehub

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.professionalprofile.profilehub.event.ProfessionalProfileHubEvent

/**
 * Draws the professional profile hub for its state and reports what the user does on it.
 */
interface ProfessionalProfileHubProvider {
    @Composable
    fun BuildProfessionalProfileHub(
        state: ProfessionalProfileHubState,
        modifier: Modifier = Modifier,
        eventHandler: (ProfessionalProfileHubEvent) -> Unit,
    )
}
