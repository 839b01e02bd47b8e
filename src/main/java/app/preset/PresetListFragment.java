/*
 * Shows one page of presets in a three-column grid. The "pos" argument picks which LiveData list
 * of the activity-scoped HomeNewViewModel feeds the adapter through PresetsObserver, for as long
 * as the view lives. A tap opens the preset sheet, switches to showing all presets, and makes the
 * tapped preset the selected and current one.
 */
package app.preset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.PresetChildFragmentBinding;
import app.homenew.HomeNewViewModel;
import app.model.EqPreset;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of built-in presets: page "pos" 0, 1 and 2 show the first, second and third preset
 * group of the view model. A tap applies the preset.
 */
public final class PresetListFragment extends Fragment implements ItemSelectListener {
    public static final int PRESET_POSITION = 0;

    public PresetListAdapter adapter;

    public HomeNewViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PresetChildFragmentBinding binding = PresetChildFragmentBinding.inflate(inflater);
        // Scoped to the activity, so every page and the activity share one view model and its
        // state.
        this.viewModel = new ViewModelProvider(requireActivity()).get(HomeNewViewModel.class);
        this.adapter = new PresetListAdapter(new ArrayList<>(), this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.setAdapter(this.adapter);
        // A missing "pos" argument reads as 0, which picks the filtered list.
        int position = requireArguments().getInt("pos", PRESET_POSITION);
        // Any value other than 0 or 1, negatives included, picks the recent list.
        LiveData<List<EqPreset>> presets = position == 0 ? this.viewModel.getPresetsFiltered()
                : position == 1 ? this.viewModel.getFavorites() : this.viewModel.getRecent();
        PresetsObserver observer = new PresetsObserver(this);
        // Tied to the view's lifecycle, so updates stop when the view is destroyed and a recreated
        // view does not add a second live observer.
        presets.observe(getViewLifecycleOwner(), observer::invoke);
        return binding.root;
    }

    /**
     * The position is not used. Setting presetsMutable passes the preset to that LiveData's
     * observers.
     */
    @Override
    public void onItemSelected(EqPreset preset, int position) {
        this.viewModel.showPresetSheet(true);
        this.viewModel.setShowAllPresets(true);
        this.viewModel.selectPreset(preset);
        this.viewModel.getPresetsMutable().setValue(preset);
    }
}
