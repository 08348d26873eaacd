/*
 * Checks how IntentChecker sorts launch intents into an IntentType by their action and data URI.
 * Robolectric supplies working Intent and Uri classes, which the plain JVM Android stubs do not
 * provide.
 */
package com.galvedex.android.re.ui.util;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.galvedex.android.re.ui.util.IntentChecker.IntentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deep-link routing: how a launch intent is classified before the splash screen routes it. */
@RunWith(RobolectricTestRunner.class)
public class IntentCheckerTest {

    @Test
    public void classifiesLaunchIntentsByActionAndUri() {
        // An intent with no action and no data is left undetermined.
        assertEquals(IntentType.UNDETERMINED, IntentChecker.identifyIntentType(new Intent()));
        // For ACTION_VIEW the URI scheme decides: a geo URI gives GEO, while an https link stays a
        // plain view.
        assertEquals(IntentType.GEO, IntentChecker.identifyIntentType(
                new Intent(Intent.ACTION_VIEW, Uri.parse("geo:47.6,-122.3?q=Seattle"))));
        assertEquals(IntentType.PLAIN_ACTION_VIEW, IntentChecker.identifyIntentType(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/homes/"))));
        // ACTION_SEARCH is classified by its action alone, with no URI.
        assertEquals(IntentType.SEARCH, IntentChecker.identifyIntentType(new Intent(Intent.ACTION_SEARCH)));
    }
}
