/*
 * Two values for paging: NEXT moves forward, PREVIOUS moves back.
 */
package com.galvedex.android.ui.base.homeslistscreen;

public enum  PaginationDirection{
    NEXT,
    PREVIOUS
}
