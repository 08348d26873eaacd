package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

/**
 * The user closed the page.
 */
data object DismissPageIntent : ContactFormScreenIntent
