package com.galvedex.zdocs.common.utils.moshi

/**
 * A value for a PATCH body that tells "set to null" from "leave as is": a null NullPatchable is
 * left out of the body, a NullPatchable holding null is written as an explicit null
 * (adapters/NullPatchableFactory).
 */
data class NullPatchable<T>(val value: T?)
