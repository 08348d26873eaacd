package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.galvedex.android.rachelapplication.lib.data.model.uistate.IDVTermItem

/** The terms to accept for identity verification, and whether the accepted set is current. */
data class IDVTermSet(
    val terms: List<IDVTermItem.TermItem>,
    val isTermSetCurrent: Boolean,
) {
    /** True when every term is already accepted at its current version (each such term starts selected). */
    val areAllTermsAccepted: Boolean
        get() = terms.all { it.isSelected }
}
