/*
 * Same four display fields as Price, kept as a distinct type.
 */
package com.galvedex.android.buyingpower.pub.model

public data class PriceDetail(
    public val compactValue: String,
    public val fullValue: String,
    public val label: String,
    public val tooltip: Tooltip?,
)
