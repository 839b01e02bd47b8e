/*
 * Supplies a fixed set of three pages, each a new PresetListFragment created on demand.
 */
package app.preset;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PresetPagerAdapter extends FragmentStateAdapter {

    public final String pageType;
    public final int pageCount;

    public PresetPagerAdapter(FragmentActivity activity) {
        super(activity);

        // getItemCount returns this fixed 3; PresetFragment sets its indicator to the same count.
        this.pageCount = 3;
        this.pageType = "preset";
    }

    /**
     * Every call builds a fresh fragment whose arguments carry "type" = "preset" and "pos" =
     * position, from 0 to 2.
     */
    @Override
    public final Fragment createFragment(int position) {
        int presetPosition = PresetListFragment.PRESET_POSITION;
        String type = pageType;
        Intrinsics.checkNotNullParameter(type, "type");
        final Fragment fragment = new PresetListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        arguments.putInt("pos", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return pageCount;
    }
}
