package com.galvedex.android.listing.agent.shopping.analytics.model

/**
 * Because this is sealed, these two classes are its only subtypes, so a when over it needs no else
 * branch.
 */
sealed interface ListingAgentContextData {
    /**
     * Contains the agent uuid
     *
     * @property agentName the listing agent's name
     * @property agentUUID the listing agent's uuid
     * @property agentPhoto whether or not the listing agent has a profile photo
     * @property sellerZpid the seller's zpid if available
     * @property sellerZipCode the seller's zipcode
     */
    data class AgentContactContextData(
        val agentName: String,
        val agentUUID: String,
        val agentPhoto: Boolean,
        val sellerZpid: Int? = null,
        val sellerZipCode: String? = null
    ) : ListingAgentContextData {
        /**
         * @return the data map used for DataDog's EventData
         */
        fun toDatadogEventDataMap(triggerLocation: String?): Map<String, Any> {
            // The three agent entries are always present. The others appear only when they hold a
            // value, so readers must allow for missing keys.
            val map = mutableMapOf<String, Any>(
                "AgentName" to agentName,
                "AgentUuid" to agentUUID,
                "AgentPhoto" to agentPhoto
            )
            // A null or all-space trigger location adds no "TriggerLocation" key.
            if (!triggerLocation.isNullOrBlank()) {
                map["TriggerLocation"] = triggerLocation
            }
            // Only null is skipped, so a zpid of 0 is still added.
            sellerZpid?.let {
                map["SellerZpid"] = it
            }

            // A zip code made only of spaces is dropped here, though it is still sent in the
            // Clickstream block.
            if (sellerZipCode?.isNotBlank() == true) {
                map["SellerZipCode"] = sellerZipCode
            }

            return map
        }
    }

    /**
     * Data class that holds information about a property context.
     *
     * @property zpid The unique identifier for a property.
     */
    data class PropertyContextData(
        private val zpid: Int
    ) : ListingAgentContextData {
        /**
         * @return the data map used for DataDog's EventData
         */
        fun toDatadogEventDataMap(triggerLocation: String?): Map<String, Any> {
            // This key is lowercase "zpid", unlike the capitalised keys of
            // AgentContactContextData, and readers must match it exactly.
            val map = mutableMapOf<String, Any>(
                "zpid" to zpid
            )
            if (!triggerLocation.isNullOrBlank()) {
                map["TriggerLocation"] = triggerLocation
            }

            return map
        }
    }

    /**
     * These extensions live in the companion, so callers must import them from it to use them
     * outside this type.
     */
    companion object {
        /**
         * Extension function to safely cast [ListingAgentContextData] to [AgentContactContextData].
         * Returns `null` if the cast fails.
         */
        fun asAgentContactContextData(data: ListingAgentContextData?): AgentContactContextData? {
            // The as? cast yields null for the other subtype instead of throwing
            // ClassCastException.
            return data as? AgentContactContextData
        }

        /**
         * Extension function to safely cast [ListingAgentContextData] to [PropertyContextData].
         * Returns `null` if the cast fails.
         */
        fun asPropertyContextData(data: ListingAgentContextData?): PropertyContextData? {
            return data as? PropertyContextData
        }
    }
}
