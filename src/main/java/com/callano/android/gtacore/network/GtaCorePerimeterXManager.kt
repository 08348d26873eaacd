package com.callano.android.gtacore.network

/**
 * Tells the network layer whether an error response body is a PerimeterX (bot protection) block
 * and lets the app handle it. Each app supplies its own implementation.
 */
abstract class GtaCorePerimeterXManager {

    abstract fun isPerimeterXException(body: String): Boolean

    abstract fun handlePerimeterXException(body: String)
}
