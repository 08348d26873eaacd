package com.galvedex.android.apptentive

/**
 * The app's door to the Apptentive in-app feedback SDK: person data, engagement events and the
 * message center.
 */
interface ApptentiveInterface {
    /**
     * Adds [value] under [key] to the user's Apptentive profile.
     */
    fun addCustomPersonData(key: String, value: Any)

    /**
     * Reports the engagement [event], which may show an interaction.
     */
    fun trackEvent(event: String)

    /**
     * Shows the message center when it can be shown.
     */
    fun showMessageCenter()
}
