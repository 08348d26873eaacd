/*
 * Converts one form section, meaning a list of questions, between JSON and Kotlin. Each question
 * element is buffered, checked for `__typename`, rewound, and parsed in full by the question
 * adapter, so one JSON object yields both the type name and the question fragment. Serializing
 * writes `questions` as an array in which each element carries `__typename` followed by the
 * question's own fields.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object TourFeedbackFormSectionFragmentImpl_ResponseAdapter {
  object TourFeedbackFormSectionFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment> {
    /**
     * Index 0 in the `when` below refers to `questions`.
     */
    private val RESPONSE_NAMES: List<String> = listOf("questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment {
      var _questions: List<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment.Question>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // JSON null, or an absent key, gives null `questions`, and an empty array gives an empty
          // list. `obj(true)` buffers each element, so `Question.fromJson` can rewind to its
          // start.
          0 -> _questions = TourFeedbackFormSectionFragmentImpl_ResponseAdapter.Question.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing here is required, so a section object with no known keys becomes a section with
      // null questions.
      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment(
        questions = _questions
      )
    }

    /**
     * Always writes the `questions` key, with null written as JSON null, into an object the caller
     * has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment) {
      writer.name("questions")
      TourFeedbackFormSectionFragmentImpl_ResponseAdapter.Question.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  /**
   * Wraps one question element: it reads the type name, then parses the whole element again as a
   * question fragment.
   */
  object Question : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment.Question> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment.Question {
      var ___typename: String? = null
      var _tourFeedbackFormQuestionFragment: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A question element without `__typename` throws `IllegalStateException` and stops the
      // section parse.
      check(___typename != null) {
        "__typename was not found"
      }

      // Going back to the start of the element lets the question adapter read `id`, `modules` and
      // `responseField` no matter where they came relative to `__typename`.
      reader.rewind()
      _tourFeedbackFormQuestionFragment = com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragmentImpl_ResponseAdapter.TourFeedbackFormQuestionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment.Question(
        __typename = ___typename,
        tourFeedbackFormQuestionFragment = _tourFeedbackFormQuestionFragment!!
      )
    }

    /**
     * The question fragment's fields go into the same JSON object, directly after `__typename`.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment.Question) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragmentImpl_ResponseAdapter.TourFeedbackFormQuestionFragment.toJson(writer, customScalarAdapters, value.tourFeedbackFormQuestionFragment)
    }
  }
}
