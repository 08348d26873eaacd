/*
 * Adapts a web-service ProData message to ProfessionalUserInfo by keeping its user details
 * privately and exposing its activity record publicly.
 */
package com.galvedex.android.data

import com.galvedex.mobile.webservices.ProfessionalData
import com.galvedex.mobile.webservices.ProfessionalUser
import com.galvedex.mobile.webservices.ProfessionalUserActivity

class MOBProfessionalUserInfo(proData: ProfessionalData.ProData?) : ProfessionalUserInfo {
    private var proUserDetails: ProfessionalUser.ProUserDetails? = null
    var proUserActivity: ProfessionalUserActivity.ProUserActivity? = null

    init {
        if (proData != null) {
            proUserDetails = proData.userDetails
            proUserActivity = proData.activity
        }
    }

    /**
     * This is null whenever no ProData was passed in, as well as when the details themselves are
     * absent.
     */
    override val isPremierAgent: Boolean?
        get() = proUserDetails?.isPremierAgent
}
