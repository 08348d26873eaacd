package com.galvedex.eventing.analytics.core

import com.galvedex.eventing.analytics.core.schema.Clickstream
import com.galvedex.eventing.analytics.core.schema.Event
import kotlinx.serialization.json.Json
import java.net.URL
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * An event client. It keeps a stable anonymous id (the configured one, else the stored one, else a
 * new one), the identified user id and its plugins. A failure inside the client goes to the
 * configuration's error handler instead of the caller.
 */
class Zep(val configuration: Configuration) {
    val storage: Storage = configuration.storageProvider.createStorage(configuration.application)
    private val plugins = CopyOnWriteArrayList<Plugin>()
    private val uploader = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "zep-upload").apply { isDaemon = true }
    }

    val anonymousId: String = configuration.anonymousId
        ?: storage.read(KEY_ANONYMOUS_ID)
        ?: UUID.randomUUID().toString()

    init {
        storage.write(KEY_ANONYMOUS_ID, anonymousId)
    }

    /**
     * The identified user, or null when signed out.
     */
    val userId: String?
        get() = storage.read(KEY_USER_ID)

    fun add(plugin: Plugin): Zep {
        safely {
            plugin.setup(this)
            plugins.add(plugin)
        }
        return this
    }

    /**
     * A null or blank id signs the user out, so later events carry only the anonymous id.
     */
    fun identify(userId: String?) {
        safely {
            storage.write(KEY_USER_ID, userId?.takeIf { it.isNotBlank() })
            logger?.log("identify: ${if (userId.isNullOrBlank()) "signed out" else "user set"}")
        }
    }

    /**
     * Uploads the event to the configured environment's pipeline on the client's own thread, one
     * event after another; the caller does not wait.
     */
    fun track(event: Event) {
        val body = Json.encodeToString(Clickstream.serializer(), Clickstream(event))
        uploader.execute { safely { upload(body) } }
    }

    private fun upload(body: String) {
        val connection = configuration.requestFactory.upload(URL(endpoint(configuration.environment)))
        try {
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val status = connection.responseCode
            if (status !in 200..299) {
                throw java.io.IOException("Event upload failed: HTTP $status")
            }
            logger?.log("event uploaded")
        } finally {
            connection.disconnect()
        }
    }

    private inline fun safely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            configuration.errorHandler?.invoke(e) ?: logger?.log("Zep error: $e")
        }
    }

    companion object {
        private const val SDK_VERSION = "1.0.0"

        private fun endpoint(environment: Environment): String = when (environment) {
            Environment.PRODUCTION -> "https://zep.galvedex.com/v1/events"
            Environment.STAGE -> "https://zep.stage.galvedex.com/v1/events"
            Environment.DEV -> "https://zep.dev.galvedex.com/v1/events"
        }
        private const val KEY_ANONYMOUS_ID = "anonymous_id"
        private const val KEY_USER_ID = "user_id"

        @Volatile
        private var logger: Logger? = null

        @JvmStatic
        fun version(): String = SDK_VERSION

        @JvmStatic
        fun setLogger(logger: Logger) {
            this.logger = logger
        }
    }
}
