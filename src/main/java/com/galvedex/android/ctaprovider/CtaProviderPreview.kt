/*
 * Defines fixed sample CtaButton values for the tour, message, call and tour-details kinds, each
 * written out directly rather than built from an API response, and none carrying bottom sheet
 * data.
 */
package com.galvedex.android.ctaprovider

val PREVIEW_BUTTON_TOUR_CONTACT = CtaButton.TourContactButton(
    title = "Request Tour",
    shortTitle = "Request",
    bottomSheetData = null,
    tourTiming = null,
    contactUrl = "",
    variant = "STANDARD"
)

val PREVIEW_BUTTON_MESSAGE_CONTACT = CtaButton.MessageContactButton(
    title = "Contact Agent",
    shortTitle = "Contact",
    bottomSheetData = null,
    contactUrl = "",
    variant = "STANDARD"
)

val PREVIEW_BUTTON_CALL_CONTACT = CtaButton.CallContactButton(
    title = "Call",
    shortTitle = "Call",
    bottomSheetData = null,
    phoneNumber = "000 0000 000",
    variant = "STANDARD"
)

/**
 * Unlike the other three samples, this one fills in a tour status string and an appointment hash
 * and passes no variant argument.
 */
val PREVIEW_BUTTON_TOUR_DETAILS = CtaButton.TourDetailsButton(
    title = "View tour details",
    shortTitle = "Tour details",
    bottomSheetData = null,
    tourTiming = "Tour requested for 12/22/2025",
    contactUrl = "/contact/NativeAppContactForm.htm?fetchContactFormRenderDataPayload=true&zpid=49125398&preferredVariant=tour",
    appointmentHash = "714e4f1d-2788-441b-82f0-0deed8a072bc"
)
