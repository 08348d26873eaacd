/*
 * One display price: compact and full strings, a label, optional tooltip.
 */
package com.galvedex.android.buyingpower.pub.model

public data class Price(
    public val compactValue: String,
    public val fullValue: String,
    public val label: String,
    public val tooltip: Tooltip?,
)
