package com.zg.android.auth.pub

/**
 * A client whose token errors can be observed.
 */
interface ZgAuthTokenErrorFlowSource
