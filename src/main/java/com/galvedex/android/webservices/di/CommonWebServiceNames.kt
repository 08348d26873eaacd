package com.galvedex.android.webservices.di

/**
 * The @Named tags of the web-service client's inputs that CommonWebServiceModule takes.
 */
const val USER_AGENT_APP = "USER_AGENT_APP"
const val ZWSID = "ZWSID"
const val ESPRESSO_PX_TOKEN = "ESPRESSO_PX_TOKEN"
const val COMMON_INTERCEPTORS = "COMMON_INTERCEPTORS"
const val COMMON_NETWORK_INTERCEPTORS = "COMMON_NETWORK_INTERCEPTORS"
const val NO_GLOBAL_PARAMS = "NO_GLOBAL_PARAMS"
const val PACKAGE_NAME = "PACKAGE_NAME"
const val VERSION_NAME = "VERSION_NAME"
