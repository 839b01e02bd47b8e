package bottomsheet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.preset.MyChildFragment;
import app.preset.PresetFragment;

/**
 * The preset sheet's two tabs: the built-in presets, then the "My" presets saved in Room.
 */
public final class BottomSheetPagerAdapter extends FragmentStateAdapter {

    public BottomSheetPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new PresetFragment();
        }
        return new MyChildFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
