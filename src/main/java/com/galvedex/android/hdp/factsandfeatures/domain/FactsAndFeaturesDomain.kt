/*
 * Holds an optional list of FafGroupDomain as a DomainPart, with value equality: two instances are
 * equal exactly when their group lists are equal element by element.
 */
package com.galvedex.android.hdp.factsandfeatures.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

public class FactsAndFeaturesDomain(
    public val groups: List<FafGroupDomain>? = null
) : DomainPart {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FactsAndFeaturesDomain) return false

        if (groups != other.groups) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the
        // two cases stay distinct here just as they do in equals.
        return groups?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FactsAndFeaturesDomain(" +
                "groups=$groups)"
    }
}
