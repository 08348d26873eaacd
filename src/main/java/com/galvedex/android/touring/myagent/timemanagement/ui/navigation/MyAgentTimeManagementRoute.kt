package com.galvedex.android.touring.myagent.timemanagement.ui.navigation

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

/**
 * Names the my-agent time management screen route.
 */
object MyAgentTimeManagementRoute : ZgFormSimpleNavComposeRoute("my_agent_time_management")
