/*
 * Saves and unsaves properties by passing each zpid to PropertyFavoriteAdapter, then records the
 * outcome in telemetry. Each method returns the adapter's Result to the caller. A success logs a
 * save-home success event, and a failure logs an exception event. Both are tagged SAVE or REMOVE.
 */
package com.galvedex.android.messaging.richobject.property.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.richobject.property.PropertyFavoriteAdapter
import com.galvedex.android.messaging.richobject.telemetry.RichObjectTelemetry
import com.galvedex.android.messaging.richobject.telemetry.SaveHomeAction
import javax.inject.Inject

/**
 * Anvil binds this class as the PropertyRichObjectRepository within AppScope.
 */
@ContributesBinding(scope = AppScope::class)
class PropertyRichObjectRepositoryImpl @Inject constructor(
    private val adapter: PropertyFavoriteAdapter,
    private val telemetry: ZgIlluminateTelemetryContract
): PropertyRichObjectRepository {
    /**
     * onSuccess and onFailure only run side effects and return the same Result. A failure
     * therefore still reaches the caller after it has been logged.
     */
    override suspend fun saveProperty(zpid: String) = adapter.saveProperty(zpid).onSuccess {
        telemetry.logEvent(RichObjectTelemetry.Event.MessagingRichObjectSaveHomeSuccess(SaveHomeAction.SAVE))
    }.onFailure {
        // it is the Throwable held by the failed Result. It is attached to the failure event.
        telemetry.logException(RichObjectTelemetry.Event.Error.MessagingRichObjectSaveHomeFailure(SaveHomeAction.SAVE, it))
    }

    override suspend fun removeSaveProperty(zpid: String) = adapter.removeSaveProperty(zpid).onSuccess {
        telemetry.logEvent(RichObjectTelemetry.Event.MessagingRichObjectSaveHomeSuccess(SaveHomeAction.REMOVE))
    }.onFailure {
        telemetry.logException(RichObjectTelemetry.Event.Error.MessagingRichObjectSaveHomeFailure(SaveHomeAction.REMOVE, it))
    }
}
