package com.galvedex.android.rachelapplication.lib.utils.extension

import com.galvedex.android.rachelapplication.lib.data.model.response.Term

/**
 * Extension to check if all [Term] items in the list are in the accepted and active state.
 */
fun List<Term>?.areAllTermsAcceptedAndCurrent(): Boolean = this?.all { it.isAcceptedAndCurrent() } ?: true

/**
 * Extension to check if the [Term] item is in both the accepted and active state.
 * @return True if the [Term] item is accepted and active, false otherwise.
 */
fun Term.isAcceptedAndCurrent(): Boolean = termAttributes?.isAccepted == true && termAttributes?.isCurrent == true
