/*
 * Single call through which rental contact-form clickstream events are sent.
 */
package com.galvedex.android.rentalhdp.contactform.analytics

interface RentalContactFormAnalyticsHandler {
    fun sendEvent(event: RentalContactFormClickstreamEvent)

    fun sendMultiContactEvent(event: RentalContactFormClickstreamEvent, id: Number)
}
