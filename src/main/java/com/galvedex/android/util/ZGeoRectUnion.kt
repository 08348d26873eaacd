package com.galvedex.android.util

/**
 * The smallest box holding all these boxes, as a new box (none of them is changed); null when
 * there are none.
 */
fun Iterable<ZGeoRect>.unionAll(): ZGeoRect? =
    fold(null as ZGeoRect?) { union, rect -> union?.union(rect) ?: ZGeoRect(rect) }
