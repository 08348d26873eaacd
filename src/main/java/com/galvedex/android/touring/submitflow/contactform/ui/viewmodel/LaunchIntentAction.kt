package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import android.content.Intent

/**
 * Start an activity with [intent].
 */
data class LaunchIntentAction(val intent: Intent) : ContactFormScreenAction
