/*
 * Checks that HDPUrl reads the number in a path segment ending in _zpid, and gives -1 when it
 * finds none.
 */
package com.galvedex.android.ui.base.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The zpid that notifications and messages take from a home details link. */
class HDPUrlTest {

    @Test
    fun readsTheZpidSegmentOfAHomeDetailsLink() {
        assertEquals(2077154380, HDPUrl("https://www.example.com/homedetails/12-Elm-St-Seattle-WA-98101/2077154380_zpid/").zpid)
        // A relative path with a query string after the segment still yields the number.
        assertEquals(123, HDPUrl("/homedetails/123_zpid?utm_source=push").zpid)
    }

    @Test
    fun aLinkWithoutAZpidGivesMinusOne() {
        assertEquals(-1, HDPUrl("https://www.example.com/b/some-building/").zpid)
        // A segment whose part before _zpid is not digits also gives -1.
        assertEquals(-1, HDPUrl("https://www.example.com/homedetails/abc_zpid/").zpid)
        assertEquals(-1, HDPUrl(null).zpid)
        // A null link gives both -1 and a null uri.
        assertNull(HDPUrl(null).uri)
    }
}
