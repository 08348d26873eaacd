package com.galvedex.android.messaging.pub.featureflag

import com.squareup.moshi.JsonClass

/**
 * The config of the intro card flag: the most days old a conversation may be to show the intro
 * card; null when the config leaves it out.
 */
@JsonClass(generateAdapter = true)
data class ZimIntroConfig(
    val maxConversationAgeDays: Int? = null,
)
