/*
 * Declares a suspending check for whether the Zmv header is enabled.
 */
package com.galvedex.android.zmv.experimentation

interface ZmvHeaderTreatmentUseCase {
    suspend fun isZmvHeaderEnabled(): Boolean
}
