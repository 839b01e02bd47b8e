/*
 * Shows the user's saved equalizer presets in a three-column grid. It loads either the five-band
 * or the ten-band list, chosen by a flag in shared preferences, and passes the same list to the
 * view model as favorites. Observers on the activity's view model reload the list when the preset
 * sheet or the pending state changes. They also keep a local copy of the selected presets. Tapping
 * a preset hands it to the view model and opens the preset sheet.
 */
package app.preset

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.PresetChildFragmentBinding
import app.homenew.HomeNewViewModel
import app.model.EqPreset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyChildFragment : Fragment() , ItemSelectListener {

    /**
     * Inflated on first access from layoutInflater, so onCreateView and updateEmptyView work on
     * the same view tree.
     */
    val binding: PresetChildFragmentBinding by lazy {  PresetChildFragmentBinding.inflate(layoutInflater) }
    private val mainViewModel: HomeNewViewModel by activityViewModels()

    /**
     * Replaced by each selectedPresets emission and cleared on each pending emission; its
     * emptiness picks the branch a preset-sheet change takes.
     */
    private var selectedItems = mutableListOf<EqPreset>()
    lateinit var adapter: PresetListAdapter

    companion object {

        /**
         * Shows tvEmpty for an empty list and hides it with GONE otherwise; for example, an empty
         * ten-band list leaves only the empty message visible.
         */
        fun updateEmptyView(fragment: MyChildFragment, list: List<EqPreset>) {
            if (list.isEmpty()) {
                fragment.binding.tvEmpty.visibility = View.VISIBLE
            } else {
                fragment.binding.tvEmpty.visibility = View.GONE
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.initData()

        // The emitted value is not read, so any change to presetSheet triggers a reload.
        mainViewModel.presetSheet.observe(this) { showSheet ->
            val selected = selectedItems
            val sharedPref =  context?.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE)
            // The flag is read again on every emission, so a band-mode switch applies at the next
            // change; a missing context or key falls back to the ten-band list.
            val fiveState = sharedPref?.getBoolean("five_bands_equalizer_state", false) ?: false
            if (selected.isEmpty()) {
                if (fiveState) {
                    // The load suspends, then the adapter and empty view are updated on the main
                    // thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        val list =   mainViewModel.getMyBandsFive()
                        adapter.submitList(list)
                        updateEmptyView(this@MyChildFragment, list)
                        mainViewModel.setFavorites(list)
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        val list = mainViewModel.getMyBandsTen()
                        adapter.submitList(list)
                        updateEmptyView(this@MyChildFragment, list)
                        mainViewModel.setFavorites(list)
                    }
                }

            } else {
                initData()
            }
        }

        // A defensive copy, so clearing it later does not touch the view model's list.
        mainViewModel.selectedPresets.observe(this) { listUpdateSelected ->
            selectedItems = listUpdateSelected.toMutableList()
        }

        mainViewModel.pending.observe(this) {
            // Clearing first makes the next preset-sheet change take the empty-selection branch.
            selectedItems.clear()
            initData()
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Starts with an empty list; content arrives only through submitList.
        adapter = PresetListAdapter( ArrayList(),this)
        binding.recyclerView.apply {
            // Three presets per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@MyChildFragment.adapter
        }
        return  binding.root
    }

    override fun onItemSelected(selectedItem: EqPreset, position: Int) {
        mainViewModel.showPresetSheet(true)
        mainViewModel.showAllPresets = false
        // The clicked grid position is stored in bandCount as it stands.
        mainViewModel.bandCount = position
        mainViewModel.selectPreset(selectedItem)

       // Set directly in addition to selectPreset, so presetsMutable observers get the clicked
       // preset.
       mainViewModel.presetsMutable.value = selectedItem
    }
    /**
     * Called from onCreate and from the observers; it repeats the sheet observer's empty-selection
     * load.
     */
    fun initData() {
        val sharedPref =  context?.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE)
        val fiveState = sharedPref?.getBoolean("five_bands_equalizer_state", false) ?: false
        if (fiveState) {
            CoroutineScope(Dispatchers.Main).launch {
                val list = mainViewModel.getMyBandsFive()
                adapter.submitList(list)
                updateEmptyView(this@MyChildFragment, list)
                mainViewModel.setFavorites(list)
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                val list = mainViewModel.getMyBandsTen()
                adapter.submitList(list)
                updateEmptyView(this@MyChildFragment, list)
                mainViewModel.setFavorites(list)
            }
        }
    }
}
