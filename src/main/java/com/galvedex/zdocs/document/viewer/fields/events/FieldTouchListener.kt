package com.galvedex.zdocs.document.viewer.fields.events

import android.view.View
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/** Hears the touches on a field's view (DocumentFieldView). */
interface FieldTouchListener : View.OnTouchListener {

    /** Makes the touch listener of each field a renderer builds a view for. */
    interface Factory<T : DocumentField> {
        fun create(field: T): FieldTouchListener
    }
}
