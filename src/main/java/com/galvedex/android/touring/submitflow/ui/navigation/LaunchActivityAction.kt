package com.galvedex.android.touring.submitflow.ui.navigation

import android.content.Intent

/**
 * Starts a new activity with the given intent.
 */
data class LaunchActivityAction(
    val intent: Intent,
) : SubmitFlowNavAction()
