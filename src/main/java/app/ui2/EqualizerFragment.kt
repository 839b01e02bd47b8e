/*
 * Shows an equalizer screen of up to ten vertical band sliders, bass and stereo knobs, two
 * spectrum views and two ad slots, and drives the platform Equalizer, BassBoost and Virtualizer
 * effects from them. bindingLazy builds the view tree once and keeps it for the fragment's whole
 * life, while the view model is shared through the hosting activity. onCreateView wires LiveData
 * observers and click listeners, makes this fragment every slider's change listener, and then
 * creates the three effects. Each slider change, whether from a drag, animateSeekBarTo or
 * setBandProgress, passes through onProgressChanged, which turns progress into millibels, stores
 * it in the view model and writes the equalizer band.
 */
package app.ui2

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.Virtualizer
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import app.adbinding.NativeAdsTopBinding
import app.ads.NativeAdManager
import app.config.ConfigManager
import app.databinding.EqualizerBandsBinding
import app.databinding.LayoutBassAndStereoBinding
import app.databinding.FragmentHomeEqualizeBinding
import app.databinding.ImageOrFrameBinding
import app.dordavo.ui.AnalyticsObserver
import app.dordavo.ui.CallbackObserver
import app.dordavo.ui.ClickDispatcher
import app.dordavo.ui.CrashlyticsObserver
import app.dordavo.ui.MultiTaskHandler
import app.homenew.ClickListenerDispatcher
import app.homenew.EdgeIconClickHandler
import app.homenew.HomeLanguageClickHandler
import app.homenew.HomeNewClickHandler
import app.homenew.HomeNewViewModel
import app.homenew.LanguageSwitchClickHandler
import app.homenew.ObserverForwarderA
import app.homenew.ObserverForwarderB
import app.homenew.ObserverForwarderC
import app.homenew.ObserverForwarderD
import app.homenew.RemoteConfigCallback
import app.homenew.ValueChangeListener
import app.model.EqPreset
import app.preset.SavePresetSheet
import app.ui.listeners.FeatureClickListener
import app.ui.listeners.ResultClickListener
import app.ui.listeners2.CallbackHandler

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.valledex.equalizerpro.R
import com.valledex.equalizerpro.ui.component.customview.ButtonDordaVo
import com.valledex.equalizerpro.ui.component.customview.CustomAudioSpectrum
import com.valledex.equalizerpro.ui.component.customview.CustomBassButton
import com.valledex.equalizerpro.ui.component.customview.CustomSeekBarWrapper
import com.valledex.equalizerpro.ui.component.customview.CustomStereoButton
import com.valledex.equalizerpro.ui.component.customview.CustomVerticalSeekbar

/**
 * Receives the knob angles as a ValueChangeListener and every band slider's changes as its SeekBar
 * listener. The three effect fields are null until onCreateView creates them, keep their earlier
 * value if creation throws, and are used through safe calls outside the blocks that create them.
 */
class EqualizerFragment : Fragment(), ValueChangeListener, SeekBar.OnSeekBarChangeListener {
    @JvmField var bassBoost: BassBoost? = null
    var equalizer: Equalizer? = null
    /**
     * Strength given to BassBoost and Virtualizer right after each is created; the first knob move
     * replaces it.
     */
    val strength: Short = 3
    @JvmField var virtualizer: Virtualizer? = null

    /**
     * Inflates fragment_home_equalize and assembles the binding by hand, building the nested
     * bindings first because the outer constructor takes them as arguments. The lazy runs once per
     * fragment instance, so every onCreateView, even after onDestroyView, gets back the same view
     * tree. When a lookup yields null, a NullPointerException carrying the resource name is
     * thrown, so the layout must hold every id requested here.
     */
    val bindingLazy = lazy<FragmentHomeEqualizeBinding> {
        // Looks up a child view like the generated view binding does and fails when it is missing
        fun <T : View> findRequiredView(parent: View, id: Int): T =
            e.a_2.e<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // With no parent passed, the root's own layout_ attributes are not applied at inflation.
        val view = layoutInflater.inflate(R.layout.fragment_home_equalize, null, false)
        val clEqualizer = findRequiredView<ConstraintLayout>(view, R.id.clEqualizer)
        val customLeftSpectrum = findRequiredView<CustomAudioSpectrum>(view, R.id.customLeftSpectrum)
        val customRightSpectrum = findRequiredView<CustomAudioSpectrum>(view, R.id.customRightSpectrum)
        val flSwitchEqualizer = findRequiredView<FrameLayout>(view, R.id.flSwitchEqualizer)
        val ivEdgeIcon = findRequiredView<ButtonDordaVo>(view, R.id.ivEdgeIcon)
        val ivEqualizerThumb = findRequiredView<ImageView>(view, R.id.ivEqualizerThumb)
        val ivNavButton = findRequiredView<ImageView>(view, R.id.ivNavButton)
        val ivPlay = findRequiredView<ImageView>(view, R.id.ivPlay)
        val ivPlayNext = findRequiredView<ImageView>(view, R.id.ivPlayNext)
        val ivPlayPrev = findRequiredView<ImageView>(view, R.id.ivPlayPrev)
        val ivPower = findRequiredView<ImageView>(view, R.id.ivPower)
        val ivSavePreset = findRequiredView<ImageView>(view, R.id.ivSavePreset)
        // Lookups whose result is dropped, like this one, the slider wrappers and the later
        // frequency labels, still make the build fail if the id is absent.
        findRequiredView<ImageView>(view, R.id.ivToolbarBackground)

        // The casts made while building the bindings require this view to be a
        // HorizontalScrollView, the bass layout and the root to be ConstraintLayouts and both ad
        // layouts to be FrameLayouts; otherwise a ClassCastException is thrown.
        val bandsView = findRequiredView<View>(view, R.id.layoutBandsEqualizer)
        val clBands = findRequiredView<ConstraintLayout>(bandsView, R.id.clBands)
        val groupBandsSecondHalf = findRequiredView<Group>(bandsView, R.id.groupBandsSecondHalf)
        val sbEighth = findRequiredView<CustomVerticalSeekbar>(bandsView, R.id.sbEighth)
        findRequiredView<CustomSeekBarWrapper>(bandsView, R.id.sbEighthWrapper)
        val sbFifth = findRequiredView<CustomVerticalSeekbar>(bandsView, R.id.sbFifth)
        findRequiredView<CustomSeekBarWrapper>(bandsView, R.id.sbFifthWrapper)
        val sbFirst = findRequiredView<CustomVerticalSeekbar>(bandsView, R.id.sbFirst)
        findRequiredView<CustomSeekBarWrapper>(bandsView, R.id.sbFirstWrapper)
        val sbFourth = findRequiredView<CustomVerticalSeekbar>(bandsView, R.id.sbFourth)
        findRequiredView<CustomSeekBarWrapper>(bandsView, R.id.sbFourthWrapper)
        val sbNinth = findRequiredView<CustomVerticalSeekbar>(bandsView, R.id.sbNinth)
        findRequiredView<CustomSeekBarWrapper>(bandsView, R.id.sbNinthWrapper)
        val sbSecond = findRequiredView<CustomVerticalSeekbar>(bandsView, R.id.sbSecond)
        findRequiredView<CustomSeekBarWrapper>(bandsView, R.id.sbSecondWrapper)
        val sbSeventh = findRequiredView<CustomVerticalSeekbar>(bandsView, R.id.sbSeventh)
        findRequiredView<CustomSeekBarWrapper>(bandsView, R.id.sbSeventhWrapper)
        val sbSixth = findRequiredView<CustomVerticalSeekbar>(bandsView, R.id.sbSixth)
        findRequiredView<CustomSeekBarWrapper>(bandsView, R.id.sbSixthWrapper)
        val sbTenth = findRequiredView<CustomVerticalSeekbar>(bandsView, R.id.sbTenth)
        findRequiredView<CustomSeekBarWrapper>(bandsView, R.id.sbTenthWrapper)
        val sbThird = findRequiredView<CustomVerticalSeekbar>(bandsView, R.id.sbThird)
        findRequiredView<CustomSeekBarWrapper>(bandsView, R.id.sbThirdWrapper)
        findRequiredView<TextView>(bandsView, R.id.tvEighthFrequency)
        val tvFifthFrequency = findRequiredView<TextView>(bandsView, R.id.tvFifthFrequency)
        val tvFirstFrequency = findRequiredView<TextView>(bandsView, R.id.tvFirstFrequency)
        val tvFourthFrequency = findRequiredView<TextView>(bandsView, R.id.tvFourthFrequency)
        findRequiredView<TextView>(bandsView, R.id.tvNinthFrequency)
        val tvSecondFrequency = findRequiredView<TextView>(bandsView, R.id.tvSecondFrequency)
        findRequiredView<TextView>(bandsView, R.id.tvSeventhFrequency)
        findRequiredView<TextView>(bandsView, R.id.tvSixthFrequency)
        findRequiredView<TextView>(bandsView, R.id.tvTenthFrequency)
        val tvThirdFrequency = findRequiredView<TextView>(bandsView, R.id.tvThirdFrequency)
        // Only the first five frequency labels go into the binding; the other five are only
        // checked to exist.
        val layoutBandsEqualizer = EqualizerBandsBinding(
            (bandsView as HorizontalScrollView),
            clBands,
            groupBandsSecondHalf,
            sbEighth,
            sbFifth,
            sbFirst,
            sbFourth,
            sbNinth,
            sbSecond,
            sbSeventh,
            sbSixth,
            sbTenth,
            sbThird,
            tvFifthFrequency,
            tvFirstFrequency,
            tvFourthFrequency,
            tvSecondFrequency,
            tvThirdFrequency
        )

        val laysoutBass = findRequiredView<View>(view, R.id.layoutBassAndStereo)
        val customBass = findRequiredView<CustomBassButton>(laysoutBass, R.id.customBass)
        val customStereo = findRequiredView<CustomStereoButton>(laysoutBass, R.id.customStereo)
        findRequiredView<Guideline>(laysoutBass, R.id.guidelineCenterVertical)
        val ivKnobBass = findRequiredView<ImageView>(laysoutBass, R.id.ivKnobBass)
        val ivKnobStereo = findRequiredView<ImageView>(laysoutBass, R.id.ivKnobStereo)
        findRequiredView<TextView>(laysoutBass, R.id.tvBassBoost)
        findRequiredView<TextView>(laysoutBass, R.id.tvStereo)
        val layoutBassAndStereo = LayoutBassAndStereoBinding(
            laysoutBass as ConstraintLayout,
            customBass,
            customStereo,
            ivKnobBass,
            ivKnobStereo
        )

        val layoutSubBot = findRequiredView<View>(view, R.id.nativeAdsBot)
        val nativeAdsBot = ImageOrFrameBinding(
            layoutSubBot as FrameLayout,
            findRequiredView<FrameLayout>(layoutSubBot, R.id.native_ad_container),
            1
        )

        val layoutSubTop = findRequiredView<View>(view, R.id.nativeAdsTop)
        val nativeAdsTop = NativeAdsTopBinding(
            layoutSubTop as FrameLayout,
            findRequiredView<FrameLayout>(layoutSubTop, R.id.native_ad_container)
        )

        val svEqualizer = findRequiredView<ScrollView>(view, R.id.svEqualizer)
        val tvBottom = findRequiredView<TextView>(view, R.id.tvBottom)
        findRequiredView<TextView>(view, R.id.tvEqualizer)
        val tvLeft = findRequiredView<TextView>(view, R.id.tvLeft)
        val tvPreset = findRequiredView<TextView>(view, R.id.tvPreset)
        val tvRight = findRequiredView<TextView>(view, R.id.tvRight)
        val viewBottom = findRequiredView<View>(view, R.id.viewBottom)
        FragmentHomeEqualizeBinding(
            view as ConstraintLayout,
            clEqualizer,
            customLeftSpectrum,
            customRightSpectrum,
            flSwitchEqualizer,
            ivEdgeIcon,
            ivEqualizerThumb,
            ivNavButton,
            ivPlay,
            ivPlayNext,
            ivPlayPrev,
            ivPower,
            ivSavePreset,
            layoutBandsEqualizer,
            layoutBassAndStereo,
            nativeAdsBot,
            nativeAdsTop,
            svEqualizer,
            tvBottom,
            tvLeft,
            tvPreset,
            tvRight,
            viewBottom
        )
    }

    /**
     * The first read runs the inflation, which uses layoutInflater and so needs the fragment
     * attached to its host.
     */
    val binding: FragmentHomeEqualizeBinding
        get() = bindingLazy.value

    /**
     * Both store and factory come from the hosting activity, so this HomeNewViewModel is shared
     * with anything else using that activity's store. The first read calls requireActivity, which
     * throws IllegalStateException if the fragment is not attached.
     */
    val viewModelLazy = createViewModelLazy(
        HomeNewViewModel::class,
        ViewModelStoreLambda(this),
        factoryProducer = ViewModelFactoryLambda(this)
    )

    val viewModel: HomeNewViewModel
        get() = viewModelLazy.value

    /**
     * Registered in a field initializer, so it is in place before the fragment is created, as
     * registerForActivityResult requires.
     */
    @JvmField val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EqualizerResultListener(this))

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun applyPresetLevels(fragment: EqualizerFragment, preset: EqPreset) {
            if (fragment.isAdded) {
                if (fragment.viewModel.fiveBands.value == false) {
                    // Levels are taken in band order, one per slider wrapper in clBands.
                    val levels = parseBandLevels(preset.tenBandLevels)
                    val layout = fragment.binding.layoutBandsEqualizer.clBands
                    var band = 0
                    // Children that are not non-empty ViewGroups are skipped without consuming a
                    // level, and each wrapper's first child must be a VerticalSeekBar or the cast
                    // throws ClassCastException.
                    for (i in 0 until layout.childCount) {
                        val view = layout.getChildAt(i)
                        if (view is ViewGroup && view.childCount > 0) {
                            val bar = view.getChildAt(0) as VerticalSeekBar
                            val level = levels[band++]
                            // An Int is divided by a Float and then truncated by toInt: 15 / 0.1f
                            // comes out as 150, so level 0 lands on the middle of the slider.
                            val progress = ((level + 15) / 0.1f).toInt()
                            animateSeekBarTo(bar, progress)
                        }
                    }
                } else {
                    // Five-band mode writes the five named sliders directly and reads only the
                    // first five numbers; any further numbers are ignored.
                    val binding = fragment.binding.layoutBandsEqualizer
                    val levels = parseBandLevels(preset.fiveBandLevels)
                    animateSeekBarTo(binding.sbFirst, ((levels[0] + 15) / 0.1f).toInt())
                    animateSeekBarTo(binding.sbSecond, ((levels[1] + 15) / 0.1f).toInt())
                    animateSeekBarTo(binding.sbThird, ((levels[2] + 15) / 0.1f).toInt())
                    animateSeekBarTo(binding.sbFourth, ((levels[3] + 15) / 0.1f).toInt())
                    animateSeekBarTo(binding.sbFifth, ((levels[4] + 15) / 0.1f).toInt())
                }
            }
        }

        @JvmStatic
        fun parseBandLevels(input: String): ArrayList<Int> {
            val matchedLevels = Regex("-?\\d+").findAll(input)
            val result = ArrayList<Int>()
            matchedLevels.forEach {
                val value = it.value
                result.add(Integer.parseInt(value))
            }
            return result
        }

        @JvmStatic
        fun getBandLevel(bar: CustomVerticalSeekbar): Int {
            return if (bar.visibility == View.VISIBLE) {
                val progress = bar.progress
                (progress - 150) * 10
            } else 0
        }

        @JvmStatic
        fun animateSeekBarTo(bar: VerticalSeekBar, progress: Int) {
            val animator = ObjectAnimator.ofInt(bar, "progress", progress)
            animator.duration = 1_000L
            animator.addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    bar.progress = progress
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                }

                override fun onAnimationRepeat(animation: android.animation.Animator) {
                }
            })
            animator.start()
        }
    }

    /**
     * Wires the existing binding and creates the effects last, after this fragment has become
     * every slider's listener, so the levels read from the equalizer flow back through
     * onProgressChanged.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binder = binding
        val layoutBassAndStereo = binder.layoutBassAndStereo
        // These listeners receive the bass-and-stereo binding and this fragment, and they are
        // called after each layout pass of the knob views.
        layoutBassAndStereo.customBass.viewTreeObserver.addOnGlobalLayoutListener(
            BassKnobLayoutListener(layoutBassAndStereo, this)
        )
        layoutBassAndStereo.customStereo.viewTreeObserver.addOnGlobalLayoutListener(
            StereoKnobLayoutListener(layoutBassAndStereo, this)
        )
        binder.svEqualizer.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutFitListener(binder, this)
        )

        // Observers are tied to viewLifecycleOwner, so they stop at onDestroyView, and a later
        // onCreateView registers new ones on the same views.
        viewModel.title.observe(
            viewLifecycleOwner,
            MessageCursorMapper(PresetNameLambda(this))
        )

        viewModel.enableToggle.observe(
            viewLifecycleOwner,
            LiveDataDispatcher(EnableToggleLambda(this), 0)
        )

        viewModel.bassBoostLevel.observe(
            viewLifecycleOwner,
            RemoteConfigCallback(BassBoostKnobListener(this))
        )

        viewModel.stereoLevel.observe(
            viewLifecycleOwner,
            ObserverForwarderA(VirtualizerKnobListener(this), 2)
        )

        viewModel.musicActive.observe(
            viewLifecycleOwner,
            ObserverForwarderB(SelectedStateListener(this), 2)
        )

        viewModel.presetStep.observe(
            viewLifecycleOwner,
            ObserverForwarderC(PresetCycleListener(this), 2)
        )

        viewModel.selectedPreset.observe(
            viewLifecycleOwner,
            ObserverForwarderD(PresetSelectedListener(this), 2)
        )

        val handler = BandLabelsListener(this)
        viewModel.fiveBands.observe(
            viewLifecycleOwner,
            AnalyticsObserver(3, handler)
        )

        viewModel.fftData.observe(
            viewLifecycleOwner,
            CallbackObserver(SpectrumDataListener(this), 3)
        )

        viewModel.visualizerEnabled.observe(
            viewLifecycleOwner,
            CrashlyticsObserver(2, SpectrumVisibilityLambda(this))
        )

        viewModel.presets.observe(
            viewLifecycleOwner,
            MultiTaskHandler(1, PresetSelectedLambda(this))
        )

        viewModel.equalizerEnabled.observe(
            viewLifecycleOwner,
            CallbackHandler(2, SaveStateLambda(this))
        )

        viewModel.recordAudioGranted.observe(
            viewLifecycleOwner,
            LiveDataForwarder(SpectrumOverlayLambda(this), 0)
        )

        // The save icon's tap opens the save sheet once; the event is then consumed, so a new view
        // does not open it again.
        viewModel.openSaveSheet.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.openSaveSheet.value = false
                SavePresetSheet().show(childFragmentManager, "SavePresetSheet")
            }
        }

        val b = binding

        // On a first view the effect fields are still null at this point, so this call only sets
        // up the views; the effects are switched on by their own setEnabled(true) below.
        setBandsEnabled(true)
        context?.let {
            b.ivNavButton.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_navigation_notify))
        }

        // Animates every slider to progress 150, which both level mappings treat as 0. The frames
        // run after onCreateView returns, when this fragment is already the sliders' listener, so
        // the flattening reaches the equalizer and ends at 150 even for sliders that
        // setBandProgress moves below.
        val layout = binding.layoutBandsEqualizer.clBands
        for (i in 0 until layout.childCount) {
            val view = layout.getChildAt(i)
            if (view is ViewGroup && view.childCount > 0) {
                animateSeekBarTo(view.getChildAt(0) as VerticalSeekBar, 150)
            }
        }

        binder.flSwitchEqualizer.setOnClickListener(ViewClickListener(this, 0, binder))
        binder.ivNavButton.setOnClickListener(HomeLanguageClickHandler(1, this))
        binder.ivPower.setOnClickListener(PremiumClickListener(this, 0, binder))
        binder.tvPreset.setOnClickListener(LanguageSwitchClickHandler(1, this))
        binder.ivPlay.setOnClickListener(ClickHandler(0, this))
        binder.tvBottom.setOnClickListener(ClickListenerDispatcher(1, this))
        binder.ivPlayPrev.setOnClickListener(FragmentClickListener(0, this))
        binder.ivPlayNext.setOnClickListener(ClickDispatcher(1, this))
        binder.ivSavePreset.setOnClickListener(ResultClickListener(2, this))
        binder.customLeftSpectrum.setOnClickListener(FeatureClickListener(2, this))
        binder.customRightSpectrum.setOnClickListener(HomeNewClickHandler(1, this))
        binder.ivEdgeIcon.setOnClickListener(EdgeIconClickHandler(1, this))

        val layout2 = binding.layoutBandsEqualizer.clBands
        // Uses the same walk over clBands as the other loops, so the same sliders that are
        // animated and enabled elsewhere report here.
        for (i in 0 until layout2.childCount) {
            val view = layout2.getChildAt(i)
            if (view is ViewGroup && view.childCount > 0) {
                val bar = view.getChildAt(0) as VerticalSeekBar
                bar.setOnSeekBarChangeListener(this)
            }
        }

        try {
            // Uses priority 100 on audio session 0. If the constructor or setEnabled throws, the
            // assignment never happens and the field keeps its earlier value. Each effect has its
            // own try, so one failure does not stop the next.
            equalizer = Equalizer(100, 0).apply { setEnabled(true) }
            val eq = equalizer!!
            // setBandProgress covers only indices 0 to 9, so bands past the tenth are not shown.
            // The sliders already report here, so a changed progress goes back through
            // onProgressChanged: a band at -300 millibels gives progress -30 + 150 = 120, which
            // that method turns back into (120 - 150) * 10 = -300 for the band it picks.
            for (i in 0 until eq.numberOfBands) {
                val level = equalizer!!.getBandLevel(i.toShort())
                val range = equalizer!!.bandLevelRange
                // A level in millibels maps to progress level / 10 + 150.
                setBandProgress(i, level / 10 + 150)
            }
        } catch (e: RuntimeException) {
            e.message
        }

        try {
            bassBoost = BassBoost(100, 0).apply { setEnabled(true) }
            // If setStrength throws, bassBoost still holds the new instance, already enabled.
            bassBoost!!.setStrength(strength)
        } catch (e: RuntimeException) {
            e.message
        }

        try {
            virtualizer = Virtualizer(100, 0).apply { setEnabled(true) }
            virtualizer!!.setStrength(strength)
        } catch (e: RuntimeException) {
            e.message
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clones the root's current constraints, changes only viewBottom's links, and applies them
        // at the end, so nothing moves until applyTo. clone throws if any child of the root has no
        // id. The config flag picks the ad slot that stays: when it is true the top slot is hidden
        // and the ad loads into the bottom container; otherwise the bottom container is hidden and
        // the ad loads into the top slot. viewBottom is linked to the slot that remains.
        val constraintSet = ConstraintSet().apply { clone(binding.root) }
        val manager = NativeAdManager.Holder.instance

        if (ConfigManager.getInstance().getBoolean("is_show_native_home_inverse_ads")) {
            binding.nativeAdsTop.root.visibility = View.GONE
            constraintSet.connect(binding.viewBottom.id, 7, 0, 7)
            constraintSet.connect(binding.viewBottom.id, 4, (binding.nativeAdsBot.secondaryView as FrameLayout).id, 3)
            manager.loadNativeAd(requireActivity(), binding.nativeAdsBot.secondaryView as FrameLayout, "screen_home")
        } else {
            (binding.nativeAdsBot.secondaryView as FrameLayout).visibility = View.GONE
            constraintSet.connect(binding.viewBottom.id, 7, 0, 7)
            constraintSet.connect(binding.viewBottom.id, 4, binding.nativeAdsTop.root.id, 3)
            manager.loadNativeAd(requireActivity(), binding.nativeAdsTop.root, "screen_home")
        }
        constraintSet.applyTo(binding.root)
    }

    override fun onDestroyView() {
        // Releases whichever effects exist once the view is gone; onCreateView creates new ones
        // for the next view.
        super.onDestroyView()
        equalizer?.release()
        bassBoost?.release()
        virtualizer?.release()
    }

    override fun onResume() {
        // The transition begins before setPanelGravity changes the thumb's params, because only
        // changes made after beginDelayedTransition inside that container are animated.
        binding.flSwitchEqualizer.isEnabled = true
        TransitionManager.beginDelayedTransition(binding.flSwitchEqualizer, AutoTransition())
        setPanelGravity(true)
        super.onResume()
    }

    @SuppressLint("WrongConstant")
    override fun onBassAngleChanged(angle: Float) {
        try {
            viewModel.vibrate()
            binding.layoutBassAndStereo.ivKnobBass.setRotation(angle)
            val bassStrength = (angle - 210.0f) / 0.3f
            bassBoost?.setStrength(Math.round(bassStrength).toShort())

            val intent = Intent("action_update_notify_bass").apply {
                viewModel.bassBoost = ((angle - 210) / 3).toInt()
                putExtra("bass_boost", viewModel.bassBoost)
            }
            requireContext().sendBroadcast(intent)
        } catch (e: RuntimeException) {
            e.message
        }
    }

    /**
     * Follows the same mapping as the bass knob, but for the virtualizer: angle 270 gives strength
     * 200 and a stored stereo value of 20.
     */
    override fun onStereoAngleChanged(angle: Float) {
        try {
            viewModel.vibrate()
            binding.layoutBassAndStereo.ivKnobStereo.setRotation(angle)
            val stereoStrength = (angle - 210.0f) / 0.3f
            virtualizer?.setStrength(Math.round(stereoStrength).toShort())

            val intent = Intent("action_update_notify_stereo").apply {
                viewModel.stereoBoost = ((angle - 210) / 3).toInt()
                putExtra("stereo", viewModel.stereoBoost)
            }
            requireContext().sendBroadcast(intent)
        } catch (e: RuntimeException) {
            e.message
        }
    }

    /**
     * Sets the power icon's selected state, then enables each slider from that state rather than
     * from the argument, so the two agree after the call. The spectrum views are invalidated so
     * that they redraw with the new active state, and both knobs and any existing effects follow
     * the same flag.
     */
    fun setBandsEnabled(enabled: Boolean) {
        val binder = binding
        binder.ivPower.isSelected = enabled

        val layout = binder.layoutBandsEqualizer.clBands
        for (i in 0 until layout.childCount) {
            val view = layout.getChildAt(i)
            if (view is ViewGroup && view.childCount > 0) {
                view.getChildAt(0).isEnabled = binder.ivPower.isSelected
            }
        }

        val spectrumLeft = binder.customLeftSpectrum
        spectrumLeft.isActive = enabled
        spectrumLeft.invalidate()

        val spectrumRight = binder.customRightSpectrum
        spectrumRight.isActive = enabled
        spectrumRight.invalidate()

        val holder = binder.layoutBassAndStereo
        holder.customBass.setEnable(enabled)
        holder.customStereo.setEnable(enabled)
        equalizer?.enabled = enabled
        bassBoost?.enabled = enabled
        virtualizer?.enabled = enabled
    }

    /**
     * Writes one band in millibels. A null equalizer returns at once, and a band outside 0 until
     * numberOfBands matches no loop index and is ignored. level.toShort() keeps only the low 16
     * bits, so callers pass values in Short range. A RuntimeException from the effect is printed
     * and not rethrown.
     */
    fun setEqualizerBandLevel(band: Int, level: Int) {
        try {
            val eq = equalizer ?: return
            eq.apply {
                for (j in 0 until numberOfBands) {
                    if (j == band) {
                        setBandLevel(j.toShort(), level.toShort())
                    }
                }
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * A user drag marks the preset as custom and shows the save icon, while any programmatic
     * change, such as animateSeekBarTo or setBandProgress, hides the icon. The moved slider's
     * level comes from the progress argument, and the other sliders' levels come from their
     * current progress. The view model gets the level divided by 100 with truncation, and the
     * equalizer gets it in millibels.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            val drawable = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_custom_preset) }
            binding.tvPreset.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            binding.tvPreset.setText(R.string.custom)
            binding.ivSavePreset.visibility = View.VISIBLE
        } else {
            binding.ivSavePreset.visibility = View.GONE
        }

        // A null fiveBands value counts as five-band here, which gives division 1.
        val presetsShown = viewModel.maxPresetsShown
        val division = if (viewModel.fiveBands.value == false) 2 else 1

        val levelSeekFirst = (progress - 150) * 10
        val levelFirst = getBandLevel(binding.layoutBandsEqualizer.sbFirst)
        val levelSecond = getBandLevel(binding.layoutBandsEqualizer.sbSecond)
        val levelThird = getBandLevel(binding.layoutBandsEqualizer.sbThird)
        val levelFourth = getBandLevel(binding.layoutBandsEqualizer.sbFourth)
        val levelFifth = getBandLevel(binding.layoutBandsEqualizer.sbFifth)
        val levelSixth = getBandLevel(binding.layoutBandsEqualizer.sbSixth)
        val levelSeventh = getBandLevel(binding.layoutBandsEqualizer.sbSeventh)
        val levelEighth = getBandLevel(binding.layoutBandsEqualizer.sbEighth)
        val levelNinth = getBandLevel(binding.layoutBandsEqualizer.sbNinth)
        val levelTenth = getBandLevel(binding.layoutBandsEqualizer.sbTenth)

        // With maxPresetsShown of 10 or more the level is averaged with the paired slider and sent
        // to the slider's own band; in five-band mode each of the five sliders drives its own
        // band; otherwise each pair of sliders drives one equalizer band
        when (seekBar?.id) {
            // With ten sliders (division 2), dragging sbFirst to 200 gives 500. With
            // maxPresetsShown at 10 and sbSecond at 100 (-500), the level becomes (500 - 500) / 2
            // = 0 for band 0; with fewer presets shown, it stays 500.
            binding.layoutBandsEqualizer.sbFirst.id -> {
                val finalLevel = if (presetsShown >= 10) {
                    (levelSeekFirst + levelSecond) / division
                } else levelSeekFirst

                viewModel.setBandLevel(0, finalLevel / 100)
                viewModel.defaultBandLevels[0] = finalLevel / 100
                setEqualizerBandLevel(0, finalLevel)
            }
            binding.layoutBandsEqualizer.sbSecond.id -> {
                val finalLevel = if (presetsShown >= 10) {
                    (levelSeekFirst + levelFirst) / division
                } else levelSeekFirst
                // With fewer than 10 presets shown in ten-slider mode, the sliders pair up: first
                // and second drive band 0, third and fourth band 1, fifth and sixth band 2,
                // seventh and eighth band 3, ninth and tenth band 4.
                val band = if (presetsShown >= 10 || division == 1) 1 else 0

                viewModel.setBandLevel(1, finalLevel / 100)
                viewModel.defaultBandLevels[1] = finalLevel / 100
                setEqualizerBandLevel(band, finalLevel)
            }
            binding.layoutBandsEqualizer.sbThird.id -> {
                val finalLevel = if (presetsShown >= 10) {
                    (levelSeekFirst + levelFourth) / division
                } else levelSeekFirst
                val band = if (presetsShown >= 10 || division == 1) 2 else 1

                viewModel.setBandLevel(2, finalLevel / 100)
                viewModel.defaultBandLevels[2] = finalLevel / 100
                setEqualizerBandLevel(band, finalLevel)
            }
            binding.layoutBandsEqualizer.sbFourth.id -> {
                val finalLevel = if (presetsShown >= 10) {
                    (levelSeekFirst + levelThird) / division
                } else levelSeekFirst
                val band = if (presetsShown >= 10 || division == 1) 3 else 1

                viewModel.setBandLevel(3, finalLevel / 100)
                viewModel.defaultBandLevels[3] = finalLevel / 100
                setEqualizerBandLevel(band, finalLevel)
            }
            binding.layoutBandsEqualizer.sbFifth.id -> {
                val finalLevel = if (presetsShown >= 10) {
                    (levelSeekFirst + levelSixth) / division
                } else levelSeekFirst
                val band = if (presetsShown >= 10 || division == 1) 4 else 2

                viewModel.setBandLevel(4, finalLevel / 100)
                viewModel.defaultBandLevels[4] = finalLevel / 100
                setEqualizerBandLevel(band, finalLevel)
            }
            binding.layoutBandsEqualizer.sbSixth.id -> {
                val finalLevel = if (presetsShown >= 10) {
                    (levelSeekFirst + levelFifth) / division
                } else levelSeekFirst
                // Unlike the first five, this band choice ignores division, and these sliders skip
                // defaultBandLevels; with fewer than 10 presets shown, the sixth to tenth sliders
                // map onto bands 2 to 4 in either mode.
                val band = if (presetsShown >= 10) 5 else 2

                viewModel.setBandLevel(5, finalLevel / 100)
                setEqualizerBandLevel(band, finalLevel)
            }
            binding.layoutBandsEqualizer.sbSeventh.id -> {
                val finalLevel = if (presetsShown >= 10) {
                    (levelSeekFirst + levelEighth) / division
                } else levelSeekFirst
                val band = if (presetsShown >= 10) 6 else 3

                viewModel.setBandLevel(6, finalLevel / 100)
                setEqualizerBandLevel(band, finalLevel)
            }
            binding.layoutBandsEqualizer.sbEighth.id -> {
                val finalLevel = if (presetsShown >= 10) {
                    (levelSeekFirst + levelSeventh) / division
                } else levelSeekFirst
                val band = if (presetsShown >= 10) 7 else 3

                viewModel.setBandLevel(7, finalLevel / 100)
                setEqualizerBandLevel(band, finalLevel)
            }
            binding.layoutBandsEqualizer.sbNinth.id -> {
                val finalLevel = if (presetsShown >= 10) {
                    (levelSeekFirst + levelTenth) / division
                } else levelSeekFirst
                val band = if (presetsShown >= 10) 8 else 4

                viewModel.setBandLevel(8, finalLevel / 100)
                setEqualizerBandLevel(band, finalLevel)
            }
            binding.layoutBandsEqualizer.sbTenth.id -> {
                val finalLevel = if (presetsShown >= 10) {
                    (levelSeekFirst + levelNinth) / division
                } else levelSeekFirst
                val band = if (presetsShown >= 10) 9 else 4

                viewModel.setBandLevel(9, finalLevel / 100)
                setEqualizerBandLevel(band, finalLevel)
            }
        }

        // Only user drags vibrate, so an animation across the sliders does not vibrate at each
        // step.
        if (fromUser) {
            viewModel.vibrate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        print(null)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        with(viewModel) {
            // The flag is stored in preferences, so playHintMutable is set true only the first
            // time a drag ends.
            if (!preferences.getBoolean("first_change_seekbar", false)) {
                playHintMutable.value = true
                preferences.edit().putBoolean("first_change_seekbar", true).apply()
            }
        }
    }

    fun setPanelGravity(enabled: Boolean) {
        // Picks one of two gravity values by the argument, keeps 0x10 ORed in, and reassigns the
        // params so that the thumb is laid out again; onResume calls it with true after starting a
        // transition.
        val gravity = if (enabled) 8388611 else 8388613
        val params = binding.ivEqualizerThumb.layoutParams as FrameLayout.LayoutParams
        params.gravity = gravity or 0x10
        binding.ivEqualizerThumb.layoutParams = params
    }

    /**
     * Indexes 0..9 map to the ten sliders. Any other index is ignored.
     */
    fun setBandProgress(index: Int, progress: Int) {
        // Setting progress this way reports to onProgressChanged with fromUser false when the
        // value changes, so the equalizer follows and the save icon is hidden.
        when (index) {
            0 -> binding.layoutBandsEqualizer.sbFirst.progress = progress
            1 -> binding.layoutBandsEqualizer.sbSecond.progress = progress
            2 -> binding.layoutBandsEqualizer.sbThird.progress = progress
            3 -> binding.layoutBandsEqualizer.sbFourth.progress = progress
            4 -> binding.layoutBandsEqualizer.sbFifth.progress = progress
            5 -> binding.layoutBandsEqualizer.sbSixth.progress = progress
            6 -> binding.layoutBandsEqualizer.sbSeventh.progress = progress
            7 -> binding.layoutBandsEqualizer.sbEighth.progress = progress
            8 -> binding.layoutBandsEqualizer.sbNinth.progress = progress
            9 -> binding.layoutBandsEqualizer.sbTenth.progress = progress
        }
    }
}
