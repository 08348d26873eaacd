/*
 * Declares a nullable-receiver extension that maps internal contact-form render data to touring
 * render data, or to null.
 */
package com.galvedex.android.touring.models.util

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.touring.models.TourContactFormRenderData

interface TourContactFormRenderDataApi {
    fun ContactFormRenderInternalData?.getTourContactFormRenderData(): TourContactFormRenderData?
}
