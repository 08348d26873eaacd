/*
 * Holds a tooltip's optional title and content, with value equality over both fields, so two
 * tooltips with the same text compare equal and hash alike.
 */
package com.galvedex.android.hdp.factsandfeatures.domain

public class FafTooltipDomain(
    public val title: String? = null,
    public val content: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FafTooltipDomain) return false

        if (title != other.title) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        // A null field counts as 0, so a tooltip with only content set hashes to 31 * 0 +
        // content.hashCode(), which is just the content's own hash.
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FafTooltipDomain(" +
                "title=$title, " +
                "content=$content)"
    }
}
