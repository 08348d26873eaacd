/*
 * Holds a parsed result as a nullable list of optional sections. Each section has an optional list
 * of elements and an optional text style, and an element may carry an action with a URL and a form
 * variant. Every nested class compares, hashes and prints by value over all of its constructor
 * fields, so two trees built from equal data are equal. Each constructor's init block calls
 * ReaperInternal.logMethodEntry with its own fixed identifier.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleContactFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.ListedBySectionTextStyle

@StabilityInferred(parameters = 0)
public class ListedByFragment(
  public val listedBy: List<ListedBy?>?
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(3070150297433077848L)
  }

  @StabilityInferred(parameters = 0)
  public class ListedBy(
    public val elements: List<Element>?,
    public val textStyle: ListedBySectionTextStyle?
  ) {
    init {
      ReaperInternal.logMethodEntry(-3157440167033153048L)
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ListedBy) {
        return false
      }

      // List equality walks entry by entry, so this defers to Element.equals for each element, and
      // two null lists count as equal.
      if (this.elements != other.elements) {
        return false
      }
      if (this.textStyle != other.textStyle) {
        return false
      }
      return true
    }


    public override fun hashCode(): Int {
      // The nullable hashCode call yields 0 for null, so a section with no elements and no style
      // hashes to 31*0 + 0 = 0.
      var result = elements.hashCode()
      result = 31 * result + (textStyle.hashCode())

      return result
    }


    public override fun toString(): String {
      val `value` = """ListedBy(elements=${elements}, textStyle=${textStyle})"""
      return `value`
    }

  }

  @StabilityInferred(parameters = 1)
  public class Element(
    public val action: Action?,
    public val id: String,
    public val text: String
  ) {
    init {
      ReaperInternal.logMethodEntry(174208496519503590L)
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Element) {
        return false
      }

      // Action is compared through Action.equals, so separate instances with the same URL and
      // variant match.
      if (this.action != other.action) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
      if (this.text != other.text) {
        return false
      }
      return true
    }


    public override fun hashCode(): Int {
      // The 31-multiplier chain covers exactly the fields equals checks, so objects equal under
      // equals get equal hashes; a null action adds 0.
      var result = action.hashCode()
      result = 31 * result + (id.hashCode())
      result = 31 * result + (text.hashCode())

      return result
    }


    public override fun toString(): String {
      val `value` = """Element(action=${action}, id=${id}, text=${text})"""
      return `value`
    }

  }

  @StabilityInferred(parameters = 1)
  public class Action(
    public val url: String,
    public val variant: ForSaleContactFormVariant
  ) {
    init {
      ReaperInternal.logMethodEntry(-3928890932423769015L)
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Action) {
        return false
      }

      if (this.url != other.url) {
        return false
      }
      if (this.variant != other.variant) {
        return false
      }
      return true
    }


    public override fun hashCode(): Int {
      var result = url.hashCode()
      // Both fields are non-null, so the result is always 31 * url.hashCode() +
      // variant.hashCode().
      result = 31 * result + (variant.hashCode())

      return result
    }


    public override fun toString(): String {
      val `value` = """Action(url=${url}, variant=${variant})"""
      return `value`
    }

  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ListedByFragment) {
      return false
    }

    // Comparing the lists compares the whole nested tree, down through the ListedBy, Element and
    // Action equals methods.
    if (this.listedBy != other.listedBy) {
      return false
    }
    return true
  }


  public override fun hashCode(): Int {
    // A null list hashes to 0, the same as any other null-field object here, so such values share
    // a bucket.
    return listedBy.hashCode()
  }


  public override fun toString(): String {
    // The string template calls each child's toString, so the output nests ListedBy, Element and
    // Action text in full.
    return """ListedByFragment(listedBy=${listedBy})"""
  }

}
