package com.galvedex.android.ui;

/**
 * Empty marker interface.
 */

public interface NavigationDrawerInterface {

}
