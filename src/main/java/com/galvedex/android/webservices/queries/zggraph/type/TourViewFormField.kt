package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

/**
 * The answer field of a tour feedback or tour cancel question: a button, checkbox or radio select
 * field.
 */
class TourViewFormField {
  companion object {
    val type: UnionType = UnionType("TourViewFormField", TourViewButtonFormField.type,
        TourViewCheckboxFormField.type, TourViewRadioSelectFormField.type)
  }
}
