/*
 * Pairs string-keyed room highlights with a default highlight color.
 */
package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class RoomHighlightDomain(
    val highlightMap: Map<String, RoomHighlight>,
    val defaultColor: HighlightColor,
) : DomainPart {
}
