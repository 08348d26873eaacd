/*
 * Extends the shared form trackers with time selection and adds events for the instant-book
 * questions step: a learn-more page view, a questions page view and a submission that carries the
 * answers.
 */
package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

interface ZgTourFormInstantBookAnalyticsTracker : ZgTourFormConfigAnalyticsTracker,
	ZgTourBaseAnalyticsTracker,
	ZgTourRenderAnalyticsTracker,
	ZgTourContactFormAnalyticsTracker,
	ZgTourFormTimeSelectionAnalyticsTracker {

	/**
	 * IB Questions Event Reporting.
	 */
	fun trackTourFormLearnMorePageView()

	/** The learn-more button of the time management page was tapped. */
	fun trackLearnMoreEvent()
	fun trackIbTourFormQuestionsPageView(
		displayedFormData: ZgTourDisplayedFormData,
		contactFormLocation: ContactFormLocation
	)

	/**
	 * Answers arrive as a plain string map, and the telemetry contract is passed with each call.
	 */
	fun trackIbQuestionsSubmittedEvent(
		displayedFormData: ZgTourDisplayedFormData,
		contactFormLocation: ContactFormLocation,
		answers: Map<String, String>,
		telemetryContract: ZgTourTelemetryContract
	)
}
