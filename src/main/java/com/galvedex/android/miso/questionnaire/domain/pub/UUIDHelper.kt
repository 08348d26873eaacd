/*
 * Declares one method that returns a random java.util.UUID.
 */
package com.galvedex.android.miso.questionnaire.domain.pub

import java.util.UUID

interface UUIDHelper {
    fun getRandomUUID(): UUID
}
