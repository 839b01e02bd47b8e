/*
 * Tells DiffUtil how two lists of colour ints differ, treating equal values as both the same item
 * and the same contents.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares two colour lists by value at each position.
 */
public final class ColorDiffCallback extends DiffUtil.Callback {
    public final List<Integer> newList;
    public final List<Integer> oldList;

    /**
     * Takes the new list first and the old list second. Swapping them compiles, but DiffUtil then
     * reports inserts as removals.
     */
    public ColorDiffCallback(List<Integer> newList, List<Integer> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the value itself. With old [5, 7] and new [7], old position 1 matches new
        // position 0, so position 0 is reported as removed. A null element in the old list throws
        // here.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
