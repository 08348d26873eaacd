/*
 * Declares a view model for the contact-agent form, backed by a form repo, a tour and telemetry.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesMultibinding
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.contactagent.di.ContactAgentFormAnvilScope
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import javax.inject.Inject

/**
 * Anvil adds this class as a ViewModel to a multibound collection in ContactAgentFormAnvilScope.
 */
@ContributesMultibinding(ContactAgentFormAnvilScope::class, boundType = ViewModel::class)
public class ContactAgentFormViewModel @Inject constructor(
    private val repo: ZgFormContactAgentRepo,
    private val zgTour: ZgTour,
    private val tourTelemetry: ZgTourTelemetryContract
) : ViewModel() {
}
