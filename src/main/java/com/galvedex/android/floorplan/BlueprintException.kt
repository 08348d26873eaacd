package com.galvedex.android.floorplan

/**
 * A failure while loading or drawing a Blueprint floor plan, reported through the onError
 * callbacks.
 */
class BlueprintException internal constructor(
    message: String?,
    cause: Throwable? = null,
) : Exception(message, cause)

fun getBlueprintException(message: String): BlueprintException = BlueprintException(message)

/**
 * Wraps this throwable, keeping its message.
 */
fun Throwable.getBlueprintException(): BlueprintException =
    this as? BlueprintException ?: BlueprintException(message, this)
