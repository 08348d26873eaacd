package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

/**
 * The user dismissed the form error.
 */
data object DismissErrorIntent : ContactFormScreenIntent
