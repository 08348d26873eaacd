package com.galvedex.android.re.ui.util

import androidx.activity.ComponentActivity

/**
 * Launches the named survey from an activity when the user is eligible for it
 */
interface SurveyLauncher {
    fun launchSurveyIfNecessary(sourceActivity: ComponentActivity, surveyName: String)
}
