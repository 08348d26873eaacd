package com.galvedex.android.resource.provider

import androidx.annotation.DimenRes

/**
 * Reads dimension resources without holding a Context.
 */
interface DimenProvider {
    fun getDimensionPixelSize(@DimenRes id: Int): Int
}
