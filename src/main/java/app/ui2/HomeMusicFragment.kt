/*
 * Hosts the music home screen, wiring each control of its lazily inflated binding to a small
 * listener object that carries an id and this fragment, and driving icon state from the
 * activity-shared HomeNewViewModel. musicActive and equalizerEnabled each get two observers, one
 * delegated to a helper object and one inline that swaps the edge-lighting and power icons.
 * onResume moves the switch thumb to the end with an animated transition, and applyGravity is the
 * one place that positions that thumb.
 */
package app.ui2

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ads.BannerAdHelper
import app.databinding.FragmentHomeMusicBinding
import app.dordavo.ui.ClickDispatcher
import app.ui.listeners.FeatureClickListener
import app.homenew.HomeNewViewModel
import app.homenew.ClickListenerDispatcher
import app.ui.listeners.PermissionClickListener
import app.ui.listeners.ResultClickListener
import app.ui.music.MusicPagerAdapter
import com.valledex.equalizerpro.R

class HomeMusicFragment : Fragment() {

    /**
     * Inflated on first access and kept for the life of the fragment instance, so every view
     * reference below goes through this one binding.
     */
    val binding by lazy { FragmentHomeMusicBinding.inflate(layoutInflater) }

    /**
     * Scoped to the host activity, so this instance is shared with the activity and its other
     * fragments. ClickHandler id 1 opens the drawer through it.
     */
    val viewModel by activityViewModels<HomeNewViewModel>()

    /**
     * Registered as a field initializer, which runs before the fragment is created, as
     * registration requires.
     */
    @JvmField
    val edgeLightingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultListener(this)::onActivityResult)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        with(binding) {
            // Each listener receives the id that selects its action inside that listener class;
            // the same id number means different things in different classes.
            flSwitchMusic.setOnClickListener(PlanSelectClickListener(this@HomeMusicFragment, 0, this))
            // Id 1 makes ClickHandler set drawerOpenMutable on this fragment's view model.
            ivNavButton.setOnClickListener(ClickHandler(1, this@HomeMusicFragment))
            tvPresetName.setOnClickListener(ClickListenerDispatcher(2, this@HomeMusicFragment))
            ivPlayPause.setOnClickListener(FragmentClickListener(1, this@HomeMusicFragment))
            ivPlayPrev.setOnClickListener(ClickDispatcher(2, this@HomeMusicFragment))
            ivPlayNext.setOnClickListener(ResultClickListener(3, this@HomeMusicFragment))
            ivPower.setOnClickListener(FeatureClickListener(3, this@HomeMusicFragment))
            ivEdgeIcon.setOnClickListener(PermissionClickListener(3, this@HomeMusicFragment))
        }

        // Initialize view pager
        binding.vpHomeMuzic.adapter = MusicPagerAdapter(requireActivity())

        binding.indicatorMusic.setViewPager(binding.vpHomeMuzic)
        binding.indicatorMusic.setTabCount(2)

        // Observers are tied to viewLifecycleOwner so they stop when the view is destroyed and are
        // added again on the next onCreateView.
        viewModel.selectedPreset.observe(viewLifecycleOwner, PresetNotifyLambda(this)::invoke)
        viewModel.musicActive.observe(viewLifecycleOwner, ButtonStateLambda(this)::invoke)
        viewModel.equalizerEnabled.observe(viewLifecycleOwner, SelectedStateLambda(this)::invoke)

        viewModel.musicActive.observe(viewLifecycleOwner) {
            if (it) {
                binding.ivEdgeIcon.setImageResource(R.drawable.ic_edge_lighting_true)
            } else {
                binding.ivEdgeIcon.setImageResource(R.drawable.ic_edge_lighting_false)
            }
        }

        viewModel.equalizerEnabled.observe(viewLifecycleOwner) {
            // Compared with true so that a null value is shown as the off state.
            if (it == true) {
                binding.ivPower.apply {
                    setImageResource(R.drawable.ic_power_muzic_on)
                    imageTintList = ColorStateList.valueOf(Color.WHITE);
                    setMarginDp(0, 0, 0, 0)
                }
            } else {
                binding.ivPower.apply {
                    setImageResource(R.drawable.ic_power)
                    imageTintList = ColorStateList.valueOf(Color.BLACK);
                    // The off icon is inset by 2 on every side while the on icon uses no margin.
                    setMarginDp(2, 2, 2, 2)
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BannerAdHelper.Holder.instance.loadBanner(requireActivity(), binding.bannerAds.bannerContainer)
    }

    override fun onResume() {
        binding.flSwitchMusic.isEnabled = true
        // The transition is started before applyGravity edits the thumb's layout params, so the
        // move to the end is animated instead of jumping.
        TransitionManager.beginDelayedTransition(binding.flSwitchMusic, AutoTransition())
        applyGravity(false)

        super.onResume()
    }

    /**
     * Reassigning layoutParams, not just mutating them, is what makes the view lay out again; true
     * gives CENTER_VERTICAL or START, false gives CENTER_VERTICAL or END.
     */
    fun applyGravity(shouldChange: Boolean) {
        // Thay đổi vị trí
        binding.ivMusicThumb.layoutParams =
            (binding.ivMusicThumb.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER_VERTICAL or (
                    if (shouldChange) {
                        Gravity.START
                    } else {
                        Gravity.END
                    }
                )
            }
    }

    companion object {
        const val PAGE_INDEX = 1
    }
}
