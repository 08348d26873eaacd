/*
 * Lists the user events the confirmation fragment sends: a page view, page preparation with a
 * fallback error message, and continue.
 */
package com.callano.android.touring.form.standard.confirmation

import com.callano.android.gtacore.mvi.GtaCoreMviIntent

sealed class ZgTourFormStandardConfirmationIntent : GtaCoreMviIntent {
  data object PageViewIntent : ZgTourFormStandardConfirmationIntent()
  data class PreparePageIntent(val errorText: String) : ZgTourFormStandardConfirmationIntent()
  data object ContinueIntent : ZgTourFormStandardConfirmationIntent()
}
