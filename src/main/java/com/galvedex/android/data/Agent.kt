/*
 * The listing agent's name and phone, both optional.
 */
package com.galvedex.android.data

import java.io.Serializable

data class Agent(
    val agentName: String?,
    val agentPhone: Phone?
) : Serializable
