/*
 * Shows a PropertyTagList as a row of Chip views and turns chip events into changes to that list.
 * In ADD and DELETE modes a trailing edit chip follows the tags so a new label can be typed in;
 * ALL_SELECTED_MODE shows only the tags and sends their clicks to a supplied listener.
 * ChipViewHolder receives each chip's callbacks, updates the shared tags list and the mode,
 * reports analytics, and passes the change on to every registered PropertyTagChangedListener.
 * Switching between add and delete modes rebinds every row, because the mode decides how each chip
 * is drawn.
 */
package com.galvedex.android.re.ui.tagging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.data.PropertyTag;
import com.galvedex.android.data.PropertyTagList;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.controls.Chip;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PropertyTagListAdapter extends RecyclerView.Adapter<PropertyTagListAdapter.ChipViewHolder> {
    public static int ALL_SELECTED_MODE = 2;
    public static int ADD_MODE = 0;
    public static int DELETE_MODE = 1;
    private View.OnClickListener tagOnClickListener;

    private int mode;
    private Set<PropertyTagChangedListener> mListeners;
    /**
     * Starts empty with an empty selection set, so the adapter can count and bind before setTags
     * is called.
     */
    private PropertyTagList tags = new PropertyTagList(new ArrayList<PropertyTag>(), new HashSet<>());

    public PropertyTagListAdapter() {
        mListeners = new HashSet<>();
        // Stable ids come from getItemId, which lets the RecyclerView match rows across
        // notifyDataSetChanged calls when the mode changes.
        setHasStableIds(true);
    }

    public PropertyTagListAdapter(int mode, View.OnClickListener tagOnClickListener) {
        // Runs the no-argument constructor first so the listener set exists and stable ids are on.
        this();
        this.mode = mode;
        this.tagOnClickListener = tagOnClickListener;
    }

    public void addListener(PropertyTagChangedListener listener) {
        mListeners.add(listener);
    }

    public PropertyTagList getTags() {
        return tags;
    }

    public void setTags(PropertyTagList tags) {
        this.tags = tags;
    }

    public PropertyTag get(int i) {
        return tags.get(i);
    }

    @Override
    public int getItemCount() {
        int size = tags.size();
        // A trailing edit chip is shown unless all tags are shown as selected or the list is empty
        return size + (mode == ALL_SELECTED_MODE || size == 0 ? 0 : 1);
    }

    /**
     * Counts only the tags, leaving out the trailing edit chip, so it also gives the edit chip's
     * position.
     */
    public int getListItemCount() {
        return tags.size();
    }


    @Override
    public long getItemId(int position) {
        // The edit chip has no tag behind it, so it gets the fixed id 0.
        if (position == getListItemCount()) {
            return 0;
        }
        // Ids come from the label's hash, so two tags with the same label would share one id.
        return tags.get(position).getTag().hashCode();
    }


    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChipViewHolder(new Chip(parent.getContext(), null));
    }


    @Override
    public void onBindViewHolder(ChipViewHolder viewHolder, int i) {
        // Reads the holder's current adapter position rather than the passed index, and the
        // edit-chip test below uses that same value.
        int viewHolderPosition = viewHolder.getAdapterPosition();
        // Outside ALL_SELECTED_MODE the last item is the edit chip; in ALL_SELECTED_MODE no edit
        // chip exists, so every position is a tag.
        if (mode != ALL_SELECTED_MODE && viewHolderPosition == getItemCount() - 1) {
            viewHolder.setMode(Chip.ChipMode.EDIT);
            viewHolder.setClickable(false);
        } else {
            viewHolder.setTag(tags.get(viewHolderPosition).getTag());
            viewHolder.setChecked(tags.isSelected(tags.get(viewHolderPosition)));

            // Only tags marked deletable show the delete style; the others keep the default style
            // even in DELETE_MODE.
            if (mode == DELETE_MODE && tags.get(viewHolderPosition).isDeletable()) {
                viewHolder.setMode(Chip.ChipMode.DELETE);
            } else {
                viewHolder.setMode(Chip.ChipMode.DEFAULT);
            }
        }

        if (mode == ALL_SELECTED_MODE) {
            viewHolder.setClickable(false);
            viewHolder.setLongClickable(false);
            viewHolder.chip.setOnClickListener(tagOnClickListener);
        }
    }


    /**
     * Also serves as the Chip's listener, so each chip event is resolved to the tag at this
     * holder's current adapter position.
     */
    class ChipViewHolder extends RecyclerView.ViewHolder implements Chip.ChipChangedListener {

        Chip chip;

        public ChipViewHolder(View itemView) {
            super(itemView);
            chip = (Chip) itemView;
            chip.addListener(this);
        }

        private PropertyTag getTag() {
            // Looks the tag up again on each call, so it follows the row if items are inserted or
            // removed before it.
            return tags.get(this.getAdapterPosition());
        }

        private void setTag(String tag) {
            chip.setText(tag);
        }

        private void setMode(Chip.ChipMode mode) {
            chip.setMode(mode);
        }

        private void setChecked(boolean checked) {
            chip.setChecked(checked);
        }

        private void setClickable(boolean clickable) {
            chip.setClickable(clickable);
        }

        private void setLongClickable(boolean longClickable) {
            chip.setLongClickable(longClickable);
        }

        @Override
        public void chipAdded(String label, Chip context) {
            // The duplicate check runs against the manager's label set, not this adapter's list,
            // so any label the manager already knows is refused.
            if (PropertyTagManager.getInstance().containsLabel(label)) {
                notifyListenersOfDuplicateAdd();
            } else {
                // Marks the new tag deletable and gives it a temporary id built from the old size,
                // for example "3_temp" when there were 3 tags.
                tags.add(new PropertyTag(label, true, "", String.valueOf(tags.size()) + "_temp"));
                // This is the edit chip's position, which equals the old tag count, so the new tag
                // is announced there and the edit chip moves down by one.
                int adapterPosition = getAdapterPosition();
                if (mode == DELETE_MODE) {
                    setExitDeleteMode();
                }
                notifyItemInserted(adapterPosition);
                // Clears the typed text and puts the chip back into edit mode for the next label.
                context.resetEdit();
                context.setMode(Chip.ChipMode.EDIT);

                notifyListenersOfAdd(label);

                REUILibraryApplication.getInstance().getREUIAnalytics().trackApplyTag(label, true);
            }
        }

        @Override
        public void chipDeleted(String label, Chip context) {
            // The tag stays in the list here; listeners receive it with its position, and
            // remove(int) is the call that drops it and updates the view.
            REUILibraryApplication.getInstance().getREUIAnalytics().trackDeleteTag(label, getTag().isDeletable());
            notifyListenersOfDelete(getTag(), getAdapterPosition());
        }

        @Override
        public void chipDeleteMode(Chip context) {
            setDeleteMode();
        }

        @Override
        public void chipExitDeleteMode(Chip context) {
            setExitDeleteMode();
        }

        @Override
        public void chipToggled(Boolean selected, Chip context) {
            if (selected) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackApplyTag(getTag().getTag(), getTag().isDeletable());

                tags.setSelected(getTag(), true);

                notifyListenersOfApply(getTag());
            } else {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackRemoveTag(getTag().getTag(), getTag().isDeletable());

                tags.setSelected(getTag(), false);

                notifyListenersOfRemove(getTag());
            }

            // Toggling a chip also leaves delete mode, which rebinds every row back to the default
            // style.
            if (mode == DELETE_MODE) {
                setExitDeleteMode();
            }

        }

    }


    /**
     * The position must be that of a tag, not of the edit chip.
     */
    public void remove(int position) {
        tags.remove(position);
        notifyItemRemoved(position);
    }


    private void setDeleteMode() {
        mode = DELETE_MODE;
        // Rebinds every row, because each tag's delete style depends on the mode.
        notifyDataSetChanged();
    }


    /**
     * Leaving delete mode always returns to ADD_MODE, whatever mode the adapter was created with.
     */
    private void setExitDeleteMode() {
        mode = ADD_MODE;
        notifyDataSetChanged();
    }

    private void notifyListenersOfDuplicateAdd() {

        for (PropertyTagChangedListener listener : mListeners) {
            listener.duplicateAdd();
        }
    }

    private void notifyListenersOfApply(PropertyTag tag) {

        for (PropertyTagChangedListener listener : mListeners) {
            listener.propertyTagApplied(tag);
        }
    }

    private void notifyListenersOfRemove(PropertyTag tag) {

        for (PropertyTagChangedListener listener : mListeners) {
            listener.propertyTagRemoved(tag);
        }
    }

    private void notifyListenersOfDelete(PropertyTag tag, int position) {

        for (PropertyTagChangedListener listener : mListeners) {
            listener.propertyTagDeleted(tag, position);
        }
    }

    private void notifyListenersOfAdd(String tag) {

        for (PropertyTagChangedListener listener : mListeners) {
            listener.propertyTagAdded(tag);
        }
    }


    /**
     * Receives the adapter's tag changes: applied, removed, deleted, added, and attempts to add a
     * label that already exists.
     */
    interface PropertyTagChangedListener {
        void propertyTagApplied(PropertyTag tag);
        void propertyTagRemoved(PropertyTag tag);
        void propertyTagDeleted(PropertyTag tag, int position);
        void propertyTagAdded(String tag);
        void duplicateAdd();
    }
}
