package com.galvedex.android.touring.myagent.infocard.viewmodel

import android.content.Intent

/**
 * An action to launch the agent profile.
 */
data class LaunchProfileViewAction(val intent: Intent): MyAgentInfoCardAction()
