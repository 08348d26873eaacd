/*
 * Bundles the form property data and web host URL for a submit flow. The render data and zuid may
 * be absent.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.ZgFormContactFormViewerData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmitFlowPropertyData(
    val contactFormRenderData: TourContactFormRenderData?,
    val propertyData: ZgFormPropertyData,
    val zuid: String?,
    val webHostUrl: String,
    val viewerData: ZgFormContactFormViewerData? = null
) : Parcelable
