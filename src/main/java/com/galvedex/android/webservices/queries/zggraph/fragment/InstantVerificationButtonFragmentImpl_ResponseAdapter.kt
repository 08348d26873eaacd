/*
 * Converts a wizard button between JSON and InstantVerificationButtonFragment through four
 * adapters. The button adapter reads the scalar fields and passes overrideEscapeNavAction to
 * OverrideEscapeNavAction, which reads __typename. When that type is ZHLUrlNavAction, it rewinds
 * and re-reads the same object with OnZHLUrlNavAction, which passes urlExperience to
 * UrlExperience. The rewind depends on the nav action being read through obj(true), which buffers
 * the whole object first. toJson mirrors this path and writes the inline fragment's fields into
 * the same JSON object as __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.*
import com.galvedex.android.webservices.queries.zggraph.type.adapter.*

object InstantVerificationButtonFragmentImpl_ResponseAdapter {
  object InstantVerificationButtonFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment> {
    /**
     * selectName returns positions in this list, and the branches 0 to 5 in fromJson follow this
     * order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("identifier", "titleMarkdown", "titleHtml", "description", "icon", "overrideEscapeNavAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment {
      var _identifier: String? = null
      var _titleMarkdown: String? = null
      var _titleHtml: String? = null
      var _description: String? = null
      var _icon: String? = null
      var _overrideEscapeNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.OverrideEscapeNavAction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _identifier = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _titleMarkdown = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _titleHtml = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nav action object so that OverrideEscapeNavAction can call
          // reader.rewind() on it. nullable() maps a JSON null to a null action.
          5 -> _overrideEscapeNavAction = OverrideEscapeNavAction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // identifier is the only required field: if it never arrived, missingField throws, while
      // every other field may stay null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment(
        identifier = _identifier ?: missingField(reader, "identifier"),
        titleMarkdown = _titleMarkdown,
        titleHtml = _titleHtml,
        description = _description,
        icon = _icon,
        overrideEscapeNavAction = _overrideEscapeNavAction
      )
    }

    /**
     * Writes all six keys in RESPONSE_NAMES order, with JSON null for null optional values, so
     * fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment) {
      writer.name("identifier")
      StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
      writer.name("titleMarkdown")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleMarkdown)
      writer.name("titleHtml")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleHtml)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("overrideEscapeNavAction")
      OverrideEscapeNavAction.obj(true).nullable().toJson(writer, customScalarAdapters, value.overrideEscapeNavAction)
    }
  }

  object OverrideEscapeNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.OverrideEscapeNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.OverrideEscapeNavAction {
      var ___typename: String? = null

      // Only __typename is stored in this pass. The object's other fields are read after the
      // rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the inline fragment cannot be chosen, so check throws
      // IllegalStateException instead of returning a partial action.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onZHLUrlNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.OnZHLUrlNavAction? = null
      // The condition holds when __typename names ZHLUrlNavAction. For example, "ZHLUrlNavAction"
      // sets onZHLUrlNavAction, while any other type name leaves it null and keeps only
      // __typename.
      if (possibleTypes("ZHLUrlNavAction").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() moves the buffered reader back to the start of this object, so
        // OnZHLUrlNavAction can read urlExperience from fields already passed over.
        reader.rewind()
        _onZHLUrlNavAction = InstantVerificationButtonFragmentImpl_ResponseAdapter.OnZHLUrlNavAction.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.OverrideEscapeNavAction(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onZHLUrlNavAction = _onZHLUrlNavAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.OverrideEscapeNavAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline fragment's fields are written straight into this object with no key of their
      // own. This matches how fromJson reads them from the same object after the rewind.
      if (value.onZHLUrlNavAction != null) {
        InstantVerificationButtonFragmentImpl_ResponseAdapter.OnZHLUrlNavAction.toJson(writer, customScalarAdapters, value.onZHLUrlNavAction)
      }
    }
  }

  object OnZHLUrlNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.OnZHLUrlNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("urlExperience")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.OnZHLUrlNavAction {
      var _urlExperience: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.UrlExperience? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested urlExperience object may be JSON null, which gives a null UrlExperience.
          0 -> _urlExperience = UrlExperience.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.OnZHLUrlNavAction(
        urlExperience = _urlExperience
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.OnZHLUrlNavAction) {
      writer.name("urlExperience")
      // The key is always written, with JSON null when urlExperience is null.
      UrlExperience.obj().nullable().toJson(writer, customScalarAdapters, value.urlExperience)
    }
  }

  object UrlExperience : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.UrlExperience> {
    private val RESPONSE_NAMES: List<String> = listOf("ctaUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.UrlExperience {
      var _ctaUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ctaUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null ctaUrl still yields a UrlExperience, with ctaUrl null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.UrlExperience(
        ctaUrl = _ctaUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment.UrlExperience) {
      writer.name("ctaUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
    }
  }

}
