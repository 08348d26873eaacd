package com.galvedex.android.agentdirectory.telemetry.agentfinder

/**
 * Agent finder telemetry events; [event] is the name the event is logged under.
 */
enum class AgentFinderTelemetryEvent {
    AgentFinderLandingPageRendered,
    AgentFinderSearchResultsRendered,
    AgentFinderLoadMoreSearchResultsRendered,
    AgentFinderZHLIngressPointRendered,
    ;

    val event: String
        get() = name
}

/**
 * Agent finder failures; [failure] is the error type a logged exception carries.
 */
enum class AgentFinderTelemetryFailure {
    FetchLandingPageFailure,
    FetchSearchResultsFailure,
    FetchMoreSearchResultsFailure,
    FetchSearchAutocompleteFailure,
    FetchSearchBarFailure,
    FetchZHLIngressPointFailure,
    ;

    val failure: String
        get() = name
}

/**
 * Custom attributes of agent finder telemetry; [attr] is the attribute's key (for [ProjectName],
 * the project's name sent under [CfeProject]).
 */
enum class AgentFinderTelemetryAttributes {
    Duration,
    CfeErrorType,
    CfeErrorReason,
    CfeProject,
    ProjectName,
    ;

    val attr: String
        get() = name
}
