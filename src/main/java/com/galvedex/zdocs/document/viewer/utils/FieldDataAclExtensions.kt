package com.galvedex.zdocs.document.viewer.utils

import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldDataAcl
import com.squareup.moshi.Moshi

/**
 * The rule of one field as it arrived, or null when the revision names no rule for it. The rule's
 * keys are "readOnly" and "required".
 */
private fun ZDocsFieldDataAcl.ruleOf(fieldId: String): Map<*, *>? = fields[fieldId] as? Map<*, *>

/** A field is read-only when its rule says so; a field without a rule is editable. */
internal fun ZDocsFieldDataAcl.isReadOnly(fieldId: String): Boolean =
    ruleOf(fieldId)?.get("readOnly") == true

/** A field is required when its rule says so, read through [moshi]; a field without a rule is optional. */
internal fun ZDocsFieldDataAcl.isRequired(moshi: Moshi, fieldId: String): Boolean =
    ruleOf(fieldId)?.get("required")
        ?.let { moshi.adapter(Boolean::class.javaObjectType).fromJsonValue(it) }
        ?: false
