/*
 * Holds a link's url and linkType, both optional, with value equality over both fields, so it can
 * be compared and used as a map or set key.
 */
package com.galvedex.android.hdp.factsandfeatures.domain

public class FafLinkDomain(
    public val url: String? = null,
    public val linkType: FafLinkType? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FafLinkDomain) return false

        if (url != other.url) return false
        if (linkType != other.linkType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        // Combines the two field hashes with the usual factor of 31, and null counts as 0; with
        // both fields null the result is 31 * 0 + 0 = 0.
        result = 31 * result + (linkType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FafLinkDomain(" +
                "url=$url, " +
                "linkType=$linkType)"
    }
}
