package com.galvedex.android.zhl.boltron.formview

/**
 * Turns a widget's action (its event type and the metadata the widget attaches, such as its label
 * and id) into the [BoltronEvent] the form's owner handles.
 */
interface EventFactory {
    fun createEvent(actionType: String, metadata: Map<String, Any?>): BoltronEvent
}
