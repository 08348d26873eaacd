package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

/**
 * The user tapped a recipient's profile.
 */
data class RecipientProfileClickIntent(val profileUrl: String) : ContactFormScreenIntent
