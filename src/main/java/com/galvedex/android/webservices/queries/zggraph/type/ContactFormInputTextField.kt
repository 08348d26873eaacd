package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * A text field to be displayed as part of a ContactFormInput,
 */
public class ContactFormInputTextField internal constructor() {
  /**
   * The name passed to the builder must match the schema type name exactly.
   */
  public companion object {
    /**
     * The object type ContactFormInputTextField.
     */
    public val type: ObjectType = ObjectType.Builder("ContactFormInputTextField")
        .build()
  }
}
