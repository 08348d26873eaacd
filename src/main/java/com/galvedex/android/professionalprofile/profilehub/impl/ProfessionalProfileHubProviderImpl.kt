/*
 * Picks a layout from the state's type: Loading goes to the placeholder layout and Success to the
 * details layout, and both get the same modifier and event handler.
 */
package com.galvedex.android.professionalprofile.profilehub.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubProvider
import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubState
import com.galvedex.android.professionalprofile.profilehub.event.ProfessionalProfileHubEvent
import com.galvedex.android.professionalprofile.profilehub.impl.ui.ProfileHubLoadingLayout
import com.galvedex.android.professionalprofile.profilehub.impl.ui.ProfileHubSuccessLayout
import javax.inject.Inject

/**
 * Draws the hub's placeholders while the profile loads and the professional's details once it has.
 */
@ContributesBinding(AppScope::class)
class ProfessionalProfileHubProviderImpl @Inject constructor() : ProfessionalProfileHubProvider {
    /**
     * The modifier's default value lives on the interface declaration, because Kotlin forbids
     * defaults on overrides; callers going through the interface may still omit it.
     */
    @Composable
    override fun BuildProfessionalProfileHub(
        state: ProfessionalProfileHubState,
        modifier: Modifier,
        eventHandler: (ProfessionalProfileHubEvent) -> Unit,
    ) {
        // The when covers every subtype of the sealed state, so adding a new state stops
        // compilation here until that state gets a layout.
        when (state) {
            is ProfessionalProfileHubState.Loading -> ProfileHubLoadingLayout(state, modifier, eventHandler)
            is ProfessionalProfileHubState.Success -> ProfileHubSuccessLayout(state, modifier, eventHandler)
        }
    }
}
