package com.galvedex.android.touring.myagent.timemanagement.ui.navigation

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

/**
 * Names the my-agent time selection screen route.
 */
object MyAgentSelectTimeRoute : ZgFormSimpleNavComposeRoute("my_agent_select_time")
