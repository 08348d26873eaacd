/*
 * Maps a data chip's element type string to its PriceChangeType (null when the type names no
 * price change). re/ui's PriceChangeTypeAdapterImpl is the app-scoped binding.
 */
package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.datachip.domain.PriceChangeType

interface PriceChangeTypeAdapter {
    fun fromElementType(elementType: String?): PriceChangeType?
}
