package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.forms.ContactFormEntryState
import com.galvedex.android.touring.models.ContactFormLocation

/**
 * Launches the contact agent form
 */
data class LaunchContactAgentForm(
    val contactFormEntryState: ContactFormEntryState,
    val contactFormLocation: ContactFormLocation? = null,
    val isLaunchFromShowcaseHdp: Boolean = false
) : HdpNavigationState()
