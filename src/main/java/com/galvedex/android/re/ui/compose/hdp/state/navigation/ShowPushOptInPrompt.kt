package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Shows the push notification opt-in prompt
 */
object ShowPushOptInPrompt : HdpNavigationState()
