/*
 * Holds entry points excluded from OAuth routing; a missing list defaults to empty.
 */
package com.galvedex.android.signin.oauth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OAuthEntrypointConfig(
    val globalExcludedEntryPoints: List<String> = emptyList()
)
