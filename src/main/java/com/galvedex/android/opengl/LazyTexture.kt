package com.galvedex.android.opengl

/**
 * A texture created (and its bitmap uploaded) on first use, which must be on the GL thread.
 * Closing deletes the texture only if it was created.
 */
class LazyTexture(create: () -> Texture) : Lazy<Texture>, AutoCloseable {
    private val texture = lazy(create)

    override val value: Texture get() = texture.value

    override fun isInitialized(): Boolean = texture.isInitialized()

    override fun close() {
        if (texture.isInitialized()) texture.value.close()
    }
}
