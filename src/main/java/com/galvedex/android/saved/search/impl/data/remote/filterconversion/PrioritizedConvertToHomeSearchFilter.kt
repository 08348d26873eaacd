package com.galvedex.android.saved.search.impl.data.remote.filterconversion

/**
 * A converter that runs over all of a saved search's filters before the other converters.
 */
interface PrioritizedConvertToHomeSearchFilter : ConvertToHomeSearchFilter
