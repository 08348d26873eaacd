/*
 * Builds the Moshi used for upload answers by extending a base Moshi with one adapter factory.
 * That factory unwraps ZDocsUploadedFile payloads from a JSON:API envelope when one is present and
 * otherwise reads them as they are.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.upload.models.server.ZDocsUploadedFile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.lang.reflect.Type

@Module
object NetworkModule {
    @Provides
    @JvmStatic
    fun provideJsonApiAdapterFactory(): JsonAdapter.Factory = JsonApiAdapterFactory()

    /**
     * newBuilder leaves the base instance untouched; the factory goes into a new Moshi, built
     * afresh on each call.
     */
    @Provides
    @JvmStatic
    fun provideUploadMoshi(baseMoshi: Moshi, jsonApiAdapterFactory: JsonAdapter.Factory): Moshi =
        baseMoshi.newBuilder()
            .add(jsonApiAdapterFactory)
            .build()
}

/**
 * Reads the upload service's answers whether they come bare or in a JSON:API document, where the
 * fields sit under data.attributes.
 */
internal class JsonApiAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Any other type returns null so Moshi asks the next factory.
        if (type != ZDocsUploadedFile::class.java) return null
        // nextAdapter skips this factory, so the delegate is the ordinary adapter and this one
        // never calls itself.
        val delegate = moshi.nextAdapter<Any>(this, type, annotations)
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                val value = reader.readJsonValue()
                // Example: {"data":{"attributes":{"messageToken":"t"}}} hands the delegate
                // {"messageToken":"t"}; a bare object, or one whose attributes are missing or
                // null, goes through whole.
                val attributes = ((value as? Map<*, *>)?.get("data") as? Map<*, *>)?.get("attributes")
                return delegate.fromJsonValue(attributes ?: value)
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                // Writes the bare form; no envelope is added.
                delegate.toJson(writer, value)
            }
        }
    }
}
