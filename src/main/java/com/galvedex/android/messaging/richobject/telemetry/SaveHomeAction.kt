package com.galvedex.android.messaging.richobject.telemetry

/**
 * Whether a rich object's save button saved the home or removed the save, sent as its value.
 */
enum class SaveHomeAction(val value: String) {
    SAVE("save"),
    REMOVE("remove"),
    ;

    /**
     * A new map holding this action under the save-home-action key.
     */
    fun toCustomData(): HashMap<String, Any> = hashMapOf(RichObjectsTelemetryCustomDataKeys.SAVE_HOME_ACTION.value to value)
}
