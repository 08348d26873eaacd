package com.galvedex.android.account.screen.account.ui.util

/**
 * The app's version for the account menu's footer; a failure when it can't be read.
 */
interface AccountVersionProvider {
    fun getVersion(): Result<String>
}
