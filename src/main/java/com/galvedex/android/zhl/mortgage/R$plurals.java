/*
 * Plural resource ID for upload submit text, read via getQuantityString.
 */
package com.galvedex.android.zhl.mortgage;

public final class R$plurals {
  public static int doc_upload_submit_files = 2131886106;
}
