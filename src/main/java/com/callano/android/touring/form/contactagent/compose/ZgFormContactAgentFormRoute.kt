/*
 * Names the contact-agent form route, popped after submit or upgrade.
 */
package com.callano.android.touring.form.contactagent.compose

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

internal object ZgFormContactAgentFormRoute : ZgFormSimpleNavComposeRoute("contact_agent")
