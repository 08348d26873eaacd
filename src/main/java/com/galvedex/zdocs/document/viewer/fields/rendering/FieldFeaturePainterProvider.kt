package com.galvedex.zdocs.document.viewer.fields.rendering

import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/** Hands out the field feature painters a renderer asks for by class. */
interface FieldFeaturePainterProvider {

    /** Gives the painter of the class asked for, to paint the given field. */
    interface Factory {
        fun get(painterClass: Class<out FieldFeaturePainter>, field: DocumentField): FieldFeaturePainter
    }
}
