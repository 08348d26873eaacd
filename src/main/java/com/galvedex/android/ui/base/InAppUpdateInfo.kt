package com.galvedex.android.ui.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys
import com.galvedex.android.experimentation.legacy.RemoteConfigManager

import java.io.IOException

@JsonClass(generateAdapter = true)
data class InAppUpdateInfo(@Json(name = "min_version_name")
                           val minVersion: String?,
                           @Json(name = "bad_version_name")
                           val badVersion: List<String>?) {

    val minVersionCode: Int? = minVersion?.split('.')?.last()?.toInt()
    val badVersionCode: ArrayList<Int>? = getVersionCodes()

    fun getVersionCodes(): ArrayList<Int>? {
        return badVersion?.let {
            ArrayList<Int>().apply {
                for (version in it) {
                    add(version.split('.').last().toInt())
                }
            }
        }
    }

    companion object {
        fun parseData(remoteConfigKey: RemoteConfigKeys): InAppUpdateInfo? {
            val jsonString = RemoteConfigManager.getInstance().getConfigString(remoteConfigKey)
            if (jsonString.isEmpty()) return null
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(InAppUpdateInfo::class.java)
            return try {
                jsonAdapter.fromJson(jsonString)
            } catch (e: IOException) {
                null
            }
        }
    }

}
