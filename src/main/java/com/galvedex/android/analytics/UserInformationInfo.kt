package com.galvedex.android.analytics

import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.zganalytics.schema.v2.UserInformation

/**
 * The user-information clickstream block: the signed-in user's zuid (null when signed out) and the
 * installation guid, read from the web service client each time a block is built.
 */
object UserInformationInfo {

    val block: UserInformation
        @JvmName("block") get() = getBlock()

    @JvmStatic
    fun getBlock(): UserInformation {
        val client = ZillowWebServiceClient.getInstance()
        return UserInformation.Builder()
            .zuid(client.zillowId)
            .guid(client.installationId)
            .build()
    }
}
