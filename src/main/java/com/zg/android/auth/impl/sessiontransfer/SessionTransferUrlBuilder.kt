package com.zg.android.auth.impl.sessiontransfer

/**
 * Builds the session-transfer URLs of the QA or the production environment.
 */
internal class SessionTransferUrlBuilder(private val forQA: Boolean)
