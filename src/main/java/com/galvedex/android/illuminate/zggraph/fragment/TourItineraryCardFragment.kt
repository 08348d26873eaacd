/*
 * Models the data of a tour itinerary card as read from a GraphQL response: a top-level card that
 * holds an optional header block, metadata, style and a list of tour rows. Each nested wrapper
 * pairs a __typename string with one reused fragment (text, style, metadata events, photo, tag or
 * tour action), so consumers read the fragment rather than raw fields. Numbered twins such as
 * Heading and Heading1 have the same shape but sit at different places in the tree. Every
 * constructor and companion calls ReaperInternal.logMethodEntry with a fixed constant and has no
 * other side effect.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

/**
 * Implements Executable.Data, so Apollo can return it as data. Every field except __typename may
 * be null, so callers must treat a missing header, style or tour list as a normal case. A null
 * tours list is also distinct from an empty one.
 */
@StabilityInferred(parameters = 0)
data class TourItineraryCardFragment(
  val __typename: String,
  val details: Details?,
  val metadata: Metadata1?,
  val style: Style1?,
  val tours: List<Tour>?,
) : Executable.Data {
  /**
   * Runs on every construction, including each copy() of this data class, because copy calls the
   * primary constructor.
   */
  init {
    ReaperInternal.logMethodEntry(-8639188383604711216L)
  }


  /**
   * Header block of the card. Each of its seven parts is nullable on its own, so any subset may be
   * present.
   */
  @StabilityInferred(parameters = 0)
  data class Details(
    val eyebrow: Eyebrow?,
    val heading: Heading?,
    val location: Location?,
    val metadata: Metadata?,
    val propertyPhotoStack: PropertyPhotoStack?,
    val style: Style?,
    val subheading: Subheading?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-920111662423633538L)
    }

    /**
     * Passes the same constant as the instance init. A companion init runs once, when the class is
     * initialized, rather than once per object.
     */
    companion object {
      init {
        ReaperInternal.logMethodEntry(-920111662423633538L)
      }
    }
  }

  /**
   * Action of one tour row, wrapping TourViewActionFragment. Only Tour refers to it.
   */
  @StabilityInferred(parameters = 1)
  data class Action(
    val __typename: String,
    val tourViewActionFragment: TourViewActionFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-4904274457705224831L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-4904274457705224831L)
      }
    }
  }


  /**
   * Eyebrow, Heading, Location and Subheading all wrap TmpTextModuleFragment. They differ only in
   * where Details places them.
   */
  @StabilityInferred(parameters = 0)
  data class Eyebrow(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(2912718461421471760L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(2912718461421471760L)
      }
    }
  }


  @StabilityInferred(parameters = 0)
  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(8805827850410982151L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(8805827850410982151L)
      }
    }
  }

  /**
   * Same shape as Heading but used for the heading of a Tour row. Keeping it separate gives each
   * position its own type and its own log constant.
   */
  @StabilityInferred(parameters = 0)
  data class Heading1(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(5420941511474703506L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(5420941511474703506L)
      }
    }
  }


  @StabilityInferred(parameters = 0)
  data class Location(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-5863000797700699318L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-5863000797700699318L)
      }
    }
  }


  /**
   * Metadata belongs to Details, Metadata1 to the card itself and Metadata2 to each Tour. All
   * three wrap TourViewModuleMetadataEventsFragment.
   */
  @StabilityInferred(parameters = 0)
  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(6892749765671861718L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(6892749765671861718L)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  data class Metadata1(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-4425283231281140921L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-4425283231281140921L)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  data class Metadata2(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-1990931396385033955L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-1990931396385033955L)
      }
    }
  }


  /**
   * Photo is one element of PropertyPhotoStack, while PropertyPhoto is the single image of a Tour.
   * Both wrap TourViewModulePhotoFragment.
   */
  @StabilityInferred(parameters = 0)
  data class Photo(
    val __typename: String,
    val tourViewModulePhotoFragment: TourViewModulePhotoFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(451956031329442405L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(451956031329442405L)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  data class PropertyPhoto(
    val __typename: String,
    val tourViewModulePhotoFragment: TourViewModulePhotoFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-8851047611906817490L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-8851047611906817490L)
      }
    }
  }


  /**
   * photos may be null or empty, but the element type is non-null, so any list that is present
   * holds only real Photo entries.
   */
  @StabilityInferred(parameters = 0)
  data class PropertyPhotoStack(
    val photos: List<Photo>?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-6510745459859329401L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-6510745459859329401L)
      }
    }
  }

  /**
   * Style, Style1 and Style2 wrap TourViewModuleStyleFragment for Details, the card and a Tour row
   * respectively.
   */
  @StabilityInferred(parameters = 1)
  data class Style(
    val __typename: String,
    val tourViewModuleStyleFragment: TourViewModuleStyleFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(8274523871968232476L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(8274523871968232476L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class Style1(
    val __typename: String,
    val tourViewModuleStyleFragment: TourViewModuleStyleFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-4965541791247728805L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-4965541791247728805L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class Style2(
    val __typename: String,
    val tourViewModuleStyleFragment: TourViewModuleStyleFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(7895310200365444110L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(7895310200365444110L)
      }
    }
  }


  /**
   * This subheading belongs to Details. Subheading1 is the one used on a Tour row.
   */
  @StabilityInferred(parameters = 0)
  data class Subheading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-340311260950782419L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-340311260950782419L)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  data class Subheading1(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-4834716050751565624L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-4834716050751565624L)
      }
    }
  }


  /**
   * Tag appears only on a Tour row, wrapping TourViewModuleTagFragment.
   */
  @StabilityInferred(parameters = 0)
  data class Tag(
    val __typename: String,
    val tourViewModuleTagFragment: TourViewModuleTagFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-8447726912280032969L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-8447726912280032969L)
      }
    }
  }

  /**
   * One entry of the card's tours list. All seven parts are nullable, so a row may carry any
   * subset, for example only a heading and a tag, and readers must check each part.
   */
  @StabilityInferred(parameters = 0)
  data class Tour(
    val action: Action?,
    val heading: Heading1?,
    val metadata: Metadata2?,
    val propertyPhoto: PropertyPhoto?,
    val style: Style2?,
    val subheading: Subheading1?,
    val tag: Tag?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-102130701319761446L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-102130701319761446L)
      }
    }
  }

  /**
   * Companion of the card. It logs with the same constant as the card's instance init, so both
   * entries share one identifier.
   */
  companion object {
    init {
      ReaperInternal.logMethodEntry(-8639188383604711216L)
    }
  }
}
