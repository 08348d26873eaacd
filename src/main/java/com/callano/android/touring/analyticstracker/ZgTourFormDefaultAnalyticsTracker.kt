package com.callano.android.touring.analyticstracker

/**
 * All common ContactForm tracking, with standard tracking and clickstream analytics.
 */
interface ZgTourFormDefaultAnalyticsTracker : ZgTourFormConfigAnalyticsTracker,
	ZgTourBaseAnalyticsTracker,
	ZgTourRenderAnalyticsTracker,
	ZgTourPostLeadAnalyticsTracker,
	ZgTourConfirmationAnalyticsTracker,
	ZgTourContactFormAnalyticsTracker,
	ZgTourFormQuestionnaireAnalyticsTracker
