/*
 * A singleton factory for SchemaV1ImageURLProvider: create returns the object itself, while get
 * and newInstance build a new provider on each call.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.schema.prefetch

import dagger.internal.Factory

public object SchemaV1ImageURLProvider_Factory : Factory<SchemaV1ImageURLProvider> {
    override fun `get`(): SchemaV1ImageURLProvider = newInstance()

    @JvmStatic
    public fun create(): SchemaV1ImageURLProvider_Factory = this

    @JvmStatic
    public fun newInstance(): SchemaV1ImageURLProvider = SchemaV1ImageURLProvider()
}
