/*
 * Callback for a list item click that also receives the item's position.
 */
package com.galvedex.android.re.ui.homerecs;

import com.galvedex.android.libs.mvvm.ZListItem;

public interface IndexAwareItemClickListener {
    void clicked(ZListItem item, int index);
}
