/*
 * Compares old and new lists of editable playlist items: rows match by type and id, contents match
 * by equals, and a changed row gets a payload naming what differs. That payload reaches
 * EditablePlaylistAdapter's bind and SelectionItemAnimator, so a row can redraw or animate only
 * its changed parts.
 */
package unnamed;

import java.util.List;

import unnamed.EditablePlaylistAdapter.HeaderItem;
import unnamed.EditablePlaylistAdapter.HeaderItem.HeaderItemChange;
import unnamed.EditablePlaylistAdapter.Item;
import unnamed.EditablePlaylistAdapter.TrackItem;
import unnamed.EditablePlaylistAdapter.TrackItem.TrackItemChange;

public final class ItemDiffCallback extends DualListAdapter<Item> {
    /**
     * Tracks give a TrackItemChange; e.g. selected going from false to true gives selectedChange
     * TRUE, while an unchanged selection gives null. Two headers give one flag per field, thumbs
     * compared as lists; any other pair gives null.
     */
    public static Object diffPayload(Item oldItem, Item newItem) {
        if ((oldItem instanceof TrackItem) && (newItem instanceof TrackItem)) {
            boolean sameSelection;
            Boolean selectedChange = null;
            TrackItem oldTrack = (TrackItem) oldItem;
            TrackItem newTrack = (TrackItem) newItem;
            if (newTrack.selected == oldTrack.selected) {
                sameSelection = true;
            } else {
                sameSelection = false;
            }
            if (!sameSelection) {
                selectedChange = Boolean.valueOf(newTrack.selected);
            }
            return new TrackItemChange(selectedChange, !newTrack.track.equals(oldTrack.track));
        } else if ((oldItem instanceof HeaderItem) && (newItem instanceof HeaderItem)) {
            HeaderItem oldHeader = (HeaderItem) oldItem;
            HeaderItem newHeader = (HeaderItem) newItem;
            return new HeaderItemChange(!ObjectUtils.equals(oldHeader.header, newHeader.header), !ObjectUtils.equals(oldHeader.description, newHeader.description), !ObjectUtils.equals(oldHeader.cover, newHeader.cover), !ObjectUtils.equalLists(oldHeader.thumbs, newHeader.thumbs));
        } else {
            return null;
        }
    }

    public ItemDiffCallback(List<Item> oldItems, List<Item> newItems) {
        super(oldItems, newItems);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Item oldItem = this.oldItems.get(oldItemPosition);
        Item newItem = this.newItems.get(newItemPosition);
        // Every header has id 0, so headers always match each other; tracks match when their track
        // id hashes are equal.
        if (oldItem.getType() == newItem.getType() && oldItem.getId() == newItem.getId()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Track rows differ on a track or selection change.
        return this.oldItems.get(oldItemPosition).equals(this.newItems.get(newItemPosition));
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return diffPayload(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }
}
