/*
 * Declares the conversion of a user-info fragment into a UserInfoDomain.
 */
package com.galvedex.android.hdp.contactform.data.builder

import com.galvedex.android.hdp.contactform.domain.UserInfoDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.UserInfoFragment

interface UserInfoDomainBuilder {
    fun convertToDomain(data: UserInfoFragment): UserInfoDomain
}
