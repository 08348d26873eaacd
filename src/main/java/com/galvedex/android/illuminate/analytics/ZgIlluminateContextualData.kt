package com.galvedex.android.illuminate.analytics

/**
 * Contains contextual data used when tracking analytic events.
 */
interface ZgIlluminateContextualData
