package com.zg.android.auth.impl

import android.annotation.SuppressLint

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation
import com.zg.android.auth.pub.StepUpConstants

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

import okhttp3.Request

internal fun generateCodeVerifier(secureRandom: SecureRandom = SecureRandom()): String {
    // 64 random bytes encode to 86 URL-safe Base64 characters without padding.
    val bytes = ByteArray(64).apply {
        secureRandom.nextBytes(this)
    }
    return Base64.getUrlEncoder()
        .withoutPadding()
        .encodeToString(bytes)
}

@SuppressLint("KtCheckedException")
internal fun String.generateCodeVerifierChallenge(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    // The verifier is ASCII, so Kotlin's default UTF-8 gives the same bytes. The 32-byte hash
    // encodes to 43 characters.
    val hash = digest.digest(this.toByteArray())
    return Base64.getUrlEncoder()
        .withoutPadding()
        .encodeToString(hash)
}

/**
 * Replaces any existing Authorization header with a new Bearer token
 */
internal fun Request.Builder.replaceAccessToken(
    newAccessToken: String
): Request.Builder = apply {
    // addHeader appends, so without the removal the request would carry two Authorization headers.
    removeHeader("Authorization")
    addHeader("Authorization", "Bearer $newAccessToken")
}

/**
 * Replaces any existing Authorization header with a new Bearer token
 */
internal fun <D : Operation.Data> ApolloRequest.Builder<D>.replaceAccessToken(
    newAccessToken: String
): ApolloRequest.Builder<D> = apply {
    // Existing headers are null on a fresh builder, so null is treated as an empty list before the
    // new header is added.
    val headers = httpHeaders?.filterNot { it.name == "Authorization" } ?: emptyList()
    httpHeaders(headers)
    addHttpHeader("Authorization", "Bearer $newAccessToken")
}

/**
 * Extension function to parse a step-up authorization header string
 * into a Map of key-value pairs.
 *
 * @return A Map with the parsed keys and values.
 */
internal fun String.parseHeaderToMap(): Map<String, String> {
    // 1. Remove the step-up header key prefix.
    val prefix = StepUpConstants.HEADER_KEY_STEP_UP_AUTHORIZATION.value
    val cleanHeaderString = this
        .removePrefix(prefix)

    // 2. Strip the colon and whitespace, then split the remaining string into key-value pairs by the comma.
    val pairs = cleanHeaderString
        .trim(':')
        .trim()
        .split(",")

    // 3. Split each pair at "=" and build a Map, removing whitespace and surrounding quotes from the value.
    return pairs
        .map { pairString -> pairString.split("=", limit = 2) }
        .filter { it.size == 2 }
        .associate { (key, value) -> key.trim() to value.trim().trim('"') }
}
