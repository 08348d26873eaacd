/*
 * Starts sign-in with the web page's reason, suspending until a Boolean comes back.
 */
package com.galvedex.android.hdp.login.ui.usecase


interface HdpLoginNavigationUseCase {
    suspend fun launchLogin(reason: String?): Boolean
}
