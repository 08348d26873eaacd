/*
 * Singleton intent that asks the info card to remove the assigned agent.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

data object RemoveAgentIntent : MyAgentInfoCardIntent()
