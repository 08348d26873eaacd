/*
 * The data of the user status query as parsed from its JSON: the status entries, the identity
 * verification entry and the status of the current term set.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
data class GetUserStatusInfoResponse(
    val userStatuses: List<UserStatus>?,
    val idVerification: UserStatus?,
    val termSet: TermSet?,
) {
    @Keep
    data class TermSet(
        val status: TermSetStatus?,
    )
}
