package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

/**
 * The share-phone-number hint was shown.
 */
data object SharePhoneNumberHintIntent : ContactFormScreenIntent
