package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * Converts the modal data to and from JSON. Every string and nested object is nullable.
 */
object `ContactedRentalsQuery_ResponseAdapter$CardDetailsModalData` : Adapter<ContactedRentalsQuery.CardDetailsModalData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.CardDetailsModalData {
    var availableDateString: String? = null
    var lastUpdatedTimestamp: String? = null
    var menuActions: List<ContactedRentalsQuery.MenuAction?>? = null
    var modalAdditionalContent: ContactedRentalsQuery.ModalAdditionalContent? = null
    var modalContent: String? = null
    var modalMessageContent: String? = null
    var modalPrimaryAction: ContactedRentalsQuery.ModalPrimaryAction? = null
    var modalSecondaryAction: ContactedRentalsQuery.ModalSecondaryAction? = null
    var modalTitle: String? = null
    while (true) {
      // Branches 0 to 8 are indices into the nine RESPONSE_NAMES entries, so both must keep the
      // same order. Any other result ends the loop, and fields that were not seen stay null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> availableDateString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastUpdatedTimestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // There are two levels of null here. The outer nullable() lets the whole list be null. The
        // inner one lets single entries be null, so a list like [obj, null] is accepted.
        2 -> menuActions = `ContactedRentalsQuery_ResponseAdapter$MenuAction`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // obj() makes the nested adapter read its fields inside their own JSON object. nullable()
        // lets a JSON null come through as null.
        3 -> modalAdditionalContent = `ContactedRentalsQuery_ResponseAdapter$ModalAdditionalContent`.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> modalContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> modalMessageContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> modalPrimaryAction = `ContactedRentalsQuery_ResponseAdapter$ModalPrimaryAction`.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> modalSecondaryAction = `ContactedRentalsQuery_ResponseAdapter$ModalSecondaryAction`.obj().nullable().fromJson(reader, customScalarAdapters)
        8 -> modalTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.CardDetailsModalData(
      availableDateString = availableDateString,
      lastUpdatedTimestamp = lastUpdatedTimestamp,
      menuActions = menuActions,
      modalAdditionalContent = modalAdditionalContent,
      modalContent = modalContent,
      modalMessageContent = modalMessageContent,
      modalPrimaryAction = modalPrimaryAction,
      modalSecondaryAction = modalSecondaryAction,
      modalTitle = modalTitle
    )
  }

  /**
   * Writes every key, nulls included, in RESPONSE_NAMES order. Each nested adapter chain here must
   * match the one used when reading.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.CardDetailsModalData) {
    writer.name("availableDateString")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableDateString)

    writer.name("lastUpdatedTimestamp")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastUpdatedTimestamp)

    writer.name("menuActions")
    `ContactedRentalsQuery_ResponseAdapter$MenuAction`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.menuActions)

    writer.name("modalAdditionalContent")
    `ContactedRentalsQuery_ResponseAdapter$ModalAdditionalContent`.obj().nullable().toJson(writer, customScalarAdapters, value.modalAdditionalContent)

    writer.name("modalContent")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.modalContent)

    writer.name("modalMessageContent")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.modalMessageContent)

    writer.name("modalPrimaryAction")
    `ContactedRentalsQuery_ResponseAdapter$ModalPrimaryAction`.obj().nullable().toJson(writer, customScalarAdapters, value.modalPrimaryAction)

    writer.name("modalSecondaryAction")
    `ContactedRentalsQuery_ResponseAdapter$ModalSecondaryAction`.obj().nullable().toJson(writer, customScalarAdapters, value.modalSecondaryAction)

    writer.name("modalTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.modalTitle)
  }

  private val RESPONSE_NAMES: List<String> = listOf("availableDateString", "lastUpdatedTimestamp", "menuActions", "modalAdditionalContent", "modalContent", "modalMessageContent", "modalPrimaryAction", "modalSecondaryAction", "modalTitle")
}
