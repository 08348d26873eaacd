package com.galvedex.android.srp.autocomplete.screen.analytics.usecases

import com.galvedex.android.zganalytics.schema.v2.GenericCollection

/**
 * Event parameters for SRP Autocomplete events
 *
 * @param index Used to specify the index of a selected option.
 * @param genericCollection Needed for tracking clickstream events based on user interaction
 */
public data class SrpAutocompleteEventParameters(
    val index: Int? = null,
    val genericCollection: GenericCollection? = null,
)
