/*
 * Tells listeners when the signed-in user changes (login or logout).
 */
package com.galvedex.android.illuminate.network.auth

interface ZgIlluminateAuthService {
    fun setAuthChangedListener(listener: () -> Unit)
}
