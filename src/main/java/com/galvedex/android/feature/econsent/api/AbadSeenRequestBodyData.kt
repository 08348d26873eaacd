/*
 * Request body that carries a document version, a product id and the seen flag, serialised to JSON
 * by Moshi.
 */
package com.galvedex.android.feature.econsent.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class AbadSeenRequestBodyData(
    public val documentVersion: Int,
    public val productId: String,
    public val hasSeenAbad: Boolean,
)
