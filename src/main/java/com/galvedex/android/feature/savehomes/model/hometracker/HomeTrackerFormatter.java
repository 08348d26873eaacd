/*
 * Builds display strings and list data for the home tracker: date and time labels, who-saved
 * captions, tag summaries and conversation items for one home. getConversationItems gathers save
 * and tag entries from the co-shopper and the current user, then correctDateItems uses
 * getDayStateMap to append or drop per-day header items. The two date formats are static, shared
 * by every caller, and use the default locale in effect when the class loads.
 */
package com.galvedex.android.feature.savehomes.model.hometracker;

import android.content.Context;
import android.text.format.DateUtils;

import com.galvedex.android.data.PropertyTagList;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeTrackerFormatter {

    private static SimpleDateFormat dayFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());

    /**
     * Wraps the day label in dashes, so a time from today gives "- Today -".
     */
    public static String getDateTitleString(long time) {
        return String.format("- %s -", getDateString(time));
    }

    /**
     * A time on the current day yields the fixed word Today; any other time is formatted as
     * abbreviated month, two-digit day and four-digit year.
     */
    public static String getDateString(long time) {
        if (DateUtils.isToday(time)) {
            return "Today";
        } else {
            Date date = new Date(time);
            return dayFormat.format(date);
        }
    }

    public static String getTimeString(long time) {
        Date date = new Date(time);
        return timeFormat.format(date);
    }

    /**
     * The name defaults to the localized you string; a co-shopper save uses that user's email when
     * a user object is present and a generic shopping-partner string otherwise, and the chosen
     * name fills the saved-this-home format string.
     */
    public static String getWhoSavedString(Context context, ConversationItem saveItem) {
        String date = context.getString(R.string.you);

        if (saveItem.getUser().getType() == UserType.COSHOPPER) {
            if (saveItem.getUser().getUser() != null) {
                date = saveItem.getUser().getUser().getUserEmail();
            }
            else {
                date = context.getString(R.string.your_shopping_partner);
            }
        }

        String formatString = context.getString(R.string._saved_this_home);
        return String.format(formatString, date);
    }

    /**
     * Returns null when the context, the home, the co-shopper's tracked info or its tags are
     * missing, so callers must handle a missing summary.
     */
    public static String getCoshopperTagListString(Context context, TrackedHome trackedHome) {
        if (context == null || trackedHome == null || trackedHome.getCoshopperTrackedInfo() == null ||
                trackedHome.getCoshopperTrackedInfo().getTags() == null) {
            return null;
        }

        TrackedTags tagList = trackedHome.getCoshopperTrackedInfo().getTags();
        return PropertyTagList.Companion.getSelectedTagsString(tagList.getTags());
    }

    /**
     * Co-shopper entries come before the current user's, each as an optional save item then an
     * optional tag item; the co-shopper part is skipped unless both the partner and the partner's
     * tracked info exist.
     */
    public static List<ConversationItem> getConversationItems(HomeTrackerSingleHome singleHome) {
        List<ConversationItem> items = new ArrayList<ConversationItem>();
        TrackedHome trackedHome = singleHome.getTrackedHome();

        //add coshopper tracked info
        TrackedInfo coshopperTrackedInfo = trackedHome.getCoshopperTrackedInfo();
        ConversationUser coshopper = singleHome.getCoshopper() == null ? null: new ConversationUser
                (UserType.COSHOPPER, singleHome.getCoshopper());

        if (coshopper != null && coshopperTrackedInfo != null) {
            if (coshopperTrackedInfo.getSaveDate() != null) {
                items.add(new ConversationItem.SaveItem(coshopper, coshopperTrackedInfo.getSaveDate()));
            }
            if (coshopperTrackedInfo.getTags() != null) {
                items.add(new ConversationItem.TagItem(coshopper, coshopperTrackedInfo.getTags()));
            }
        }

        //add current user tracked info
        TrackedInfo userTrackedInfo = trackedHome.getUserTrackedInfo();

        if (userTrackedInfo != null) {
            ConversationUser currentUser = new ConversationUser(UserType.CURRENT_USER);
            if (userTrackedInfo.getSaveDate() != null) {
                items.add(new ConversationItem.SaveItem(currentUser, userTrackedInfo.getSaveDate()));
            }

            if (userTrackedInfo.getTags() != null) {
                items.add(new ConversationItem.TagItem(currentUser, userTrackedInfo.getTags()));
            }
        }

        // The return value is ignored because the list is changed in place; new day headers are
        // appended at the end and this method does not reorder items.
        correctDateItems(items);
        return items;
    }

    /**
     * Applies the states from getDayStateMap: ADD headers are appended, UNUSED headers are
     * removed, and USED ones stay where they are; the same list is returned.
     */
    public static ConversationList correctDateItems(ConversationList items) {
        Map<ConversationItem.DayItem, DayItemState> dayItemMap = getDayStateMap(items);

        for (ConversationItem.DayItem dayItem : dayItemMap.keySet()) {
            DayItemState state = dayItemMap.get(dayItem);
            if (state == DayItemState.ADD) {
                items.add(dayItem);
            }
            else if (state == DayItemState.UNUSED){
                items.remove(dayItem);
            }
        }
        return items;
    }

    public static List<ConversationItem> correctDateItems(List<ConversationItem> items) {
        Map<ConversationItem.DayItem, DayItemState> dayItemMap = getDayStateMap(items);

        for (ConversationItem.DayItem dayItem : dayItemMap.keySet()) {
            DayItemState state = dayItemMap.get(dayItem);
            if (state == DayItemState.ADD) {
                items.add(dayItem);
            }
            else if (state == DayItemState.UNUSED){
                items.remove(dayItem);
            }
        }
        return items;
    }

    /**
     * Walks the items once and keys each by its day header, either the item itself when it is a
     * DayItem or a new DayItem for the start of the item's day, so grouping depends on DayItem
     * equality for equal start-of-day values. The first item seen for a day sets ADD if it needs a
     * header, or UNUSED if it is itself a header; a later item that needs a header turns a non-ADD
     * entry into USED. For example, for a header that needs none itself, header then same-day save
     * ends USED and stays, while a lone header ends UNUSED and is removed.
     */
    private static Map<ConversationItem.DayItem, DayItemState> getDayStateMap(Iterable<ConversationItem> items) {
        Iterator<ConversationItem> iterator = items.iterator();
        Map<ConversationItem.DayItem, DayItemState> dayItemMap = new HashMap<>();

        while (iterator.hasNext()) {
            ConversationItem item = iterator.next();
            ConversationItem.DayItem dayItem;
            boolean isDayItem = item instanceof ConversationItem.DayItem;
            if (isDayItem) {
                dayItem = ((ConversationItem.DayItem) item);
            }
            else {
                long startOfDay = ConversationItem.DayItem.Companion.getStartOfDayFromEpochTime(item.getTime());
                dayItem = new ConversationItem.DayItem(startOfDay);
            }

            if (!dayItemMap.containsKey(dayItem)) {
                if (item.shouldHaveDayItem()) {
                    dayItemMap.put(dayItem, DayItemState.ADD);
                }
                else if (isDayItem) {
                    dayItemMap.put(dayItem, DayItemState.UNUSED);
                }
            }
            else {
                if (item.shouldHaveDayItem()) {
                    if (dayItemMap.get(dayItem) != DayItemState.ADD) {
                        dayItemMap.put(dayItem, DayItemState.USED);
                    }
                }
            }

        }
        return dayItemMap;
    }

    /**
     * Wraps each mappable item in a TrackedHome whose other two arguments are null, and builds the
     * container with a null second argument.
     */
    public static HomeTrackerContainer convertMappableItemToHomeTrackerContainer(MappableItemContainer container) {
        List<TrackedHome> trackedHomes = new ArrayList<>();
        Iterator<MappableItem> iterator = container.iterator();
        while(iterator.hasNext()) {
            MappableItem item = iterator.next();
            trackedHomes.add(new TrackedHome(item, null, null));
        }

        return new HomeTrackerContainer(trackedHomes, null);
    }

    public static ServerSortOrder[] getHomeTrackerSortArray() {
        // One slot longer than the selectable orders so SAVED_DATE can lead; with three selectable
        // orders the array has four entries, SAVED_DATE then those three in their given order.
        ServerSortOrder[] orders = new ServerSortOrder[ServerSortOrder.getSelectableSortOrders().length + 1];
        orders[0] = ServerSortOrder.SAVED_DATE;
        int i = 1;
        for (ServerSortOrder order : ServerSortOrder.getSelectableSortOrders()) {
            orders[i] = order;
            i++;
        }
        return orders;
    }

    /**
     * ADD means append a new header, USED means an existing header is still needed, UNUSED means
     * an existing header had no item needing it and is removed.
     */
    private enum DayItemState {
        ADD,
        USED,
        UNUSED
    }
}
