package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** Why the terms screen failed. */
sealed class TermsConditionErrorType {
    object Network : TermsConditionErrorType()

    object GeneralError : TermsConditionErrorType()
}
