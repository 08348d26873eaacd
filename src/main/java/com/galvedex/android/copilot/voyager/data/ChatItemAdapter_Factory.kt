/*
 * Dagger factory for ChatItemAdapter. Each get() call fetches a Moshi from the provider and
 * constructs a new adapter.
 */
package com.galvedex.android.copilot.voyager.data

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import javax.inject.Provider

class ChatItemAdapter_Factory(
    private val moshi: Provider<Moshi>
) : Factory<ChatItemAdapter> {
    override fun get(): ChatItemAdapter = newInstance(moshi.get())

    companion object {
        @JvmStatic
        fun create(moshi: Provider<Moshi>): ChatItemAdapter_Factory = ChatItemAdapter_Factory(moshi)

        @JvmStatic
        fun newInstance(moshi: Moshi): ChatItemAdapter = ChatItemAdapter(moshi)
    }
}
