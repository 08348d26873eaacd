/*
 * Shows a list of third-party library notices using the shared OpenSourceLicensesFragment base.
 * Once the host activity exists, onActivityCreated asks getAdapterData for the entries. It loads
 * them into a new OpenSourceAdapter and installs that adapter as the list adapter.
 */
package com.galvedex.android.settings.licenses.impl;

import android.os.Bundle;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.settings.OpenSourceAdapter;
import com.galvedex.android.ui.settings.OpenSourceLicensesFragment;

import java.util.ArrayList;

public class RealEstateLicensesFragment extends OpenSourceLicensesFragment {
  public RealEstateLicensesFragment() {
    ReaperInternal.logMethodEntry(-471501028803828422L);
  }

  public static RealEstateLicensesFragment createInstance() {
    return new RealEstateLicensesFragment();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // super is called first, as the framework requires for this fragment lifecycle callback,
    // before the adapter is built and attached.
    super.onActivityCreated(savedInstanceState);

    OpenSourceAdapter adapter = new OpenSourceAdapter(getActivity());
    adapter.setData(getAdapterData());
    setListAdapter(adapter);
  }

  @Override
  public ArrayList<OpenSourceAdapter.OpenSourceLicenseHolder> getAdapterData() {
    // Always returns a new list holding exactly one holder, so every library listed below shares
    // one preamble and one license body.
    ArrayList<OpenSourceAdapter.OpenSourceLicenseHolder> data = new ArrayList<>();
    // The first two holder arguments are these two paths. Each string after them names one
    // library, so adding a library means adding one more string to this single call.
    String apache2PreambleAssetPath = "licenses/apache2preamble.txt";
    String apache2ContentAssetPath = "licenses/apache2content.txt";

    data.add(new OpenSourceAdapter.OpenSourceLicenseHolder(
            apache2PreambleAssetPath,
            apache2ContentAssetPath,
            "PhotoView, Copyright (c) 2011, 2012 Jordan Sample",
            "Facebook for Android SDK, Copyright (c) 2010-present Facebook",
            "Volley, Copyright (c) 2011 The Android Open Source Project",
            "compatibility-v4, Copyright (c) 2012 The Android Open Source Project",
            "jsr 305, Copyright (c) 2007-2009, JSR305 expert group",
            "GSON, Copyright (c) 2008-2009 Google Inc.",
            "protobuf-java, Copyright (c) 2008, Google Inc.",
            "Apache Commons Compress, Copyright (c) 2002-2014 The Apache Software Foundation",
            "Apache HTTP Components, Copyright (c) 1999-2014 The Apache Software Foundation",
            "Picasso, Copyright (c) 2103 Square, Inc.",
            "ExoPlayer, Copyright (c) 2014, Google Inc.",
            "Analytics, Copyright (c) 2016 Segment, Inc."

    ));

    return data;
  }
}
