/*
 * Holds the four strings of a change-plan prompt: a title, supporting text and the labels for the
 * dismiss and confirm choices. It is read from JSON through Moshi and passed between Android
 * components as a Parcelable.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ZgIlluminateChangePlanData(
    val title: String,
    val subText: String,
    val dismissOption: String,
    val confirmOption: String
): Parcelable
