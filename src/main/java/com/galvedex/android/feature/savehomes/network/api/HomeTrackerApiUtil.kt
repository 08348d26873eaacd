/*
 * Static helpers for the home tracker feature. One builds an IHomeTrackerApi without dependency
 * injection, and the others map web service JSON models to app models. All of them live in the
 * companion object and keep no state.
 */
package com.galvedex.android.feature.savehomes.network.api

import com.galvedex.android.data.PropertyTag
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.data.UserInfo
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedInfo
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedTags
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.data.property.CoshopperUserInfoJson
import com.galvedex.android.webservices.data.property.TrackedHomeUserDataJson

class HomeTrackerApiUtil {
    companion object {
        fun getHomeTrackerApi(): IHomeTrackerApi {
            val retrofitInstance = ZillowWebServiceClient.getInstance().retrofitInstance
            val shouldQueue = ZillowBaseApplication.getInstance().shouldQueueForPX()
            return RetrofitHomeTrackerApiV2(retrofitInstance, shouldQueue)
        }

        /**
         * savedDate is copied as it is. TrackedTags is only built when both
         * tagsInfo.lastModifiedDate and tagsInfo.tags are non-null, so tags with no modified date
         * give a null tags argument. An empty tag list with a date gives TrackedTags with an empty
         * list.
         */
        fun getTrackedInfoFromTrackedHomeUserData(data: TrackedHomeUserDataJson): TrackedInfo {
            return TrackedInfo(
                data.savedDate,
                (data.tagsInfo?.lastModifiedDate)?.let { modifiedDate ->
                    data.tagsInfo?.tags?.map {
                        // Every mapped tag gets false as its second argument.
                        PropertyTag(it.displayText, false, it.ownerZuid, it.propertyTagID)
                    }?.let {
                        TrackedTags(
                            modifiedDate,
                            PropertyTagList(it, it.toMutableSet())
                        )
                    }
                }
            )
        }

        /**
         * A null json gives null. Otherwise only the encoded zuid and email are copied, with null
         * and false filling the other two arguments.
         */
        fun getCoshopperFromCoshopperUserInfo(json: CoshopperUserInfoJson?): UserInfo? {
            return json?.let { UserInfo(it.encodedZuid, it.emailAddress, null, false) }
        }
    }
}
