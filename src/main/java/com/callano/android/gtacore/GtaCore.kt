/*
 * Keeps a single process-wide GtaCore, created by initialize, through which internal code reaches
 * the shared GtaCorePerimeterXManager.
 */
package com.callano.android.gtacore

import com.callano.android.gtacore.network.GtaCorePerimeterXManager

/**
 * Represents the overall GTA core for the application. This will handle the initialization of all
 * shared dependencies and resources within our Android apps.
 */
class GtaCore(private val pxManager: GtaCorePerimeterXManager) {

    companion object {
        private var gtaCoreInstance: GtaCore? = null
        /**
         * Null until initialize has run.
         */
        internal val pxManager: GtaCorePerimeterXManager?
            get() = gtaCoreInstance?.pxManager

        @Synchronized
        fun initialize(
            pxManager: GtaCorePerimeterXManager
        ): GtaCore {
            // The first call wins: later calls return the existing instance and ignore their
            // pxManager argument.
            return gtaCoreInstance ?: GtaCore(pxManager).also {
                gtaCoreInstance = it
            }
        }
    }
}
