package com.galvedex.android.maps;

import com.galvedex.android.data.PageParams;

/**
 * MapCardPagerAdapter calls this on its activity when a pagination card is clicked.
 */
public interface HomesUpdateable {
    /**
     * Method to update the homes displayed in the view
     * @param pageParams the parameters used to get the homes
     */
    void updateHomes(PageParams pageParams);
}
