package com.galvedex.android.feature.econsent.econsent.confirm

/**
 * Receives the answer of [EconsentConfirmFragment], the dialog that confirms turning every
 * consent off. A parent fragment or the activity implements it.
 */
interface OnConfirmListener {
    fun onAcceptedToDisableAll()

    fun onCancelToDisableAll()
}
