package com.callano.android.gtacore.network.gql

/**
 * A GraphQL response that came back with errors; the message is the first error's message.
 */
class GtaCorePartialResponseException(message: String?) : RuntimeException(message)
