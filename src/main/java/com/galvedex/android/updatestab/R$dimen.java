package com.galvedex.android.updatestab;

/**
 * Resource id for one dimension, held in a non-final static int.
 */
public final class R$dimen {
  public static int saved_search_title_line_height = 2131167068;
}
