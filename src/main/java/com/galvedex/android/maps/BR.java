/*
 * Binding variable ids for this package; only _all, with value 0, is declared.
 */
package com.galvedex.android.maps;

public class BR {
   public static final int _all = 0;
}
