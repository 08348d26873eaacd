package com.galvedex.android.updatestab;

/**
 * Resource id for one plurals entry, held in a non-final static int.
 */
public final class R$plurals {
  public static int saved_search_gleam_content_description = 2131886162;
}
