/*
 * A screen intent, also marked as a OneTimeEvent, that carries the module data and an optional
 * contact form state for showing the tour contact form.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.newcon.tourform.ui.TourFormModuleData
import com.galvedex.android.newcon.tourform.ui.states.TourFormContactFormState

data class TourContactFormDisplayIntent(
    val moduleData: TourFormModuleData,
    val contactFormState: TourFormContactFormState?,
) : TourFormScreenIntent, OneTimeEvent
