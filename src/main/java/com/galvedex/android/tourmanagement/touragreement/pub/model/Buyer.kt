/*
 * Buyer contact details plus a current-user flag, built directly or from a GraphQL fragment.
 */
package com.galvedex.android.tourmanagement.touragreement.pub.model

import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment

data class Buyer(
    val email: String? = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val isCurrentUser: Boolean,
    val phone: String? = "",
) {
    /**
     * Maps only isCurrentUser, treating null as false; email, names and phone keep their
     * empty-string defaults.
     */
    constructor(gql: TourAgreementFragment.Buyer) : this(
        isCurrentUser = gql.isCurrentUser ?: false,
    )
}
