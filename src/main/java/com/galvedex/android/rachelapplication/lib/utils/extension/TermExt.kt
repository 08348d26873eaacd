package com.galvedex.android.rachelapplication.lib.utils.extension

import com.galvedex.android.rachelapplication.lib.data.model.response.TermV2

/**
 * Extension to check if all [TermV2] items in the list are in the accepted and active state.
 */
fun List<TermV2>?.areAllTermsAcceptedAndCurrent(): Boolean = this?.all { it.isAcceptedAndCurrent() } ?: true

/**
 * Extension to check if the [TermV2] item is in both the accepted and active state.
 * @return True if the [TermV2] item is accepted and active, false otherwise.
 */
fun TermV2.isAcceptedAndCurrent(): Boolean = acceptedVersion != null && acceptedVersion == currentVersion
