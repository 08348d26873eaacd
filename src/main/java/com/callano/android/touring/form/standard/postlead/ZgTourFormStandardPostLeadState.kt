/*
 * Models the post-lead screen as loading until a web view URL is prepared, which PreparedState
 * carries.
 */
package com.callano.android.touring.form.standard.postlead

import com.callano.android.gtacore.mvi.GtaCoreMviState

sealed class ZgTourFormStandardPostLeadState : GtaCoreMviState {
    object LoadingState : ZgTourFormStandardPostLeadState()

    data class PreparedState(val webViewUrl: String) : ZgTourFormStandardPostLeadState()
}
