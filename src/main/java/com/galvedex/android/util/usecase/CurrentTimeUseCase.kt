/*
 * Reports wall-clock epoch milliseconds, read afresh on every access of time.
 */
package com.galvedex.android.util.usecase

class CurrentTimeUseCase {
    val time: Long
        get() = System.currentTimeMillis()
}
