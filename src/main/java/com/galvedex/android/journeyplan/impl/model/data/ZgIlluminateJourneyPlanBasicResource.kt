/*
 * Describes one resource inside a journey plan stage: its text, numeric id, analytics tag, url and
 * an optional call-to-action label. Completed defaults to false when no value is given.
 */
package com.galvedex.android.journeyplan.impl.model.data

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ZgIlluminateJourneyPlanBasicResource(
    val title: String,
    val description: String,
    override val analyticsTag: String,
    override val url: String,
    val id : Int,
    val cta: String?,
    val completed: Boolean = false
) : ZgIlluminateJourneyPlanResource
