package com.callano.android.touring.form.standard.homedetail

/**
 * What the listing page's tour module confirms once a standard tour is requested: the home's
 * address and the requested tour time, formatted for the user.
 */
data class HdpStandardTourModuleConfirmationData(
    val address: String,
    val userFriendlyTourDateTime: String,
)
