/*
 * The home screen of the equalizer app. It binds HomeNewViewModel LiveData to the drawer toggles,
 * the page pager, the preset, permission and tutorial bottom sheets, vibration, media-key dispatch
 * and several dialogs, and onCreate fills the view model's three preset groups. onCreate also
 * starts the foreground service, registers broadcast receivers, adds an edge-lighting overlay
 * window configured from the "app_shared_preference" file, and compares remote-config version
 * numbers to decide on an update dialog. Notification buttons arrive as broadcasts in
 * notifyBroadcastReceiver, which changes view model values or re-broadcasts previous/next events.
 * The second receiver turns those events into a preset name that it sends back to the
 * notification. The SharedPreferences keys read and written here are state shared with the other
 * screens and with the service.
 */
package com.valledex.equalizerpro.ui.component.homenew

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.LocaleActivity
import evdanex.ExitBottomSheetFragment as AdsDialogFragment
import bottomsheet.BottomSheetPagerAdapter
import com.valledex.equalizerpro.R
import com.valledex.equalizerpro.service.ForegroundService
import com.valledex.equalizerpro.ui.component.advancedsettings.AdvancedSettingsActivity
import com.valledex.equalizerpro.ui.component.customview.CustomRatingView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import databinding.ActivityHomeNewBinding
import app.databinding.DordaVoBinding2
import evdanex.ExitBottomSheetFragment.Factory as ExitDialogFragment
import app.homenew.HomeNewViewModel
import app.databinding.EqControlsBinding
import app.dordavo.ui.ToggleClickListener
import app.homenew.DialogLinkClickHandler
import app.homenew.DownloadDialogHandler
import app.homenew.EqualizerToggleClickHandler
import app.homenew.HomeDrawerListener
import app.homenew.LanguageSwitchClickHandler
import app.homenew.PermissionCategoryClickHandler
import app.homenew.PremiumLanguageClickHandler
import app.homenew.RemoteConfigCallback
import app.homenew.VibrateToggleClickHandler
import app.homenew.VisualizerToggleClickHandler
import app.homenew.WebsiteLinkClickHandler
import app.ui.listeners.FeatureClickListener
import app.ui.listeners.PermissionClickListener
import app.homenew.HomePagerAdapter as HomeViewPagerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.EqPreset as Preset

class HomeNewActivity : LocaleActivity() {

    /**
     * The binding is inflated without a parent the first time it is used; initViews then makes its
     * root the content view.
     */
    val binding by lazy {
        ActivityHomeNewBinding.bind(
            View.inflate(this, R.layout.activity_home_new, null)
        )
    }

    /**
     * The view model is scoped to this activity, so the fragments and handlers that get this
     * activity share the same instance.
     */
    val viewModel: HomeNewViewModel by viewModels()

    // App state properties
    private lateinit var audioManager: AudioManager
    /**
     * Both system services are assigned in onCreate. Some observers and the countdown timer guard
     * with isInitialized, but playHint, onPause and onResume read audioManager directly.
     */
    private lateinit var vibrator: Vibrator
    /**
     * bottomSheetBehavior and bottomSheetPermissionBehavior are assigned in onCreate. The tutorial
     * behavior is assigned only in onResume, and only on the first run when no music is playing.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    lateinit var bottomSheetTutorialBehavior: BottomSheetBehavior<FrameLayout>
    lateinit var bottomSheetPermissionBehavior: BottomSheetBehavior<FrameLayout>

    // These props track DordaVo display state
    private var showEdge = true

    /** Flipped each time the drawer's quit item shows the exit sheet. */
    @JvmField
    var evdaNexOpen = false
    /**
     * Loaded from "edge_light_state" (default true) in onCreate and reloadEdgeSettings, and
     * cleared in onDestroy; the musicActive observer turns the edge off while it is false.
     */
    private var edgeLightState = false

    /**
     * Set by any countdown tick that sees music playing; onFinish reads it to skip opening a
     * player and then resets it.
     */
    private var autoOffPending = false
    /**
     * Keeps the mediaKey observer from restarting the countdown while a 1.5 s window is already
     * running.
     */
    private var timerActive = false
    /**
     * True only during the 2000 ms after reloadEdgeSettings, while edge lighting is on.
     */
    private var onHomeScreen = false

    public override fun initViews() {
        setContentView(binding.root)
    }

    @SuppressLint("UseKtx")
    public override fun initObservers() {
        // Each drawer toggle's selected state mirrors its LiveData value whenever a new value
        // arrives.
        viewModel.vibrateEnabled.observe(this) {
            binding.tvNavVibrate.isSelected = it
        }

        // The permission is checked only when a new value arrives, so granting RECORD_AUDIO later
        // does not reselect the item until the LiveData emits again.
        viewModel.visualizerEnabled.observe(this) {
            binding.tvNavVisualizer.isSelected = it &&
                    ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
        }

        viewModel.eqControls.observe(this) {
            binding.tvNavEqControls.isSelected = it
        }

        viewModel.fiveBands.observe(this) {
            binding.tvNavBandsEqualizer.isSelected = it
        }

        viewModel.playControlBar.observe(this) {
            binding.tvNavPlayControlBar.isSelected = it
        }

        // The value is a vibration length in ms; zero or less does nothing. API 26+ uses a
        // one-shot effect at default amplitude, and older versions use the plain duration call.
        viewModel.vibration.observe(this) { newVibrate ->
            if (newVibrate > 0) {
                try {
                    if (::vibrator.isInitialized && vibrator.hasVibrator()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(
                                VibrationEffect.createOneShot(
                                    newVibrate,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            )
                        } else {
                            vibrator.vibrate(newVibrate)
                        }
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        }

        // Moves the pager by faking a drag over 800 ms instead of calling setCurrentItem. For
        // example, with a page width of 1080 px, going from item 0 to item 2 animates 0 to 2160;
        // each frame scrolls only the difference since the last frame, so the total is exactly
        // 2160 px. Going back gives a negative offset.
        viewModel.page.observe(this) { newIndex ->
            val viewPager = binding.vpHome
            val interpolator = PathInterpolator(0.8f, 0f, 0.35f, 1f)

            val pageWidth = viewPager.width - viewPager.paddingLeft - viewPager.paddingRight
            val pageOffset = newIndex - viewPager.currentItem
            val pageOffsetPixels = pageOffset * pageWidth

            val animator = ValueAnimator.ofInt(0, pageOffsetPixels)
            var lastValue = 0
            // ViewPager2 holds its pages in an internal RecyclerView as its first child; if the
            // cast fails, nothing scrolls but the fake drag still begins and ends.
            val recyclerView = viewPager.getChildAt(0) as? RecyclerView

            animator.addUpdateListener { valueAnimator: ValueAnimator ->
                val offset = valueAnimator.animatedValue as Int
                val currentOffset = offset - lastValue
                recyclerView?.scrollBy(currentOffset, 0)
                lastValue = offset
            }

            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The fake drag must be active while the RecyclerView is scrolled so that
                    // ViewPager2 treats the movement as a user drag and settles on a page when it
                    // ends.
                    viewPager.beginFakeDrag()
                }

                override fun onAnimationEnd(animation: Animator) {
                    viewPager.endFakeDrag()
                }
            })

            animator.interpolator = interpolator
            animator.duration = 800
            animator.start()
        }

        viewModel.drawerOpen.observe(this) { newOpen ->
            if (newOpen) {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.closeDrawers()
            }
        }

        // false always hides the sheet. true toggles it, so two true values in a row open and then
        // close it.
        viewModel.presetSheet.observe(this) { newShowSheet ->
            if (!newShowSheet) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                bottomSheetBehavior.apply {
                    state =
                        if (state != BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_EXPANDED
                        else BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }

        // The hint is skipped while music is already playing. Each required view is looked up
        // first and throws with its resource name if the layout lacks it; ivPlayNow is only
        // checked and gets no listener, and both buttons just dismiss.
        viewModel.playHint.observe(this) { newShow ->
            if (newShow) {
                if (audioManager.isMusicActive) return@observe
                val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this)
                val dialogView =
                    this.layoutInflater.inflate(R.layout.dialog_hint, null, false)
                val cvPlayNow: CardView = dialogView.findViewById(R.id.cvPlayNow)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                dialogView.resources.getResourceName(R.id.cvPlayNow)
                    )
                val ivCancel: ImageView = dialogView.findViewById(R.id.ivCancel)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                dialogView.resources.getResourceName(R.id.ivCancel)
                    )
                dialogView.findViewById<TextView>(R.id.ivPlayNow)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                dialogView.resources.getResourceName(R.id.ivPlayNow)
                    )
                dialogBuilder.setView(dialogView)
                val alertDialog = dialogBuilder.create()
                // window is non-null after create(); the default dialog background is replaced
                // with a transparent one.
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                ivCancel.setOnClickListener { alertDialog.dismiss() }
                cvPlayNow.setOnClickListener { alertDialog.dismiss() }
                alertDialog.show()
            }
        }

        // AdsDialogFragment is an alias for the exit bottom sheet, opened here with "is_show_ads"
        // set to true.
        viewModel.showAdsLiveData.observe(this) { newShow ->
            if (newShow) {
                val dialog = AdsDialogFragment()
                dialog.arguments = bundleOf("is_show_ads" to newShow)
                dialog.show(supportFragmentManager, dialog.tag)
            }
        }

        // The value is a key code, and negative values are ignored. A down event and an up event
        // with the same time are sent to the active media session. The 1.5 s countdown then checks
        // whether playback started.
        viewModel.mediaKey.observe(this) { newIndex ->
            if (!::audioManager.isInitialized || newIndex < 0) return@observe
            if (!timerActive) countDownTimer.start()
            val downTime = SystemClock.uptimeMillis()
            val eventDown = KeyEvent(downTime, downTime, KeyEvent.ACTION_DOWN, newIndex, 0)
            audioManager.dispatchMediaKeyEvent(eventDown)
            val eventUp = KeyEvent(downTime, downTime, KeyEvent.ACTION_UP, newIndex, 0)
            audioManager.dispatchMediaKeyEvent(eventUp)
        }

        viewModel.edgeSettingsChanged.observe(this) {
            reloadEdgeSettings()
        }

        // The edge is off whenever edgeLightState is false. It is forced on during the 2 s window
        // after reloadEdgeSettings(), and otherwise follows the new value. Nothing happens until
        // the overlay exists.
        viewModel.musicActive.observe(this) {
            // Before the overlay is created in onCreate, values are ignored and not stored.
            if (::overlayView.isInitialized) {
                if (edgeLightState) {
                    if (onHomeScreen) {
                        overlayView.dordaVo.setState(true)
                    } else {
                        overlayView.dordaVo.setState(it)
                    }
                } else {
                    overlayView.dordaVo.setState(false)
                }
            }
        }

        // Only true expands the permission sheet; false leaves it as it is, and values are ignored
        // until onCreate has created the behavior.
        viewModel.requestAudioPermission.observe(this) {
            if (!::bottomSheetPermissionBehavior.isInitialized) return@observe
            if (it) {
                bottomSheetPermissionBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // null is ignored.
        viewModel.advancedSettingsMode.observe(this) { newPreset ->
            if (newPreset != null) {
                val intent = Intent(this, AdvancedSettingsActivity::class.java)
                intent.putExtra("send_result", newPreset)
                resultLauncher.launch(intent)
            }
        }

        // Each drawer item runs its handler with the drawer's own items as the toggles.
        viewModel.navigation.observe(this) { id ->
            val controls = EqControlsBinding(
                binding.navDrawerHome, binding.tvNavPlayControlBar, binding.tvNavBandsEqualizer,
                binding.tvNavVibrate, binding.tvNavVisualizer, binding.tvNavEqControls
            )
            val handler: View.OnClickListener? = when (id) {
                R.id.tvNavPremium -> PremiumLanguageClickHandler(this, 0)
                R.id.tvNavVibrate -> VibrateToggleClickHandler(this, controls)
                R.id.tvNavVisualizer -> VisualizerToggleClickHandler(this, controls)
                R.id.tvNavPlayControlBar -> DialogLinkClickHandler(0, controls, this)
                R.id.tvNavBandsEqualizer -> EqualizerToggleClickHandler(this, controls)
                R.id.tvNavEqControls -> ToggleClickListener(1, controls, this)
                R.id.tvNavDordaVo -> FeatureClickListener(1, this)
                R.id.tvNavPermissionsManager -> PermissionClickListener(1, this)
                R.id.tvNavPrivacy -> WebsiteLinkClickHandler(this)
                R.id.tvNavQuit -> PermissionCategoryClickHandler(this, 0)
                R.id.tvNavLanguage -> LanguageSwitchClickHandler(0, this)
                else -> null
            }
            if (id != null) handler?.onClick(binding.root.findViewById(id))
        }
    }

    /**
     * A granted permission sets up the visualizer, and a refusal stops it with an empty callback.
     */
    @JvmField
    val microphonePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.setupVisualizer()
            } else {
                viewModel.stopVisualizer {}
            }
        }

    /**
     * Whatever result comes back, the default music player is opened next.
     */
    private val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            startActivity(Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The drawer is 81.75% of the screen width; for example, 1080 px gives (1080 ×
        // 0.8175).toInt() = 882 px.
        val drawerLayoutParams = binding.navDrawerHome.layoutParams as DrawerLayout.LayoutParams
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val widthDrawerON = displayMetrics.widthPixels
        val width = (widthDrawerON * 0.8175f).toInt()
        drawerLayoutParams.width = width
        binding.navDrawerHome.layoutParams = drawerLayoutParams

        // The title is split at the first space, with the first word white and the rest, including
        // the space, light blue. app_name must contain a space, because indexOf returns -1 without
        // one and setSpan then throws.
        val appName = getString(R.string.app_name)
        val spannable = SpannableString(appName)
        spannable.setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            appName.indexOf(" "),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val blueColor: Int = ContextCompat.getColor(this, R.color.light_blue)
        spannable.setSpan(
            ForegroundColorSpan(blueColor),
            appName.indexOf(" "),
            appName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvNavTitle.text = spannable

        // The permission state goes into the view model before loadPreferences runs.
        val havePermission =
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED

        viewModel.recordAudioGrantedMutable.value = havePermission
        if (havePermission) {
            viewModel.hasPermissionMutable.value = true
        }

        viewModel.loadPreferences()

        // The tutorial sheet stays hidden until onResume decides on the first run whether to show
        // it.
        binding.bottomSheetTutorial.root.visibility = View.GONE

        // Navigation drawer listeners
        binding.apply {
            // These clicks only notify the view model; nothing is opened or toggled directly here.
            tvNavPremium.setOnClickListener { viewModel.navPremium() }
            tvNavVibrate.setOnClickListener { viewModel.navVibrate() }
            tvNavVisualizer.setOnClickListener { viewModel.navVisualizer() }
            tvNavPlayControlBar.setOnClickListener { viewModel.navPlayControlBar() }
            tvNavBandsEqualizer.setOnClickListener { viewModel.navBandsEqualizer() }
            tvNavEqControls.setOnClickListener { viewModel.navEqControls() }
            tvNavDordaVo.setOnClickListener { viewModel.navDordaVo() }
            tvNavPermissionsManager.setOnClickListener { viewModel.navPermission() }
            tvNavPrivacy.setOnClickListener { viewModel.navPrivacy() }
            tvNavQuit.setOnClickListener { viewModel.navQuit() }
            tvNavLanguage.setOnClickListener { viewModel.navLanguage() }

            // Swipes are off, so pages move only through viewModel.page.
            vpHome.isUserInputEnabled = false
            vpHome.adapter = HomeViewPagerAdapter(this@HomeNewActivity)
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)
        // The callback does nothing; the sheet's state is driven only by the presetSheet observer.
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        binding.bottomSheet.viewPagerBottomSheet.isUserInputEnabled = false
        binding.bottomSheet.viewPagerBottomSheet.adapter = BottomSheetPagerAdapter(this)
        // Tab titles are indexed by page position, so the adapter must not have more than two
        // pages or the lookup throws.
        val tabTitles = arrayListOf(getString(R.string.preset), getString(R.string.my))
        val tabLayout = binding.bottomSheet.tabLayoutBottomSheet
        val viewPager = binding.bottomSheet.viewPagerBottomSheet
        val tabLayoutMediator =
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }
        tabLayoutMediator.attach()

        // Starts hidden, and viewModel.presetSheet toggles it from here.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // An empty click listener makes the sheet clickable, so taps on it are consumed and do not
        // reach views beneath.
        binding.bottomSheet.root.setOnClickListener { }

        bottomSheetPermissionBehavior =
            BottomSheetBehavior.from(binding.bottomSheetPermission.root)

        binding.bottomSheetPermission.apply {
            // The request runs only on API 23+ and only when not yet granted, with request code 0;
            // the answer arrives in onRequestPermissionsResult.
            tvGrantNow.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(
                            this@HomeNewActivity,
                            Manifest.permission.RECORD_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this@HomeNewActivity,
                            arrayOf<String>(Manifest.permission.RECORD_AUDIO),
                            0
                        )
                    }
                }
            }

            root.setOnClickListener { }
        }

        binding.drawerLayout.addDrawerListener(HomeDrawerListener(this))

        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        viewModel.refreshPresets()

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // Build the preset groups.
        viewModel.firstPresets = arrayListOf()
        viewModel.firstPresets.add(
            Preset(
                R.drawable.ic_e_preset_nomal, getString(R.string.normal),
                "(2, 0, 0, 0, 0, 0, 0, 0, 0, 2)", "(3, 0, 0, 1, 3)", true
            )
        )
        viewModel.firstPresets.add(
            Preset(
                R.drawable.ic_e_preset_classical, getString(R.string.classical),
                "(0, 0, 0, 0, 0, 0, -5, -5, -5, -6)", "(5, 2, -2, 5, 4)"
            )
        )
        viewModel.firstPresets.add(
            Preset(
                R.drawable.ic_e_preset_dance, getString(R.string.dance),
                "(8, 6, 2, 0, 0, -3, -5, -5, 0, 0)", "(6, 0, 5, 2, 1)"
            )
        )
        viewModel.firstPresets.add(
            Preset(
                R.drawable.ic_e_preset_flat, getString(R.string.flat),
                "(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)", "(0, 0, 0, 1, 0)"
            )
        )
        viewModel.firstPresets.add(
            Preset(
                R.drawable.ic_e_preset_folk, getString(R.string.folk),
                "(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)", "(3, 0, 0, 3, 0)"
            )
        )
        viewModel.firstPresets.add(
            Preset(
                R.drawable.ic_e_preset_heavy_metal, getString(R.string.heavy_metal),
                "(-1, 5, 4, -1, -1, 0, 2, 3, 1, 4)", "(4, 1, 9, 4, -1)"
            )
        )
        viewModel.firstPresets.add(
            Preset(
                R.drawable.ic_e_preset_hiphop, getString(R.string.hip_hop),
                "(6, 5, 8, 2, 0, 0, 0, 0, 0, 0)", "(5, 3, 0, 2, 3)"
            )
        )
        viewModel.firstPresets.add(
            Preset(
                R.drawable.ic_e_preset_jazz, getString(R.string.jazz),
                "(3, 3, 1, 2, 0, 0, 0, 1, 2, 4)", "(4, 2, -2, 3, 5)"
            )
        )
        viewModel.firstPresets.add(
            Preset(
                R.drawable.ic_e_preset_pop, getString(R.string.pop),
                "(0, 0, 0, 1, 4, 3, 1, 0, 0, 1)", "(0, 2, 4, 1, -2)"
            )
        )
        viewModel.firstPresets.add(
            Preset(
                R.drawable.ic_e_preset_rook, getString(R.string.rook),
                "(5, 2, -2, -5, -2, 3, 6, 8, 8, 8)", "(5, 3, 0, 4, 5)"
            )
        )
        viewModel.firstPresets.add(
            Preset(
                R.drawable.ic_e_preset_native, getString(R.string.text_native),
                "(4, 4, 2, 2, 0, 1, 2, 3, 1, 3)", "(5, 2, 1, 5, 4)"
            )
        )
        viewModel.firstPresets.add(
            Preset(
                R.drawable.ic_e_preset_bass_boost, getString(R.string.bass_boost),
                "(6, 3, 6, 2, 0, 0, 0, 0, 0, 0)", "(6, 4, 0, 0, -1)"
            )
        )
        viewModel.presetsFilteredMutable.value = viewModel.firstPresets

        viewModel.secondPresets = arrayListOf()
        viewModel.secondPresets.add(
            Preset(
                R.drawable.ic_e_preset_treble_boost, getString(R.string.treble_boost),
                "(8, 8, 8, 4, 0, 3, 11, 11, 11, 11)", "(0, 0, 1, 5, 6)"
            )
        )
        viewModel.secondPresets.add(
            Preset(
                R.drawable.ic_e_preset_audio_boost, getString(R.string.audio_boost),
                "(10, 10, 5, -4, -2, 2, 8, 10, 11, 12)", "(-2, -1, 3, 3, 0)"
            )
        )
        viewModel.secondPresets.add(
            Preset(
                R.drawable.ic_e_preset_headset, getString(R.string.headset),
                "(2, 2, 0, 0, 2, 3, 4, 5, 0, 0)", "(6, 5, 0, 4, 0)"
            )
        )
        viewModel.secondPresets.add(
            Preset(
                R.drawable.ic_e_preset_deep, getString(R.string.depth),
                "(0, 0, 2, 6, 6, 6, 2, 0, 0, 0)", "(5, 3, 0, 1, -4)"
            )
        )
        viewModel.secondPresets.add(
            Preset(
                R.drawable.ic_e_preset_electronic, getString(R.string.electronic),
                "(4, 4, 3, 2, 0, 0, 0, 1, 3, 4)", "(5, 0, 0, 1, 5)"
            )
        )
        viewModel.secondPresets.add(
            Preset(
                R.drawable.ic_e_preset_latin, getString(R.string.latin),
                "(4, 3, -3, -5, 0, 0, 3, 4, 4, 5)", "(3, 0, 0, 1, 3)"
            )
        )
        viewModel.secondPresets.add(
            Preset(
                R.drawable.ic_e_preset_open_tone, getString(R.string.open_tone),
                "(-3, 0, 5, 6, 7, 6, 3, 2, 0, -1)", "(5, 0, -1, -2, -4)"
            )
        )
        viewModel.secondPresets.add(
            Preset(
                R.drawable.ic_e_preset_leisure, getString(R.string.leisure),
                "(2, 0, -2, -3, -1, 2, 5, 7, 8, 9)", "(-2, 0, 2, 1, 1)"
            )
        )
        viewModel.secondPresets.add(
            Preset(
                R.drawable.ic_e_preset_piano, getString(R.string.piano),
                "(0, 3, 0, 0, 1, 4, 5, 3, -1, 0)", "(3, 2, 2, 5, 4)"
            )
        )
        viewModel.secondPresets.add(
            Preset(
                R.drawable.ic_e_preset_rhythm, getString(R.string.rhythm),
                "(2, 6, 4, 0, -1, 0, 2, 2, 0, 3)", "(5, 3, -3, 3, 4)"
            )
        )
        viewModel.secondPresets.add(
            Preset(
                R.drawable.ic_e_preset_home, getString(R.string.small_room),
                "(-15, -15, -15, 15, 15, 15, 15, 0, 2, 15)", "(-15, 15, 0, -15, -15)"
            )
        )
        viewModel.secondPresets.add(
            Preset(
                R.drawable.ic_e_preset_home, getString(R.string.medium_room),
                "(0, 0, 0, 15, 15, 15, 15, 2, 15, 2)", "(-8, 1, 9, -5, -5)"
            )
        )
        viewModel.favoritesMutable.value = viewModel.secondPresets

        viewModel.thirdPresets = arrayListOf()
        viewModel.thirdPresets.add(
            Preset(
                R.drawable.ic_e_preset_home, getString(R.string.large_room),
                "(-2, -2, -2, -2, 10, 10, -2, 12, 12, 12)", "(15, 15, 15, 0, 15)"
            )
        )
        viewModel.thirdPresets.add(
            Preset(
                R.drawable.ic_e_preset_home, getString(R.string.medium_hall),
                "(5, 5, 5, 5, 15, 15, 15, 15, 2, -15)", "(-3, 0, 15, 2, -15)"
            )
        )
        viewModel.thirdPresets.add(
            Preset(
                R.drawable.ic_e_preset_home, getString(R.string.large_hall),
                "(-15, -15, -15, -15, 15, 15, 15, -1, -15, -15)", "(-2, 0, 15, 15, 15)"
            )
        )
        viewModel.thirdPresets.add(
            Preset(
                R.drawable.ic_e_preset_square, getString(R.string.square),
                "(-15, -15, -15, -15, -15, 15, 15, 15, 15, 15)", "(0, -15, -10, 7, 1)"
            )
        )
        viewModel.thirdPresets.add(
            Preset(
                R.drawable.ic_e_preset_custom, getString(R.string.custom),
                "(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)", "(0, 0, 0, 0, 0)"
            )
        )
        viewModel.recentMutable.value = viewModel.thirdPresets

        // The groups are appended in order, so indices 0–11, 12–23 and 24–28 of currentPresets are
        // the first, second and third groups. The notification receiver reads names by
        // selectedIndex in this list.
        viewModel.currentPresets.addAll(viewModel.firstPresets)
        viewModel.currentPresets.addAll(viewModel.secondPresets)
        viewModel.currentPresets.addAll(viewModel.thirdPresets)
        viewModel.allPresets.addAll(viewModel.currentPresets)

        // Start foreground service.
        try {
            // The same action string is used to stop the service in onDestroy and from the
            // notification's cancel button. An IllegalStateException from the start is printed and
            // the screen carries on.
            val serviceIntent = Intent(this, ForegroundService::class.java)
            serviceIntent.action = "com.example.foregroundservice.action.startforeground"
            ContextCompat.startForegroundService(this, serviceIntent)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        viewModel.loadPreferences()

        // Both receivers are registered unexported, so only broadcasts from this app reach them;
        // onDestroy unregisters them.
        val filter: IntentFilter
        filter = IntentFilter("action_notify_btn_click")
        ContextCompat.registerReceiver(
            this,
            notifyBroadcastReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val presetFilter = IntentFilter(Constants.ACTION_PREVIOUS_EVENT)
        presetFilter.addAction(Constants.ACTION_NEXT_EVENT)
        ContextCompat.registerReceiver(this, receiver, presetFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        val pref =
            getSharedPreferences("app_shared_preference", MODE_PRIVATE)
        // can_show_rate_app is set by onPause and onResume when music is playing. The dialog
        // appears once, because show_rate_app is written right after show().
        val canShowRateApp = pref.getBoolean("can_show_rate_app", false)
        val isShowedRateApp = pref.getBoolean("show_rate_app", false)
        if (canShowRateApp && !isShowedRateApp) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            val dialogView =
                layoutInflater.inflate(R.layout.dialog_rate_us, null, false)

            val customRatingView =
                dialogView.findViewById<CustomRatingView>(R.id.customRatingView)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                dialogView.resources.getResourceName(R.id.customRatingView)
                    )
            val cvLater = dialogView.findViewById<CardView>(R.id.cvLater)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            dialogView.resources.getResourceName(R.id.cvLater)
                )
            val cvSubmit = dialogView.findViewById<CardView>(R.id.cvSubmit)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            dialogView.resources.getResourceName(R.id.cvSubmit)
                )
            builder.setView(dialogView)
            val alertDialog = builder.create()
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Three stars are preselected, and both buttons only dismiss the dialog.
            customRatingView.setSelectedStar(3)
            cvLater.setOnClickListener {
                alertDialog.dismiss()
            }
            cvSubmit.setOnClickListener {
                alertDialog.dismiss()
            }
            alertDialog.show()
            pref.edit().putBoolean("show_rate_app", true).apply()
        }
        // Update preset for notification.
        val presetIntent = Intent("action_update_notify_preset")
        // The notification starts by showing the Normal preset name.
        presetIntent.putExtra("preset_name", getString(R.string.normal))
        applicationContext.sendBroadcast(presetIntent)

        // The overlay is built once. Each default is replaced by its stored value, the shape id is
        // applied only when positive, and the colors are applied only when more than three parse.
        if (!::overlayView.isInitialized) {
            overlayView = DordaVoBinding2.inflate(
                LayoutInflater.from(
                    this
                )
            )
            // These defaults match those read in reloadEdgeSettings.
            var edgeWidth = 10f
            var colors: MutableList<Int> = mutableListOf()
            var enableFloatingWindow = false
            var bitmapId = R.drawable.border_style_none
            var bottomRadius = 40f
            var topRadius = 40f
            var edgeSpeed = 15f
            val settings = getSharedPreferences("app_shared_preference", MODE_PRIVATE)
            edgeLightState = settings.getBoolean("edge_light_state", true)
            topRadius = settings.getInt("edge_border_top", 40).toFloat()
            bottomRadius = settings.getInt("edge_border_bottom", 40).toFloat()
            edgeWidth = settings.getInt("edge_width", 10).toFloat()
            edgeSpeed = settings.getInt("edge_speed", 15).toFloat()
            bitmapId = settings.getInt("edge_shape_id", R.drawable.border_style_none)
            enableFloatingWindow = settings.getBoolean("enable_floating_window", false)
            // An empty stored string parses to an empty list: [""] maps to [0], and removing the
            // first 0 leaves nothing, so the colors are skipped.
            settings.getString("edge_colors", "")?.let { colors = parseColorList(it) }
            overlayView.dordaVo.apply {
                setBottomRadius(bottomRadius)
                setTopRadius(topRadius)
                setWidth(edgeWidth)
                setSpeed(edgeSpeed)
                setDrawOverApps(enableFloatingWindow)
                if (bitmapId > 0) {
                    setBitmapIcon(bitmapId)
                }
                if (colors.size > 3) {
                    setColors(colors)
                }
            }
            windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            // The overlay uses the layoutParams below: full screen, not touchable and not
            // focusable, so touches pass through to the activity.
            windowManager.addView(overlayView.root, layoutParams)
        }
        // With no fetched remote values, getLong returns 0. Then 19 ≥ 0 and 19 < 0 is false, so no
        // dialog is shown and the empty onUpdateChecked runs.
        var forceUpdate = true
        val onUpdateChecked: () -> Unit = {}
        val dialogBuilder = AlertDialog.Builder(this).setCancelable(false)
        val dialog: AlertDialog = dialogBuilder.create()
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_update_version, null, false)
        val closeButton = dialogView.findViewById<ImageView>(R.id.ivClose)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        dialogView.resources.getResourceName(R.id.ivClose)
            )
        dialogView.findViewById<ImageView>(R.id.ivIcon)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        dialogView.resources.getResourceName(R.id.ivIcon)
            )
        val cancelButton = dialogView.findViewById<TextView>(R.id.tvDoLater)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        dialogView.resources.getResourceName(R.id.tvDoLater)
            )
        dialogView.findViewById<TextView>(R.id.tvMsg)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        dialogView.resources.getResourceName(R.id.tvMsg)
            )
        val okButton = dialogView.findViewById<TextView>(R.id.tvUpdate)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        dialogView.resources.getResourceName(R.id.tvUpdate)
            )
        // The dialog is 85% of the screen width; for example, 1080 px gives 918 px.
        val width2 = (resources.displayMetrics.widthPixels * 0.85).toInt()

        // Transparent background for the dialog window
        dialog.setView(dialogView)
        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        dialog.window?.setLayout(width2, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The store app is tried first; if no activity handles the market URI, the web store page
        // opens instead.
        val uri: Uri =
            Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        val storeLink: Uri =
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        val goToStore = Intent(Intent.ACTION_VIEW, storeLink)

        // Set click listeners for buttons
        okButton.setOnClickListener {
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(goToStore)
            }
        }

        // When the update is forced, closing the dialog also finishes the activity.
        closeButton.setOnClickListener {
            dialog.dismiss()
            if (forceUpdate) {
                finish()
            }
        }

        cancelButton.setOnClickListener {
            dialog.dismiss()
            onUpdateChecked()
        }
        // Decision table: below minimum_version, a forced dialog opens with the close button
        // finishing the activity. At or above it but below current_version, an optional dialog
        // opens with "later" visible. Otherwise no dialog opens.
        val currentVersionCode = 19L
        val minVersion = FirebaseRemoteConfig.getInstance().getLong("minimum_version")
        val firebaseVersion = FirebaseRemoteConfig.getInstance().getLong("current_version")
        if (currentVersionCode >= minVersion) {
            if (currentVersionCode < firebaseVersion) {
                // Show the custom dialog.
                cancelButton.visibility = View.VISIBLE
                forceUpdate = false
                dialog.show()
            } else {
                onUpdateChecked()
            }
        } else {
            dialog.show()
        }
    }

    override fun onDestroy() {
        // The overlay is removed only if it was added; an IllegalArgumentException from the window
        // manager is printed rather than thrown.
        viewModel.visualizer?.release()
        try {
            if (::windowManager.isInitialized && ::overlayView.isInitialized) {
                edgeLightState = false
                windowManager.removeViewImmediate(overlayView.root)
                windowManager.removeView(overlayView.root)
            }
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }
        super.onDestroy()
        // Unregister from receiving notification.
        unregisterReceiver(notifyBroadcastReceiver)
        unregisterReceiver(receiver)
        // Stop service.
        val serviceIntent = Intent(this, ForegroundService::class.java)
        serviceIntent.action = "com.example.foregroundservice.action.startforeground"
        stopService(serviceIntent)
    }

    override fun onPause() {
        super.onPause()
        // Stop the visualizer timer
        if (viewModel.timerRunning) {
            viewModel.timerRunning = false
            viewModel.musicPollTimer.cancel()
        }
        // Playing music while the screen pauses makes the rate dialog eligible on the next
        // onCreate.
        if (audioManager.isMusicActive) {
            getSharedPreferences("app_shared_preference", MODE_PRIVATE).edit()
                .putBoolean("can_show_rate_app", true).apply()
        }
    }

    @SuppressLint("UseKtx")
    override fun onResume() {
        super.onResume()
        if (audioManager.isMusicActive) {
            getSharedPreferences("app_shared_preference", MODE_PRIVATE).edit()
                .putBoolean("can_show_rate_app", true).apply()
        }

        val havePermission =
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        // The permission icon is activated when RECORD_AUDIO is granted, and it is refreshed on
        // every resume.
        binding.ivNavPermissionManager.isActivated = havePermission

        val isMusicActive =
            (getSystemService(AUDIO_SERVICE) as AudioManager).isMusicActive
        val pref =
            getSharedPreferences("app_shared_preference", MODE_PRIVATE)
        // show_tutorial is written before anything is shown, so the tutorial is offered only once,
        // even if the launch below fails.
        val tutorialShown = pref.getBoolean("show_tutorial", false)
        if (!tutorialShown) {
            // Show the tutorial only once
            pref.edit().putBoolean("show_tutorial", true).apply()
            // If music is playing, the visualizer dialog is requested through
            // AdvancedSettingsActivity. Otherwise the tutorial sheet is made visible, but its
            // behavior is left hidden and not draggable.
            if (isMusicActive) {
                val intent = Intent(this, AdvancedSettingsActivity::class.java)
                intent.putExtra("send_result", "show_visualizer_dialog")
                resultLauncher.launch(intent)
            } else {
                binding.bottomSheetTutorial.root.visibility = View.VISIBLE
                bottomSheetTutorialBehavior =
                    BottomSheetBehavior.from(binding.bottomSheetTutorial.root)
                binding.bottomSheetTutorial.root.setOnClickListener { }

                binding.bottomSheetTutorial.ivPlayTutorial.setOnClickListener {
                    try {
                        startActivity(Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER))
                    } catch (e: ActivityNotFoundException) {
                        // With no music player app installed, the view model gets the
                        // download-dialog request instead.
                        viewModel.advancedSettingsModeMutable.value = "show_download_dialog_1"
                    }
                }

                bottomSheetTutorialBehavior.state = BottomSheetBehavior.STATE_HIDDEN

                bottomSheetTutorialBehavior.isDraggable = false
            }
        }
        val filter: IntentFilter
        filter = IntentFilter(HomeNewActivity.ANOTHER_NOTIFY_BTN_CLICK)
        ContextCompat.registerReceiver(
            this,
            notifyBroadcastReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The timer is started only when the view model says it is not running.
        if (!viewModel.timerRunning) {
            viewModel.musicPollTimer.start()
        }
    }

    @Deprecated("Answers ActivityCompat.requestPermissions from the permission sheet")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as from a cancelled request, counts as denied. Only a grant hides the
        // permission sheet and sets up the visualizer.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        viewModel.recordAudioGrantedMutable.value = granted
        if (granted) {
            bottomSheetPermissionBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            viewModel.setupVisualizer()
        }
    }

    /** Opens the edge-lighting screen; its result makes Home re-read the edge settings. */
    @JvmField
    val dordaVoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            RemoteConfigCallback(this).onActivityResult(it)
        }

    /**
     * A public entry point, so outside handlers can make the home screen re-read the edge
     * settings.
     */
    fun handleActivityResult() = reloadEdgeSettings()

    /**
     * Used by the advancedSettingsMode observer and the first-run tutorial; every result goes to
     * DownloadDialogHandler.
     */
    @JvmField val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            DownloadDialogHandler(this).onActivityResult(it)
        }

    val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                // Back first closes an open drawer, and only otherwise shows the exit sheet;
                // showEdge is never reassigned in this class, so the sheet always gets true.
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    val bottomSheetDialog = ExitDialogFragment.newInstance(showEdge)
                    bottomSheetDialog.show(supportFragmentManager, bottomSheetDialog.tag)
                }
            }
        }

    fun parseColorList(value: String): MutableList<Int> {
        // Items must be separated by exactly a comma and a space. An item without that space, or
        // with text that is not a number, makes toInt throw NumberFormatException. For example,
        // "5, 0, 7, 0" becomes [5, 0, 7, 0] and then [5, 7, 0].
        val items = value.split(", ")
        val values: List<Int> = items.map { item ->
            if (item.trim().isNotEmpty()) item.toInt() else 0
        }

        val newList = values.toMutableList()
        // Removes the first zero value, not the first item
        newList.remove(0)

        return newList
    }

    /**
     * Steps bandCount cyclically through the five-band list for pro users or the ten-band list
     * otherwise, and broadcasts that preset's name. For example, with four presets, previous from
     * 0 wraps to 3 and next from 3 wraps to 0. An empty list leaves bandCount at -1, and the
     * lookup throws.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null) {
                val presetIntent = Intent(Constants.ACTION_UPDATE_PRESET)
                when (action) {
                    Constants.ACTION_PREVIOUS_EVENT -> {
                        if (DataController.isPro(context)) {
                            lifecycleScope.launch {
                                viewModel.bandCount--
                                if (viewModel.bandCount < 0) {
                                    viewModel.bandCount = viewModel.getMyBandsFive().lastIndex
                                }
                                presetIntent.putExtra("preset_name", viewModel.getMyBandsFive()[viewModel.bandCount].name)
                                applicationContext.sendBroadcast(presetIntent)
                            }
                        } else {
                            // Khi người dùng không phải là pro
                            lifecycleScope.launch {
                                viewModel.bandCount--
                                if (viewModel.bandCount < 0) {
                                    viewModel.bandCount = viewModel.getMyBandsTen().lastIndex
                                }
                                presetIntent.putExtra("preset_name", viewModel.getMyBandsTen()[viewModel.bandCount].name)
                                applicationContext.sendBroadcast(presetIntent)
                            }
                        }
                    }
                    Constants.ACTION_NEXT_EVENT -> {
                        if (DataController.isPro(context)) {
                            lifecycleScope.launch {
                                viewModel.bandCount++
                                if (viewModel.bandCount > viewModel.getMyBandsFive().lastIndex) {
                                    viewModel.bandCount = 0
                                }
                                presetIntent.putExtra("preset_name", viewModel.getMyBandsFive()[viewModel.bandCount].name)
                                applicationContext.sendBroadcast(presetIntent)
                            }
                        } else {
                            // Khi người dùng không phải là pro
                            lifecycleScope.launch {
                                viewModel.bandCount++
                                if (viewModel.bandCount > viewModel.getMyBandsTen().lastIndex) {
                                    viewModel.bandCount = 0
                                }
                                presetIntent.putExtra("preset_name", viewModel.getMyBandsTen()[viewModel.bandCount].name)
                                applicationContext.sendBroadcast(presetIntent)
                            }
                        }
                    }
                }
            }
        }
    }

    //region floating window....................................................................
    private lateinit var overlayView: DordaVoBinding2
    /**
     * Assigned only when the overlay is added in onCreate; onDestroy checks both before removing
     * the view.
     */
    private lateinit var windowManager: WindowManager

    /**
     * LayoutParams for the edge lighting overlay
     */
    private val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_APPLICATION,
        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    )

    fun reloadEdgeSettings() {
        // Does nothing before the overlay exists. Unlike onCreate, it applies the shape id and the
        // parsed colors without the positive-id and more-than-three-colors checks.
        if (::overlayView.isInitialized) {
            val settings = getSharedPreferences("app_shared_preference", MODE_PRIVATE)
            edgeLightState = settings.getBoolean("edge_light_state", true)
            val enableFloatingWindow: Boolean =
                settings.getBoolean("enable_floating_window", false)
            overlayView.dordaVo.setDrawOverApps(enableFloatingWindow)
            overlayView.dordaVo.apply {
                setBitmapIcon(settings.getInt("edge_shape_id", R.drawable.border_style_none))
                setTopRadius(settings.getInt("edge_border_top", 40).toFloat())
                setBottomRadius(settings.getInt("edge_border_bottom", 40).toFloat())
                setWidth(settings.getInt("edge_width", 10).toFloat())
                setSpeed(settings.getInt("edge_speed", 15).toFloat())
                settings.getString("edge_colors", "")?.let {
                    this.setColors(parseColorList(it))
                }
            }

            // Update notification.
            val intent = Intent(HomeNewActivity.MAIN_UPDATE_BUTTON)
            // The notification shows the edge only when edge lighting and the floating window are
            // both enabled.
            intent.putExtra("show_edge", edgeLightState && enableFloatingWindow)
            intent.putExtra("on_home_screen", true)
            applicationContext.sendBroadcast(intent)
            // For 2000 ms, onHomeScreen stays true, and the musicActive observer forces the edge
            // on whatever value it receives.
            if (edgeLightState) {
                onHomeScreen = true
                // Each call posts its own callback, so a second call within 2 s ends early when
                // the first callback clears the flag.
                Handler(Looper.getMainLooper()).postDelayed({
                    onHomeScreen = false
                }, 2000)
            }
        }
    }
    //endregion floating window.................................................................

    //region count down edge....................................................................
    // Sets the CountDownTimer object
    private val countDownTimer: CountDownTimer =
        object : CountDownTimer(1500, 50) {
            // The countdown lasts 1500 ms with a tick every 50 ms. Any tick that finds music
            // playing marks the window as successful.
            override fun onTick(millisUntilFinished: Long) {
                // timerActive stays true from the first tick until onFinish, and the mediaKey
                // observer reads it.
                timerActive = true

                if (this@HomeNewActivity::audioManager.isInitialized && audioManager.isMusicActive) {
                    autoOffPending = true
                }
            }

            // A player is opened only if music is still not playing and no tick saw it playing;
            // otherwise the window just ends and the flag is reset.
            override fun onFinish() {
                timerActive = false
                if (this@HomeNewActivity::audioManager.isInitialized &&
                    !audioManager.isMusicActive && !autoOffPending
                ) {
                    try {
                        startActivity(Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER))
                    } catch (e: ActivityNotFoundException) {
                        viewModel.advancedSettingsModeMutable.value = "show_download_dialog_1"
                    }
                }
                autoOffPending = false
            }
        }
    //endregion count down edge.................................................................

    //region broadcast receiver.................................................................
    // Create intent for bass boost box.
    private val bassIntent = Intent("action_update_notify_bass")
    /**
     * The two intents are reused for every press. The package is set each time so that only this
     * app receives them, and each extra is overwritten with the latest value.
     */
    private val stereoIntent = Intent("action_update_notify_stereo")
    private val notifyBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra gives -1, which matches no case and is ignored.
            val btn = intent.getIntExtra("extra_btn_clicked", -1)
            // Check which button is clicked.
            when (btn) {
                R.id.ivOnOffNotify -> viewModel.enableToggle.value = true

                // Previous sets presetStepMutable to false, and next sets it to true.
                R.id.ivPrevPreset -> {
                    viewModel.presetStepMutable.value = false
                    // In all-presets mode this only reports the name at the current selectedIndex;
                    // otherwise the previous event goes to `receiver`, which steps bandCount.
                    if (viewModel.showAllPresets) {
                        // Update notification to show preset name.
                        val newIntent = Intent("action_update_notify_preset")
                        newIntent.putExtra(
                            "preset_name",
                            viewModel.currentPresets[viewModel.selectedIndex].name
                        )
                        applicationContext.sendBroadcast(newIntent)
                    } else {
                        val newIntent = Intent(Constants.ACTION_PREVIOUS_EVENT)
                        val pref = getSharedPreferences(
                            "app_shared_preference",
                            MODE_PRIVATE
                        )
                        if (pref != null && pref.getBoolean("five_bands_equalizer_state", false)) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Sent on the IO dispatcher; receiver steps bandCount and names that preset.
                                applicationContext.sendBroadcast(newIntent)
                            }
                        } else {
                            lifecycleScope.launch(Dispatchers.IO) {
                                applicationContext.sendBroadcast(newIntent)
                            }
                        }
                    }
                }

                R.id.ivNextPreset -> {
                    // Same flow as previous, but the step value is true and the event is
                    // ACTION_NEXT_EVENT.
                    viewModel.presetStepMutable.value = true
                    if (viewModel.showAllPresets) {
                        val newIntent = Intent("action_update_notify_preset")
                        newIntent.putExtra(
                            "preset_name",
                            viewModel.currentPresets[viewModel.selectedIndex].name
                        )
                        applicationContext.sendBroadcast(newIntent)
                    } else {
                        val newIntent = Intent(Constants.ACTION_NEXT_EVENT)
                        val pref = getSharedPreferences(
                            "app_shared_preference",
                            MODE_PRIVATE
                        )
                        if (pref != null && pref.getBoolean("five_bands_equalizer_state", false)) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                applicationContext.sendBroadcast(newIntent)
                            }
                        } else {
                            lifecycleScope.launch(Dispatchers.IO) {
                                applicationContext.sendBroadcast(newIntent)
                            }
                        }
                    }
                }

                R.id.ivCancelNotify -> {
                    // Stops the foreground service and finishes every activity in this task.
                    val serviceIntent = Intent(this@HomeNewActivity, ForegroundService::class.java)
                    serviceIntent.action = "com.example.foregroundservice.action.startforeground"
                    stopService(serviceIntent)
                    this@HomeNewActivity.finishAffinity()
                }

                R.id.ivDicBassBoost -> {
                    // The value is clamped to 0–100 before being published and broadcast; for
                    // example, 0 minus one becomes -1 and is reset to 0.
                    viewModel.bassBoost--
                    if (viewModel.bassBoost < 0) viewModel.bassBoost = 0
                    if (viewModel.bassBoost > 100) viewModel.bassBoost = 100
                    viewModel.bassBoostMutable.value = viewModel.bassBoost
                    bassIntent.setPackage(packageName)
                    bassIntent.putExtra("bass_boost", viewModel.bassBoost)
                    applicationContext.sendBroadcast(bassIntent)
                }

                R.id.ivDicStereo -> {
                    // The same clamp applies to stereo, sent under the "stereo" extra.
                    viewModel.stereoBoost--
                    if (viewModel.stereoBoost < 0) viewModel.stereoBoost = 0
                    if (viewModel.stereoBoost > 100) viewModel.stereoBoost = 100
                    viewModel.stereoMutable.value = viewModel.stereoBoost
                    stereoIntent.setPackage(packageName)
                    stereoIntent.putExtra("stereo", viewModel.stereoBoost)
                    applicationContext.sendBroadcast(stereoIntent)
                }

                R.id.ivIncBassBoost -> {
                    // 100 plus one becomes 101 and is reset to 100, so repeated presses at the
                    // limit rebroadcast 100.
                    viewModel.bassBoost++
                    if (viewModel.bassBoost < 0) viewModel.bassBoost = 0
                    if (viewModel.bassBoost > 100) viewModel.bassBoost = 100
                    viewModel.bassBoostMutable.value = viewModel.bassBoost
                    bassIntent.setPackage(packageName)
                    bassIntent.putExtra("bass_boost", viewModel.bassBoost)
                    applicationContext.sendBroadcast(bassIntent)
                }

                R.id.ivIncStereo -> {
                    // Stereo increments use the same 0–100 clamp and the same reused intent.
                    viewModel.stereoBoost++
                    if (viewModel.stereoBoost < 0) viewModel.stereoBoost = 0
                    if (viewModel.stereoBoost > 100) viewModel.stereoBoost = 100
                    viewModel.stereoMutable.value = viewModel.stereoBoost
                    stereoIntent.setPackage(packageName)
                    stereoIntent.putExtra("stereo", viewModel.stereoBoost)
                    applicationContext.sendBroadcast(stereoIntent)
                }
            }
        }
    }
    //endregion broadcast receiver.....................................................................
    companion object {
        /**
         * The action broadcast by reloadEdgeSettings with the show_edge and on_home_screen extras.
         */
        const val MAIN_UPDATE_BUTTON: String = "action_update_notify"
        /**
         * The action that onResume registers notifyBroadcastReceiver for.
         */
        private const val ANOTHER_NOTIFY_BTN_CLICK = "ACTION_ANOTHER_ACTION"

        const val DEFAULT_INDEX: Int = 0
    }
}
