/*
 * Sealed base of UI intents that submitIntent handles exhaustively by type.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class MyAgentInlineTourFormIntent : GtaCoreMviIntent
