/*
 * Collects frame times in nanoseconds under a lock on the list and averages a snapshot of them.
 */
package com.galvedex.android.imx.animation.time

/**
 * Time is stored in nanoseconds
 */
internal class AllFrameTimes(initialCapacity : Int) {

    private val times = ArrayList<Long>(initialCapacity)

    fun recordFrameTime(timeNs: Long) {
        synchronized(times){
            times.add(timeNs)
        }
    }

    fun average(): LongAverage{
        return synchronized(times) {
            // Copying inside the lock lets averaging run unlocked while recording continues.
            times.toLongArray()
        }.let {
            LongAverage(values = it)
        }
    }
}
