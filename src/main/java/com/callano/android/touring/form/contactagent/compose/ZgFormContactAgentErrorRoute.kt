/*
 * Names the contact-agent error route, popped when retry opens loading.
 */
package com.callano.android.touring.form.contactagent.compose

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

internal object ZgFormContactAgentErrorRoute : ZgFormSimpleNavComposeRoute("contact_agent_error")
