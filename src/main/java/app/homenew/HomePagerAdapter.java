/*
 * Supplies the two pages of the home pager. Position 0 is the equalizer, and any other position is
 * the music page. Each page is created fresh with an empty arguments bundle.
 */
package app.homenew;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui2.EqualizerFragment;
import app.ui2.HomeMusicFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomePagerAdapter extends FragmentStateAdapter {

    public HomePagerAdapter(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public Fragment createFragment(int position) {
        // Every position other than 0 gives the music page; with a count of 2, that means position
        // 1.
        if (position == 0) {
            Fragment equalizerFragment = new EqualizerFragment();
            equalizerFragment.setArguments(new Bundle());
            return equalizerFragment;
        }
        Fragment homeMusicFragment = new HomeMusicFragment();
        homeMusicFragment.setArguments(new Bundle());
        return homeMusicFragment;
    }

    @Override
    public int getItemCount() {
        // Raising this count needs a matching branch in createFragment, or each new position would
        // also show the music page.
        return 2;
    }
}
