package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.webservices.api.homedetails.HomeDetailsApiError

/**
 * The error a home details load ends with: the home-details API's error.
 */
typealias HomeDetailsError = HomeDetailsApiError
