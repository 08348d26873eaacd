/*
 * Holds one response value for a rich-object query shape: a type name plus an optional card
 * object, which nests a state carrying a list of tags. Each class compares, hashes and prints by
 * value over all of its constructor fields. So two instances read from identical data are equal
 * and can serve as map keys or in change detection. Hashes build from the bottom up, so changing a
 * single Tag also moves the State, card and outer hash.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.RichObjectType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMTagType

class FallbackRichObjectsFragment(
  val __typename: String,
  val onCardRichObject: OnCardRichObject?
) : Executable.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FallbackRichObjectsFragment) return false

    if (__typename != other.__typename) return false
    if (onCardRichObject != other.onCardRichObject) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (onCardRichObject?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "FallbackRichObjectsFragment(__typename=$__typename, onCardRichObject=$onCardRichObject)"

  class OnCardRichObject(
    val type: RichObjectType,
    val version: Double,
    val state: State
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnCardRichObject) return false

      if (type != other.type) return false
      // Comparing the Double with compareTo rather than == makes NaN equal to NaN and keeps 0.0
      // and -0.0 apart, which matches how Double.hashCode treats them below.
      if (version.compareTo(other.version) != 0) return false
      if (state != other.state) return false

      return true
    }

    override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + version.hashCode()
      result = 31 * result + state.hashCode()
      return result
    }

    override fun toString(): String = "OnCardRichObject(type=$type, version=$version, state=$state)"
  }

  class State(
    val body: String?,
    val imageUrl: String?,
    val subheading: String?,
    val tags: List<Tag>,
    val title: String,
    val url: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is State) return false

      if (body != other.body) return false
      if (imageUrl != other.imageUrl) return false
      if (subheading != other.subheading) return false
      // The lists match only when they hold equal Tag elements in the same order, each checked by
      // Tag.equals.
      if (tags != other.tags) return false
      if (title != other.title) return false
      if (url != other.url) return false

      return true
    }

    override fun hashCode(): Int {
      // Each null field adds 0, and the running total is multiplied by 31 before the next field is
      // added, so swapping the order of fields changes the result.
      var result = body?.hashCode() ?: 0
      result = 31 * result + (imageUrl?.hashCode() ?: 0)
      result = 31 * result + (subheading?.hashCode() ?: 0)
      result = 31 * result + tags.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + (url?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "State(body=$body, imageUrl=$imageUrl, subheading=$subheading, tags=$tags, " +
            "title=$title, url=$url)"
  }

  class Tag(
    val text: String,
    val type: ZIMTagType
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tag) return false

      if (text != other.text) return false
      if (type != other.type) return false

      return true
    }

    override fun hashCode(): Int {
      // Example: text "a" has hash 97, so the result is 31 * 97 = 3007 plus the hash of type; Int
      // overflow on longer texts just wraps around.
      var result = text.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String = "Tag(text=$text, type=$type)"
  }
}
