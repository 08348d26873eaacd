package com.galvedex.eventing.analytics.core

/**
 * The client's persistent key-value settings, such as its anonymous and user ids.
 */
interface Storage {
    fun read(key: String): String?

    /**
     * A null value removes the key.
     */
    fun write(key: String, value: String?)
}

/**
 * Makes the [Storage] of a client for the application it runs in.
 */
interface StorageProvider {
    fun createStorage(application: Any?): Storage
}
