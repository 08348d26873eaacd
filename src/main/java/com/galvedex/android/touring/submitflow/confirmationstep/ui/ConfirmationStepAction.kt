/*
 * Declares the confirmation step's one-off actions, each implementing GtaCoreMviAction directly
 * with no shared sealed base.
 */
package com.galvedex.android.touring.submitflow.confirmationstep.ui

import android.content.Intent
import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * One-off actions of the confirmation step screen.
 */
data object DismissPageAction : GtaCoreMviAction

data class LaunchIntentAction(val intent: Intent) : GtaCoreMviAction

data class LaunchDialerAction(val phoneNumber: String) : GtaCoreMviAction
