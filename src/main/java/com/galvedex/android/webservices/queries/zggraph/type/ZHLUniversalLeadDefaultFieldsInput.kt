package com.galvedex.android.webservices.queries.zggraph.type

/**
 * No field of this input is set or read by any caller, so it carries none and is sent as {}.
 */
class ZHLUniversalLeadDefaultFieldsInput
