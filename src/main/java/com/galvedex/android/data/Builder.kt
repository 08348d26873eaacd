/*
 * The home builder's name, which may be absent.
 */
package com.galvedex.android.data

import java.io.Serializable

data class Builder(
    val builderName: String?
) : Serializable
