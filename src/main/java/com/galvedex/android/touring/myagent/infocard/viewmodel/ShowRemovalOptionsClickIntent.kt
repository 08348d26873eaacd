/*
 * Singleton intent for a click that asks for the agent removal options.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

data object ShowRemovalOptionsClickIntent : MyAgentInfoCardIntent()
