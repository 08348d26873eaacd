/*
 * Pairs a typed UI schema repository with optional footer data that defaults to null.
 */
package com.galvedex.android.buyingpower.data.local.boltron

import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.typeduischema.TypedUiSchemaRepository

public data class MappingResult(
    val repository: TypedUiSchemaRepository,
    val footerData: FooterData? = null
)
