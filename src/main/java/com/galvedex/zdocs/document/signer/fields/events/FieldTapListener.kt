/*
 * Turns touches on a field's view into a click for the FieldInteractionHandler: the Factory makes
 * one listener for each field it is given, all sharing one handler Provider, and a listener
 * reports only the finger lifting on an editable field that is not read-only.
 */
package com.galvedex.zdocs.document.signer.fields.events

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import javax.inject.Provider

/** Hands a tap on an editable field's view to the interaction handler; other touches and read-only fields go on. */
class FieldTapListener(
    private val field: DocumentField,
    private val handler: Provider<FieldInteractionHandler>,
) : FieldTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only the signer's editable fields take clicks; any other field leaves the touch
        // unconsumed by returning false.
        val editable = field as? MutableDocumentField ?: return false
        if (editable.isReadOnly) {
            return false
        }
        // The click fires once per gesture, on ACTION_UP, and the handler is got from the Provider
        // only at that moment.
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            handler.get().onFieldClicked(editable)
        }
        // Every event of an editable field is marked consumed, not only ACTION_UP.
        return true
    }

    class Factory(private val handler: Provider<FieldInteractionHandler>) : FieldTouchListener.Factory<DocumentField> {
        override fun create(field: DocumentField): FieldTouchListener = FieldTapListener(field, handler)
    }
}
