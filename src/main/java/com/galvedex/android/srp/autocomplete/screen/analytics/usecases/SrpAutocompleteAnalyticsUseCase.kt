package com.galvedex.android.srp.autocomplete.screen.analytics.usecases

/**
 * A use case that defines track event functionality
 */
public interface SrpAutocompleteAnalyticsUseCase {

    /**
     * Tracks a particular event with the given information.
     * Events have different parameter requirements
     */
    public fun trackEvent(eventParameters: SrpAutocompleteEventParameters)
}
