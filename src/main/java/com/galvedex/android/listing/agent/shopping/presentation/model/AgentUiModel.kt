/*
 * Holds one agent's display data with every field optional, giving value equality, hashing and a
 * readable toString by hand, the same way a data class would for its nine constructor properties.
 */
package com.galvedex.android.listing.agent.shopping.presentation.model

class AgentUiModel(
    val agentUUID: String? = null,
    val name: String? = null,
    val bio: String? = null,
    val brokerage: String? = null,
    val experienceYears: Int? = null,
    val languagesSpoken: String? = null,
    val agentRating: AgentRatingUiModel = AgentRatingUiModel(),
    val agentSales: AgentSalesUiModel = AgentSalesUiModel(),
    val photoUrl: String? = null
) {
    /**
     * Takes text before the first space, so "Jane Doe" gives "Jane", a name without spaces is
     * returned whole, and a null name gives null.
     */
    val firstName: String? = name?.substringBefore(" ")

    /**
     * Compares all nine constructor properties, including rating and sales through their own
     * equals; firstName is skipped because it follows from name.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgentUiModel) return false

        if (agentUUID != other.agentUUID) return false
        if (name != other.name) return false
        if (bio != other.bio) return false
        if (brokerage != other.brokerage) return false
        if (experienceYears != other.experienceYears) return false
        if (languagesSpoken != other.languagesSpoken) return false
        if (agentRating != other.agentRating) return false
        if (agentSales != other.agentSales) return false
        if (photoUrl != other.photoUrl) return false

        return true
    }

    /**
     * Uses the same properties as equals so equal models hash alike; each null adds 0 before the
     * running value is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = agentUUID?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        result = 31 * result + (brokerage?.hashCode() ?: 0)
        result = 31 * result + (experienceYears?.hashCode() ?: 0)
        result = 31 * result + (languagesSpoken?.hashCode() ?: 0)
        result = 31 * result + agentRating.hashCode()
        result = 31 * result + agentSales.hashCode()
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints constructor properties only; firstName is left out.
     */
    override fun toString(): String {
        return "AgentUiModel(agentUUID=$agentUUID, name=$name, bio=$bio, brokerage=$brokerage, " +
            "experienceYears=$experienceYears, languagesSpoken=$languagesSpoken, agentRating=$agentRating, " +
            "agentSales=$agentSales, photoUrl=$photoUrl)"
    }
}
