/*
 * Hosts a school's details page. It reads a SchoolInfo from the launching intent and finishes if
 * no map item can be built from it. Otherwise it places a web-view fragment that loads the
 * school's link. The activity registers as that fragment's listener, sets its title from each
 * finished page, and unregisters in onDestroy.
 */
package com.galvedex.android.re.ui.schooldetailsscreen;

import android.os.Bundle;
import android.webkit.WebView;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.maps.R;
import com.galvedex.android.re.ui.di.SchoolDetailsActivityInjector;
import com.galvedex.android.re.ui.schools.SchoolMapItem;
import com.galvedex.android.ui.base.WebViewFragmentListener;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.util.ZLog;

public class SchoolDetailsActivity extends ZillowBaseActivity implements WebViewFragmentListener {
    private SchoolMapItem mSchoolMapItem;
    private SchoolDetailsFragment mDetailsFragment;

    public SchoolDetailsActivity() {
        super();
        ReaperInternal.logMethodEntry(-1706057833953607237L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.debug("SchoolDetailsActivity.onCreate()");

        // Injection runs before super.onCreate, so injected members are set before the base
        // activity's onCreate runs.
        SchoolDetailsActivityInjector.get(this).inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.schooldetails_layout);
        SchoolInfo school = getIntent().getParcelableExtra("school_info");

        SchoolMapItem newSchoolMapItem = SchoolMapItem.getNewSchoolMapItem(school);
        // On a fresh instance mSchoolMapItem is still null, so a school that yields no map item
        // closes the activity.
        if (newSchoolMapItem == null && mSchoolMapItem == null) {
            // Don't render this view because its impossible without model
            finish();
        } else {
            if (newSchoolMapItem != null) {
                mSchoolMapItem = newSchoolMapItem;
            }

            // Without a link no fragment is added, and the container in the layout stays empty.
            if (school != null && school.getLink() != null) {
                String url = school.getLink();
                mDetailsFragment = SchoolDetailsFragment.createInstance(this, url, school);
                mDetailsFragment.addListener(this);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.schooldetails_fragment_container, mDetailsFragment).commit();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mDetailsFragment != null) {
            // Unregistering drops the fragment's reference to this activity as the activity is
            // destroyed.
            mDetailsFragment.removeListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        if (webView != null) {
            // The title follows whatever the loaded page reports, which WebView.getTitle may give
            // as null.
            setTitle(webView.getTitle());
        }
    }

    @Override
    public void onWebViewClosed() {
    }
}
