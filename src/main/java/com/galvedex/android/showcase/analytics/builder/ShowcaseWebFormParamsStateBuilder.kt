/*
 * Contract for building the HDP web form parameter state, either for a contact form at a given
 * location or for a tour form.
 */
package com.galvedex.android.showcase.analytics.builder

import com.galvedex.android.re.ui.analytics.HdpWebFormParamsState
import com.galvedex.android.touring.models.ContactFormLocation

interface ShowcaseWebFormParamsStateBuilder {
    fun createContactFormParamsState(contactFormLocation: ContactFormLocation): HdpWebFormParamsState

    fun createTourFormParamsState(): HdpWebFormParamsState
}
