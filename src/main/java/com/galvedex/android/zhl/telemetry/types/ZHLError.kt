package com.galvedex.android.zhl.telemetry.types

/**
 * A named telemetry error. The optional type gives the error type and reason that logging records.
 */
interface ZHLError : ZHLTelemetryType {
    val name: String
    val type: ZHLErrorType?
    val customData: MutableMap<String, Any>
}

/**
 * The kind of a [ZHLError]: name is logged as the error type, reason (when set) as the error reason.
 */
interface ZHLErrorType {
    val name: String
    val reason: String?
}

/** A request whose response carried errors or lacked data. */
data class Response(
    val code: String,
    val details: String? = null,
) : ZHLErrorType {
    override val name: String get() = code
    override val reason: String? get() = details
}

/** A response that could not be parsed. */
data class Parsing(
    override val name: String,
    override val reason: String? = null,
) : ZHLErrorType

data class ZHLStandardError(
    val category: String,
    val response: ZHLErrorType? = null,
    val tags: MutableMap<String, Any> = mutableMapOf(),
) : ZHLError {
    override val name: String get() = category
    override val type: ZHLErrorType? get() = response
    override val customData: MutableMap<String, Any> get() = tags
}
