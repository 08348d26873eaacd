/*
 * Singleton intent for a click that asks for the agent's profile.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

data object ShowAgentProfileClickIntent : MyAgentInfoCardIntent()
