package com.galvedex.android.webservices.api.commute

/**
 * The commute (drive time) search API the legacy web-service client hands out. Its input, errors
 * and call come with its caller, the commute search manager of the filter screen.
 */
interface CommuteSearchApi
