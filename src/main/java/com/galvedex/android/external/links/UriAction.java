package com.galvedex.android.external.links;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * What an external link asks the app to do, carried to the map screen in an intent and run there
 * with the map's fragment.
 */
public interface UriAction extends Serializable {
    void performAction(Fragment fragment);
}
