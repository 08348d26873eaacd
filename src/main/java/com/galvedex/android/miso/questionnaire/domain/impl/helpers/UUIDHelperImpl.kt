/*
 * Supplies random UUIDs behind the UUIDHelper interface, bound into the AppScope graph by Anvil.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.helpers

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.domain.pub.UUIDHelper
import java.util.UUID
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class UUIDHelperImpl @Inject constructor() : UUIDHelper {
    /**
     * Each call returns a new version 4 UUID.
     */
    override fun getRandomUUID(): UUID = UUID.randomUUID()
}
