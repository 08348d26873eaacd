/*
 * One source, given by its index, its title and its link.
 */
package com.galvedex.android.copilot.chatclient.model

data class Source(
    val index: Int,
    val title: String,
    val link: String,
)
