package com.galvedex.android.rachelapplication.lib.data.model.result

/** The outcome of a call whose reply carries nothing the screen needs. */
sealed class GenericResult {
    object Success : GenericResult()
    object Error : GenericResult()
}
