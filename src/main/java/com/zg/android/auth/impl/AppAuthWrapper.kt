package com.zg.android.auth.impl

import android.content.Intent

/**
 * Builds the intents that open the authorization page, and releases what they need.
 */
internal interface AppAuthWrapper {
    fun getRequestIntent(resultContractInput: ZgAuthServiceResultContractInput): Intent

    fun dispose()
}
