package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * One-off actions the user's-own-agent inline contact form sends to its view.
 */
sealed interface MyAgentInlineContactAgentFormAction : GtaCoreMviAction
