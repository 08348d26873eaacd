/*
 * Contract for producing the state of a media stream item.
 */
package com.galvedex.android.vow.media.state

/**
 * Builds a [VowMediaStreamItemState].
 */
interface VowMediaStreamItemStateBuilder {
    fun create(): VowMediaStreamItemState
}
