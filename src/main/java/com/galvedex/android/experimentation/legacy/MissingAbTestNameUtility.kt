/*
 * Holds two lists of AB test names behind an injectable class. Both start empty, and only this
 * class can assign them.
 */
package com.galvedex.android.experimentation.legacy

import javax.inject.Inject

@SuppressWarnings("checkstyle:LineLengthCheck")
class MissingAbTestNameUtility @Inject constructor(private val abTestManager: ABTestManager) {
    /**
     * Server-side AB tests that have no description in the client; always empty.
     */
    var missingServerSideAbTests: List<String> = emptyList()
        /**
         * Outside the class the list can be read but never replaced.
         */
        private set

    /**
     * 'Deprecated' AB tests are tests that exist on the server, yet are marked as deprecated; always empty.
     */
    var mobDeprecatedAbTests: List<String> = emptyList()
        /**
         * The same private setter applies here, so outside code only reads this list.
         */
        private set
}
