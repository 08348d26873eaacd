package com.galvedex.android.property.condition.impl.ui.sign

import androidx.annotation.StringRes
import com.galvedex.zdocs.document.signer.ZDocsSigner

/** The sign step: loading, a failed load, or the signing token with the signer to sign with. */
sealed interface SignReportState {
    data object Loading : SignReportState

    data class Error(@StringRes val message: Int) : SignReportState

    data class SignToken(val token: String, val zDocsSigner: ZDocsSigner) : SignReportState
}
