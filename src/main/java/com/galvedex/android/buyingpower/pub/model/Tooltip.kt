/*
 * Tooltip content: a required title with optional heading and body text.
 */
package com.galvedex.android.buyingpower.pub.model

public data class Tooltip(
    public val title: String,
    public val heading: String?,
    public val body: String?,
)
