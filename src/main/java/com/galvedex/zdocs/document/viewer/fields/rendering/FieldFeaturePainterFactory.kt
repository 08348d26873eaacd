package com.galvedex.zdocs.document.viewer.fields.rendering

import android.content.Context
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/**
 * Makes each painter class asked for once, with the screen's context (every painter takes only
 * that), and hands the same painter out for every field: a painter is given its field when it paints.
 */
class FieldFeaturePainterFactory(private val context: Context) : FieldFeaturePainterProvider.Factory {
    private val painters = mutableMapOf<Class<out FieldFeaturePainter>, FieldFeaturePainter>()

    override fun get(painterClass: Class<out FieldFeaturePainter>, field: DocumentField): FieldFeaturePainter =
        painters.getOrPut(painterClass) { painterClass.getConstructor(Context::class.java).newInstance(context) }
}
