/*
 * Builds the state for the peek gate media item, pairing a peek gate header and a sign-in message
 * with background drawables. It is not bound to an interface, and the caller must pass an
 * orientation to create.
 */
package com.galvedex.android.vow.impl.media.state

import android.content.res.Configuration
import com.galvedex.android.hdp.forsalehdp.vow.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.vow.media.state.VowMediaStreamItemState
import javax.inject.Inject

/**
 * Builds a VowMediaStreamItemState used by the view to update itself.
 * Provides different background drawables based on the
 * device orientation used (portrait / landscape).
 */
class VowPeekGateMediaStreamItemStateBuilder @Inject constructor(
    private val stringProvider: StringProvider
) {
    /**
     * The orientation is compared against Configuration.ORIENTATION_LANDSCAPE only, so
     * ORIENTATION_UNDEFINED or any other int gets the portrait drawables.
     */
    fun create(orientation: Int): VowMediaStreamItemState {
        return VowMediaStreamItemState(
            getBackgroundDrawableResList(orientation),
            ctaHeader,
            ctaMessage
        )
    }

    private val ctaHeader: String
        get() {
            return stringProvider.getString(R.string.ms_vow_item_peek_gate_header)
        }

    private val ctaMessage: String
        get() {
            // This is the same sign-in message resource that the default builder uses, so both
            // gates show identical body text.
            return stringProvider.getString(R.string.ms_vow_item_message_sign_in)
        }

    /**
     * In landscape the list holds only photo_1, so its size is 1, while portrait gets 3 drawables;
     * photo_1 comes first in both cases.
     */
    private fun getBackgroundDrawableResList(orientation: Int): List<Int> {
        return when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                listOf(R.drawable.ms_vow_peek_background_photo_1)
            }
            else -> {
                listOf(
                    R.drawable.ms_vow_peek_background_photo_1,
                    R.drawable.ms_vow_peek_background_photo_2,
                    R.drawable.ms_vow_peek_background_photo_3
                )
            }
        }
    }
}
