/*
 * Fixed values the agent finder writes into its clickstream fields, one enum per field: trigger
 * location, source and object, semantic event, topic tag, event type, template id and card type.
 * Each constant's sent value is derived from its name rather than stored, so renaming a constant
 * changes what is sent.
 */
package com.galvedex.android.agentdirectory.analytics.agentfinder

import com.galvedex.android.illuminate.analytics.EventType
import com.galvedex.android.illuminate.analytics.SemanticEvent
import com.galvedex.android.illuminate.analytics.TemplateId
import com.galvedex.android.illuminate.analytics.TriggerLocation
import com.galvedex.android.illuminate.analytics.TriggerObject
import com.galvedex.android.illuminate.analytics.TriggerSource

/**
 * Agent finder values of the clickstream fields; each sends its constant name in lower case, as
 * the common values do.
 */
enum class AgentFinderTriggerLocation : TriggerLocation {
    /**
     * AGENT_FINDER sends "agent_finder" and HOME_LOANS_TAB sends "home_loans_tab".
     */
    AGENT_FINDER,
    HOME_LOANS_TAB,
    ;

    override val value: String
        get() = name.lowercase()
}

/**
 * RESOURCE_CARD_FIND_AN_AGENT_CTA, for example, sends "resource_card_find_an_agent_cta".
 */
enum class AgentFinderTriggerSource : TriggerSource {
    AGENT_FINDER,
    SEARCH_BAR,
    RESOURCE_CARD_FIND_AN_AGENT_CTA,
    RESOURCE_CARD_ARE_YOU_AN_AGENT_CTA,
    AGENT_DIRECTORY_MODULE,
    AGENT_FINDER_SEARCH_RESULTS,
    AGENT_FINDER_VIEW_MORE,
    ;

    override val value: String
        get() = name.lowercase()
}

enum class AgentFinderTriggerObject : TriggerObject {
    NO_OBJECT,
    RESOURCE_CARD_FIND_AN_AGENT,
    SEARCH_BAR_LOCATION,
    SEARCH_BAR_LOCATION_AUTOCOMPLETE,
    SEARCH_BAR_LOCATION_HISTORY,
    SEARCH_BAR_NAME,
    SEARCH_BAR_NAME_AUTOCOMPLETE,
    SEARCH_BAR_NAME_HISTORY,
    ;

    override val value: String
        get() = name.lowercase()
}

enum class AgentFinderSemanticEvent : SemanticEvent {
    VIEW_CONTENT,
    INPUT_SEARCH_BAR,
    AGENT_FINDER_CLICK,
    RESOURCE_CARD_FIND_AN_AGENT,
    RESOURCE_CARD_ARE_YOU_AN_AGENT_PRIMARY,
    RESOURCE_CARD_ARE_YOU_AN_AGENT_SECONDARY,
    AGENT_FINDER_START,
    VIEW_SEARCH_RESULTS,
    CARD_IMPRESSION,
    ;

    override val value: String
        get() = name.lowercase()
}

/**
 * This enum implements none of the shared analytics interfaces, but it follows the same lower-case
 * rule, so PROPERTYLESS_CONNECTIONS sends "propertyless_connections".
 */
enum class AgentFinderTopicTags {
    PROPERTYLESS_CONNECTIONS,
    ;

    val value: String
        get() = name.lowercase()
}

/**
 * AGENT_FINDER_CLICK also exists in AgentFinderSemanticEvent. Both send "agent_finder_click", and
 * only the enum type used tells them apart.
 */
enum class AgentFinderEventType : EventType {
    AGENT_FINDER_VIEW_CONTENT,
    AGENT_FINDER_INPUT_SEARCH,
    AGENT_FINDER_CLICK,
    AGENT_FINDER_REQUEST_CONTACT_START,
    AGENT_FINDER_VIEW_RESOURCE_CENTER,
    AGENT_FINDER_BECOME_A_PREMIER_AGENT,
    AGENT_FINDER_VIEW_SEARCH_RESULTS,
    AGENT_FINDER_VIEW_CARD,
    AGENT_DIRECTORY_ZHL_INGRESS_POINT_CLICK,
    AGENT_DIRECTORY_ZHL_INGRESS_POINT_IMPRESSION,
    ;

    override val value: String
        get() = name.lowercase()
}

/**
 * Template ids: ID_271 sends "271", as the common template ids do.
 */
enum class AgentFinderTemplateId : TemplateId {
    ID_271,
    ;

    /**
     * removePrefix leaves a name without the prefix unchanged, so a new constant must be named ID_
     * followed by the number for only the number to be sent.
     */
    override val value: String
        get() = name.removePrefix("ID_")
}

/**
 * The kind of card an agent finder event is about; the tracker sends its value as the card type.
 */
enum class CardType {
    DEFAULT,
    PROPERTYLESS_CONNECTION,
    AGENT_RESOURCE_CENTER,
    ;

    /**
     * PROPERTYLESS_CONNECTION sends "propertyless_connection". A new card type sends its own name
     * in lower case, with no extra mapping.
     */
    val value: String
        get() = name.lowercase()
}
