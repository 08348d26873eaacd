/*
 * Dagger factory: a singleton object that builds a new VideoPlayerProviderImpl on every get, since
 * the constructor takes nothing.
 */
package com.galvedex.android.video.impl

import dagger.internal.Factory

public object VideoPlayerProviderImpl_Factory : Factory<VideoPlayerProviderImpl> {
    override fun get(): VideoPlayerProviderImpl = newInstance()

    @JvmStatic
    public fun create(): VideoPlayerProviderImpl_Factory = this

    @JvmStatic
    public fun newInstance(): VideoPlayerProviderImpl = VideoPlayerProviderImpl()
}
