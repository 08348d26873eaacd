package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

/**
 * The user tapped a link in the disclaimer.
 */
data class ClickUrlIntent(val url: String) : ContactFormScreenIntent
