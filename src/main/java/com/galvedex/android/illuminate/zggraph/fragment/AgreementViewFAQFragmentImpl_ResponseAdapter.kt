/*
 * Reads and writes AgreementViewFAQFragment: heading { text } questions { body { text } heading { text } }.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Holds one adapter per class of the FAQ fragment; the top adapter hands each nested object to the
 * adapters below it, and the obj() wrapper around each one opens and closes that nested JSON
 * object.
 */
object AgreementViewFAQFragmentImpl_ResponseAdapter {
  object AgreementViewFAQFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment> {
    /**
     * The position of each name is its branch number in fromJson: 0 is heading, 1 is questions.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "questions")

    /**
     * Both fields are optional here: a missing key or a JSON null leaves it null, unlike the text
     * fields of the nested adapters, which are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment {
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Heading? = null
      var _questions: List<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Question>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heading = AgreementViewFAQFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          // Reads questions as a nullable array of objects; only the array itself may be null,
          // since each element goes through the non-nullable obj() adapter of Question. For
          // example, [{"body":{"text":"A"},"heading":{"text":"Q"}}] gives one Question with body
          // text A and heading text Q.
          1 -> _questions = AgreementViewFAQFragmentImpl_ResponseAdapter.Question.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment(
        heading = _heading,
        questions = _questions
      )
    }

    /**
     * Writes both keys in RESPONSE_NAMES order, null values included, through the same adapter
     * chains fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment) {
      writer.name("heading")
      AgreementViewFAQFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)
      writer.name("questions")
      AgreementViewFAQFragmentImpl_ResponseAdapter.Question.obj().list().nullable().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  /**
   * Reads the FAQ's top heading; Heading1 has the same shape but is a separate class for a
   * question's heading, so the two adapters are not interchangeable.
   */
  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Heading {
      // Starts as null so the check below can tell whether a text key was seen at all.
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without a text key throws IllegalStateException with this message instead of
      // producing a Heading; Body and Heading1 keep the same rule.
      check(_text != null) {
        "text was not found"
      }

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Heading(
        text = _text
      )
    }

    /**
     * Writes only the text key; the braces come from the obj() wrapper of the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Heading) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Reads one element of the questions array; both of its parts are optional, but each one that is
   * present must carry text.
   */
  object Question : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Question> {
    private val RESPONSE_NAMES: List<String> = listOf("body", "heading")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Question {
      var _body: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Body? = null
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Heading1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Body here is the answer of the question, read through the Body adapter further down.
          0 -> _body = AgreementViewFAQFragmentImpl_ResponseAdapter.Body.obj().nullable().fromJson(reader, customScalarAdapters)
          // A question's heading goes through Heading1, not Heading, because the fragment gives it
          // its own class.
          1 -> _heading = AgreementViewFAQFragmentImpl_ResponseAdapter.Heading1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Question(
        body = _body,
        heading = _heading
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Question) {
      writer.name("body")
      AgreementViewFAQFragmentImpl_ResponseAdapter.Body.obj().nullable().toJson(writer, customScalarAdapters, value.body)
      writer.name("heading")
      AgreementViewFAQFragmentImpl_ResponseAdapter.Heading1.obj().nullable().toJson(writer, customScalarAdapters, value.heading)
    }
  }

  /**
   * Reads the answer text of one question; text is required, as in Heading.
   */
  object Body : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Body> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Body {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(_text != null) {
        "text was not found"
      }

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Body(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Body) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Reads the heading text of one question; text is required, as in Heading.
   */
  object Heading1 : Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Heading1> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Heading1 {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(_text != null) {
        "text was not found"
      }

      return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Heading1(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewFAQFragment.Heading1) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
