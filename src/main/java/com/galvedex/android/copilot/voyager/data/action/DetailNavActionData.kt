package com.galvedex.android.copilot.voyager.data.action

import com.squareup.moshi.JsonClass

/**
 * Action data with structured detail navigation params.
 */
@JsonClass(generateAdapter = true)
data class DetailNavActionData(
    override val id: String?,
    override val name: String?,
    val params: DetailNavParams? = null
) : BaseActionData(id, name)
