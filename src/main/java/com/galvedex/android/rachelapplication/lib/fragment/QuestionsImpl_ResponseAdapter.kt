/*
 * Converts the Questions tree between data classes and Apollo JSON, with one adapter for each
 * nesting level. Each level reads its own keys from an open object and hands child objects to the
 * next adapter through obj(), list() and nullable() wrappers: Questions reads categories, Category
 * reads pages, Page reads questions, and Question reads choices through OnRadioQuestion and
 * Choice. Question is the only level with a type condition. After reading its own keys it checks
 * __typename, rewinds to the start of the same object and reads the radio fields from there.
 * Writing follows the same chain in a fixed key order.
 */
package com.galvedex.android.rachelapplication.lib.fragment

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
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AnswerType_ResponseAdapter

object QuestionsImpl_ResponseAdapter {
  object Questions : Adapter<com.galvedex.android.rachelapplication.lib.fragment.Questions> {
    /**
     * This is the single listed key; any other key in the object is skipped.
     */
    private val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.Questions {
      var _categories: List<com.galvedex.android.rachelapplication.lib.fragment.Questions.Category?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: obj() opens each element object, the inner
          // nullable() lets an element be JSON null, list() reads the array, and the outer
          // nullable() lets categories itself be null. For example,
          // {"categories":[null,{"id":"c1","pages":[]}]} gives [null, Category(id="c1",
          // pages=[])].
          0 -> _categories = Category.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.Questions(
        categories = _categories
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.rachelapplication.lib.fragment.Questions) {
      writer.name("categories")
      Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  object Category : Adapter<com.galvedex.android.rachelapplication.lib.fragment.Questions.Category> {
    /**
     * The order id, pages matches the when branch indexes in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "pages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.Questions.Category {
      var _id: String? = null
      var _pages: List<com.galvedex.android.rachelapplication.lib.fragment.Questions.Page?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This is the same wrapping as for categories, so both the pages list and any page in it
          // may be null.
          1 -> _pages = Page.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.Questions.Category(
        id = _id,
        pages = _pages
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.rachelapplication.lib.fragment.Questions.Category) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pages")
      Page.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pages)
    }
  }

  object Page : Adapter<com.galvedex.android.rachelapplication.lib.fragment.Questions.Page> {
    /**
     * The order id, questions matches the when branch indexes in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.Questions.Page {
      var _id: String? = null
      var _questions: List<com.galvedex.android.rachelapplication.lib.fragment.Questions.Question?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads each question object into a buffer, so that Question.fromJson can
          // rewind over it and read the radio fields in a second pass.
          1 -> _questions = Question.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.Questions.Page(
        id = _id,
        questions = _questions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.rachelapplication.lib.fragment.Questions.Page) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("questions")
      // Questions are written with the same buffered wrapper used for reading.
      Question.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  object Question : Adapter<com.galvedex.android.rachelapplication.lib.fragment.Questions.Question> {
    /**
     * choices, help and label are not listed, so this first pass skips them and OnRadioQuestion
     * picks them up after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "answerType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.Questions.Question {
      var __typename: String? = null
      var _id: String? = null
      var _answerType: AnswerType? = null
      // Example: {"__typename":"RadioQuestion","id":"q1","label":"Pets"} sets __typename and id
      // here, skips label, and leaves answerType null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _answerType = AnswerType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required. An object without it throws IllegalStateException with this
      // message instead of producing a Question.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onRadioQuestion: com.galvedex.android.rachelapplication.lib.fragment.Questions.OnRadioQuestion? = null
      // This is true only when __typename is RadioQuestion. For any other typename,
      // onRadioQuestion stays null and the radio keys are never read.
      if (possibleTypes("RadioQuestion").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Moves the reader back to the start of this question object, which the buffered obj(true)
        // wrapper in Page makes possible. Continuing the example, OnRadioQuestion then finds label
        // = "Pets" and skips __typename and id.
        reader.rewind()
        _onRadioQuestion = OnRadioQuestion.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.rachelapplication.lib.fragment.Questions.Question(
        __typename = __typename,
        id = _id,
        answerType = _answerType,
        onRadioQuestion = _onRadioQuestion
      )
    }

    /**
     * Writes the question's own keys first, then merges the radio fields into the same object
     * without a key of their own, mirroring how they were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.rachelapplication.lib.fragment.Questions.Question) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("answerType")
      AnswerType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.answerType)
      // Non-radio questions write no choices, help or label keys at all.
      if (value.onRadioQuestion != null) {
        OnRadioQuestion.toJson(writer, customScalarAdapters, value.onRadioQuestion)
      }
    }
  }

  object OnRadioQuestion : Adapter<com.galvedex.android.rachelapplication.lib.fragment.Questions.OnRadioQuestion> {
    /**
     * The order choices, help, label matches the when branch indexes in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("choices", "help", "label")

    /**
     * This runs against the rewound question object, so __typename, id and answerType are skipped
     * here as unlisted keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.Questions.OnRadioQuestion {
      var _choices: List<com.galvedex.android.rachelapplication.lib.fragment.Questions.Choice?>? = null
      var _help: String? = null
      var _label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the choices list and each choice in it may be null.
          0 -> _choices = Choice.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.Questions.OnRadioQuestion(
        choices = _choices,
        help = _help,
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.rachelapplication.lib.fragment.Questions.OnRadioQuestion) {
      writer.name("choices")
      Choice.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.choices)
      writer.name("help")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.help)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  object Choice : Adapter<com.galvedex.android.rachelapplication.lib.fragment.Questions.Choice> {
    /**
     * The order label, value matches the when branch indexes in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.Questions.Choice {
      var _label: String? = null
      var _value: String? = null
      // Stops when selectName finds no further listed key. A choice object holding only
      // {"label":"Yes"} gives value = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.Questions.Choice(
        label = _label,
        value = _value
      )
    }

    /**
     * Both keys are written even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.rachelapplication.lib.fragment.Questions.Choice) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
