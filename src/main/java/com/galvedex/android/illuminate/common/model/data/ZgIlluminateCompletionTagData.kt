/*
 * Tracks progress as current and total counts; completion means they match exactly.
 */
package com.galvedex.android.illuminate.common.model.data

data class ZgIlluminateCompletionTagData(private val current: Int, private val total: Int) {
    val isCompleted: Boolean
        get() = current == total
}
