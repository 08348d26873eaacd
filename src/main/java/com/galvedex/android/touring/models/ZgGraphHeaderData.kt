package com.galvedex.android.touring.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The session values sent as headers with touring GraphQL requests.
 */
@Parcelize
data class ZgGraphHeaderData(
    val ssid: String?,
    val sid: String?,
    val loginMemento: String?,
) : Parcelable
