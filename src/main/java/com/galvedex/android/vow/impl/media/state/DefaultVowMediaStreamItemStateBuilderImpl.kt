/*
 * Supplies the default media stream item state: one tile background drawable, a gate header and a
 * sign-in message, with both strings read through StringProvider. Anvil binds it as the app-scoped
 * VowMediaStreamItemStateBuilder, and each call to create builds a fresh state.
 */
package com.galvedex.android.vow.impl.media.state

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.forsalehdp.vow.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.vow.media.state.VowMediaStreamItemState
import com.galvedex.android.vow.media.state.VowMediaStreamItemStateBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class DefaultVowMediaStreamItemStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider
) : VowMediaStreamItemStateBuilder {
    /**
     * The header and message are read again from stringProvider on every call, because the
     * properties below are computed getters with no backing field.
     */
    override fun create(): VowMediaStreamItemState {
        return VowMediaStreamItemState(
            defaultBackgroundDrawables,
            ctaHeader,
            ctaMessage
        )
    }

    private val ctaHeader: String
        get() {
            return stringProvider.getString(R.string.ms_vow_item_default_gate_header)
        }

    private val ctaMessage: String
        get() {
            return stringProvider.getString(R.string.ms_vow_item_message_sign_in)
        }

    private val defaultBackgroundDrawables: List<Int>
        get() {
            return listOf(R.drawable.ms_vow_tile_background_photo)
        }
}
