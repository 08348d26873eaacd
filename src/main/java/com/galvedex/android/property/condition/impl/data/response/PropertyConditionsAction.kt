package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.Json

/**
 * The summary's primary actions as the API names them (PropertyConditionStateActionDto.actionName);
 * displayName is the primary button's label.
 */
enum class PropertyConditionsAction(val displayName: String) {
    @Json(name = "PREVIEW_PDF")
    PreviewPdf("Preview PDF"),

    @Json(name = "START_SIGNING")
    StartSigning("Start signing"),

    @Json(name = "SIGN")
    Sign("Sign"),

    @Json(name = "VIEW_PDF")
    ViewPdf("View PDF"),
}
