/*
 * Names the loading screen's route, which the destination pops when it navigates away.
 */
package com.callano.android.touring.form.contactagent.compose

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

object ZgFormContactAgentLoadingRoute : ZgFormSimpleNavComposeRoute("contact_agent_loading") {
}
