package com.galvedex.android.copilot.voyager.data.action

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//Action Models
@JsonClass(generateAdapter = true)
data class ActionData(
    override val id: String?,
    override val name: String?,
    //NOTE: This is a raw JSON string
    @Json(name = "params")
    @RawJsonString
    val paramsJson: String?
) : BaseActionData(id, name)
