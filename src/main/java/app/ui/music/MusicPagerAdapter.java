/*
 * ViewPager2 adapter with exactly two pages. Position 0 builds a new LeftMusicFragment, and any
 * other position builds a RightMusicFragment, each with an empty argument bundle.
 */
package app.ui.music;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MusicPagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int position) {
        // Only 0 selects the left page; with a count of 2, position 1 is the only other position
        // reached.
        if (position == 0) {
            int leftIndex = LeftMusicFragment.DEFAULT_INDEX;
            LeftMusicFragment leftMusicFragment = new LeftMusicFragment();
            leftMusicFragment.setArguments(new Bundle());
            return leftMusicFragment;
        }
        int rightIndex = RightMusicFragment.DEFAULT_INDEX;
        RightMusicFragment rightMusicFragment = new RightMusicFragment();
        rightMusicFragment.setArguments(new Bundle());
        return rightMusicFragment;
    }

    @Override
    public final int getItemCount() {
        // Changing this count alone would make every extra position show another right page.
        return 2;
    }

    public MusicPagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
