/*
 * A Dagger factory for VoiceControlProviderImpl: get and newInstance each build a new instance,
 * and create returns this shared object.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import dagger.internal.Factory

public object VoiceControlProviderImpl_Factory : Factory<VoiceControlProviderImpl> {
    override fun get(): VoiceControlProviderImpl = newInstance()

    @JvmStatic
    public fun create(): VoiceControlProviderImpl_Factory = this

    @JvmStatic
    public fun newInstance(): VoiceControlProviderImpl = VoiceControlProviderImpl()
}
