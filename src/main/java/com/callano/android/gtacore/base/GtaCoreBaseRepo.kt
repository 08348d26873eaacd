package com.callano.android.gtacore.base

import com.callano.android.gtacore.network.GtaCorePerimeterXManager
import com.galvedex.android.illuminate.network.PerimeterXUnauthorizedException
import com.galvedex.android.illuminate.network.UnauthorizedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the repositories: launchJob runs a network call off the main thread, hands a PerimeterX
 * block to the PerimeterX manager and an unauthorized response to the given callback, and then
 * rethrows the failure to the caller.
 */
abstract class GtaCoreBaseRepo(
    private val pxManager: GtaCorePerimeterXManager,
    private val onUnauthorizedResponseReceived: () -> Unit,
) {
    protected suspend fun <T> launchJob(suspendNetworkCall: suspend () -> T): T = withContext(Dispatchers.IO) {
        try {
            suspendNetworkCall()
        } catch (e: PerimeterXUnauthorizedException) {
            pxManager.handlePerimeterXException(e.errorBody.orEmpty())
            throw e
        } catch (e: UnauthorizedException) {
            onUnauthorizedResponseReceived()
            throw e
        }
    }
}
