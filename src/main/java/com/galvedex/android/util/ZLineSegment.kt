/*
 * Holds a Moshi-serializable segment and decides once, by latitudeE6, which endpoint is northern;
 * on equal latitudes p2 is northern and p1 southern. Equality compares p1 and p2 in order, so a
 * reversed segment differs.
 */
package com.galvedex.android.util

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ZLineSegment(
    val p1: ZGeoPoint,
    val p2: ZGeoPoint,
) {

    @JvmField
    val northern = if (p1.latitudeE6 > p2.latitudeE6) p1 else p2

    @JvmField
    val southern = if (p1.latitudeE6 > p2.latitudeE6) p2 else p1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZLineSegment) return false


        if (p1 != other.p1) return false
        if (p2 != other.p2) return false

        return true
    }

    override fun hashCode(): Int {
        var result = p1.hashCode()
        result = 31 * result + p2.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZLineSegment(p1=$p1, p2=$p2)"
    }
}
