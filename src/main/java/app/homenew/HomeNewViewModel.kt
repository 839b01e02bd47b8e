/*
 * Keeps an equalizer home screen's state as pairs of LiveData: a mutable holder, either private or
 * exposed through @JvmField, and a read-only view for observers. loadPreferences copies boolean
 * settings from a private SharedPreferences file into those holders and then calls
 * setupVisualizer. setupVisualizer creates or frees an audio Visualizer and forwards non-silent
 * FFT frames to fftData while the visualizer flag is true. selectPreset copies the three preset
 * groups, marks the chosen preset and republishes them, while musicPollTimer keeps polling
 * AudioManager until onCleared cancels it. Preset rows are read and written through
 * repository.store.dao.
 */
package app.homenew

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.audiofx.Visualizer
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valledex.equalizerpro.R
import app.model.EqPreset
import app.ui.DatabaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeNewViewModel(application: Application) : DatabaseViewModel(application) {

    /**
     * Owned here: setupVisualizer releases the previous instance before it builds a new one, and
     * stopVisualizer releases the instance and sets this to null.
     */
    var visualizer: Visualizer? = null
    /**
     * Filled in lazily by the first musicPollTimer tick that finds it null. That tick posts no
     * music state, so musicActive first changes on the tick after it.
     */
    var audioManager: AudioManager? = null

    private val presetIndexData = MutableLiveData<Int>()
    val presetIndex: LiveData<Int> = presetIndexData

    @JvmField
    val drawerOpenMutable = MutableLiveData<Boolean>(false)
    val drawerOpen: LiveData<Boolean> = drawerOpenMutable

    @JvmField
    val presetSheetMutable = MutableLiveData<Boolean>()
    val presetSheet: LiveData<Boolean> = presetSheetMutable

    @JvmField
    val hasPermissionMutable = MutableLiveData<Boolean>()
    val hasPermission: LiveData<Boolean> = hasPermissionMutable

    private val selectedPresetMutable = MutableLiveData<EqPreset>()
    val selectedPreset: LiveData<EqPreset> = selectedPresetMutable

    /**
     * Each vibrate() call sets 50 again, and LiveData still delivers it to observers even though
     * the value is unchanged.
     */
    private val vibrationMutable = MutableLiveData<Long>(0L)
    val vibration: LiveData<Long> = vibrationMutable

    private val equalizerEnabledMutable = MutableLiveData<Boolean>(true)
    val equalizerEnabled: LiveData<Boolean> = equalizerEnabledMutable

    private val vibrateEnabledMutable = MutableLiveData<Boolean>(true)
    val vibrateEnabled: LiveData<Boolean> = vibrateEnabledMutable

    @JvmField
    val visualizerEnabledMutable = MutableLiveData<Boolean>(false)
    val visualizerEnabled: LiveData<Boolean> = visualizerEnabledMutable

    private val playControlBarMutable = MutableLiveData<Boolean>(false)
    val playControlBar: LiveData<Boolean> = playControlBarMutable

    private val fiveBandsMutable = MutableLiveData<Boolean>(false)
    val fiveBands: LiveData<Boolean> = fiveBandsMutable

    private val eqControlsMutable = MutableLiveData<Boolean>(false)
    val eqControls: LiveData<Boolean> = eqControlsMutable

    /**
     * Backs the keys read in loadPreferences and written by savePreference. MODE_PRIVATE keeps the
     * file to this app.
     */
    val preferences: SharedPreferences =
        application.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE)

    val maxPresetsShown = 5

    private val mediaKeyMutable = MutableLiveData<Int>()
    val mediaKey: LiveData<Int> = mediaKeyMutable

    val presetsMutable = MutableLiveData<EqPreset>()
    val presets: LiveData<EqPreset> = presetsMutable

    val titleMutable = MutableLiveData<String>()
    val title: LiveData<String> = titleMutable

    @JvmField
    val resultMutable = MutableLiveData<Boolean>()
    val result: LiveData<Boolean> = resultMutable

    @JvmField
    val recordAudioGrantedMutable = MutableLiveData<Boolean>(false)
    @JvmField
    val recordAudioGranted: LiveData<Boolean> = recordAudioGrantedMutable

    private val musicActiveMutable = MutableLiveData<Boolean>(false)
    val musicActive: LiveData<Boolean> = musicActiveMutable

    /**
     * Ten entries, one per band of the ten-band layout. setBandLevel writes them by index, and
     * saveTenBandPreset stores the list's toString form, such as "[2, 0, 0, 0, 0, 0, 0, 0, 0, 2]".
     */
    val bandLevels: ArrayList<Int> = arrayListOf(2, 0, 0, 0, 0, 0, 0, 0, 0, 2)
    /**
     * saveFiveBandPreset stores this list's toString, "[3, 0, 0, 1, 3]". It does not read
     * bandLevels.
     */
    val defaultBandLevels: ArrayList<Int> = arrayListOf(3, 0, 0, 1, 3)

    @JvmField
    val bassBoostMutable = MutableLiveData<Int>()
    val bassBoostLevel: LiveData<Int> = bassBoostMutable

    @JvmField
    val stereoMutable = MutableLiveData<Int>()
    val stereoLevel: LiveData<Int> = stereoMutable

    @JvmField
    val presetStepMutable = MutableLiveData<Boolean>()
    val presetStep: LiveData<Boolean> = presetStepMutable

    @JvmField
    val playHintMutable = MutableLiveData<Boolean>(false)
    val playHint: LiveData<Boolean> = playHintMutable

    private val saveStatusMutable = MutableLiveData<Boolean>()
    val saveStatus: LiveData<Boolean> = saveStatusMutable

    private val dialogMutable = MutableLiveData<Boolean>()
    val dialog: LiveData<Boolean> = dialogMutable

    /** The bass and stereo strengths, 0..100; the knobs and the notification's steps move them. */
    var bassBoost: Int = 50
    var stereoBoost: Int = 50

    @JvmField
    val advancedSettingsModeMutable = MutableLiveData<String?>(null)
    val advancedSettingsMode: LiveData<String?> = advancedSettingsModeMutable

    /**
     * In show-all mode this is the index in allPresets of the last preset whose name matches,
     * because later matches overwrite earlier ones. Otherwise it is the position among the
     * favorite copies. It is left unchanged when nothing matches.
     */
    var selectedIndex = 0
    /**
     * selectPreset reassigns this several times, and its final value depends on the branch taken:
     * all of allPresets, or the favorite copies.
     */
    var currentPresets = ArrayList<EqPreset>()

    val presetsFilteredMutable = MutableLiveData<List<EqPreset>>()
    val presetsFiltered: LiveData<List<EqPreset>> = presetsFilteredMutable

    val favoritesMutable = MutableLiveData<List<EqPreset>>()
    val favorites: LiveData<List<EqPreset>> = favoritesMutable

    val recentMutable = MutableLiveData<List<EqPreset>>()
    val recent: LiveData<List<EqPreset>> = recentMutable

    /**
     * These three lists are the sources that selectPreset copies into presetsFiltered, favorites
     * and recent, in that order.
     */
    var firstPresets = ArrayList<EqPreset>()
    var secondPresets = ArrayList<EqPreset>()
    var thirdPresets = ArrayList<EqPreset>()

    val allPresets = ArrayList<EqPreset>()
    val favoritePresets = ArrayList<EqPreset>()

    private val selectedPresetsMutable = MutableLiveData<List<EqPreset>>()
    val selectedPresets: LiveData<List<EqPreset>> = selectedPresetsMutable

    private val pendingMutable = MutableLiveData<List<EqPreset>>()
    val pending: LiveData<List<EqPreset>> = pendingMutable

    /**
     * Chooses the branch in selectPreset: match by name across every group, or match by id among
     * the favorites only.
     */
    var showAllPresets = true
    /**
     * Set true on every tick and false in onFinish. onCleared cancels the timer only while this is
     * true.
     */
    var timerRunning = false

    private val fftDataMutable = MutableLiveData<ByteArray>()
    @JvmField
    val fftData: LiveData<ByteArray> = fftDataMutable

    /**
     * Defaults for missing keys: vibrate, visualizer, play bar, EQ controls and equalizer enabled
     * default to true, and five bands defaults to false. The visualizer default of true differs
     * from its holder's initial false. Setting .value requires the main thread.
     */
    fun loadPreferences() {
        vibrateEnabledMutable.value = preferences.getBoolean("vibrate_state", true)
        visualizerEnabledMutable.value = preferences.getBoolean("visualizer_state", true)
        playControlBarMutable.value = preferences.getBoolean("play_control_bar_state", true)
        fiveBandsMutable.value = preferences.getBoolean("five_bands_equalizer_state", false)
        eqControlsMutable.value = preferences.getBoolean("eq_controls_state", true)
        equalizerEnabledMutable.value = preferences.getBoolean("enable_equalizer", true)

        // This must run after the visualizer flag is refreshed above, because setupVisualizer
        // decides whether to build or free the Visualizer from that flag.
        setupVisualizer()
    }

    /**
     * The DAO query runs on the IO dispatcher and the caller resumes with the result copied into a
     * new mutable list. getMyBandsTen below does the same for ten-band rows.
     */
    suspend fun getMyBandsFive(): List<EqPreset> {
        return withContext(Dispatchers.IO) {
            repository.store.dao.getFiveBands().toMutableList()
        }
    }

    suspend fun getMyBandsTen(): List<EqPreset> {
        return withContext(Dispatchers.IO) {
            repository.store.dao.getTenBands().toMutableList()
        }
    }

    fun vibrate() {
        // A 50 ms vibration is posted only when vibration is explicitly enabled; null or false
        // posts nothing.
        if (vibrateEnabledMutable.value == null || vibrateEnabledMutable.value == false)
            return

        vibrationMutable.value = 50L
    }

    /**
     * Each group is copied element by element before its selected flags are set. The source lists
     * keep their own flags, and every LiveData receives a new list object.
     */
    fun selectPreset(preset: EqPreset) {
        selectedPresetMutable.value = preset
        val name = preset.name

        if (showAllPresets) {
            // mark the preset with the same name in every list
            allPresets.forEachIndexed { index, eqPreset ->
                if (eqPreset.name == name)
                    selectedIndex = index
            }
            // Example: if firstPresets holds A and B and B is chosen, presetsFiltered receives
            // [A(selected=false), B(selected=true)].
            currentPresets = ArrayList(firstPresets.map { it.copy() }).apply {
                forEach { it.selected = it.name == name }
            }
            presetsFilteredMutable.value = currentPresets

            currentPresets = ArrayList(secondPresets.map { it.copy() }).apply {
                forEach { it.selected = it.name == name }
            }
            favoritesMutable.value = currentPresets

            currentPresets = ArrayList(thirdPresets.map { it.copy() }).apply {
                forEach { it.selected = it.name == name }
            }
            recentMutable.value = currentPresets
            // Next and previous step through every group in the sheet's order, as selectedIndex does.
            currentPresets = ArrayList(allPresets)

            // In show-all mode the pending list is always reset to empty.
            pendingMutable.value = ArrayList()
        } else {
            // clear the selection everywhere, then mark the preset by id among the favorites
            currentPresets = ArrayList(firstPresets.map { it.copy() }).apply {
                forEach { it.selected = false }
            }
            presetsFilteredMutable.value = currentPresets

            currentPresets = ArrayList(secondPresets.map { it.copy() }).apply {
                forEach { it.selected = false }
            }
            favoritesMutable.value = currentPresets

            currentPresets = ArrayList(thirdPresets.map { it.copy() }).apply {
                forEach { it.selected = false }
            }
            recentMutable.value = currentPresets

            // Only the favorites are matched, and they are matched by id. If no id matches,
            // selectedPresets is not posted and selectedIndex keeps its previous value.
            currentPresets = ArrayList(favoritePresets.map { it.copy() }).apply {
                forEach {
                    it.selected = false
                    if (it.id == preset.id) {
                        it.selected = true
                        selectedIndex = indexOf(it)
                        // postValue delivers the list on the main thread later, while the three
                        // groups above were set at once.
                        selectedPresetsMutable.postValue(this)
                    }
                }
            }
        }
    }

    /**
     * Replaces the contents in place, so any holder of favoritePresets keeps seeing the same
     * ArrayList object.
     */
    fun setFavorites(list: List<EqPreset>) {
        favoritePresets.clear()
        favoritePresets.addAll(list)
    }

    fun savePreference(key: String, value: Boolean) {
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // reload just below already reads the new value.
        preferences.edit().putBoolean(key, value).apply()
        // Reloading also re-runs setupVisualizer, so any saved key recreates the Visualizer, or
        // frees it when the visualizer is switched off.
        loadPreferences()
    }

    fun setupVisualizer() {
        // Only an explicit false skips setup, and frees the Visualizer of an earlier setup; a null
        // flag, before preferences load, still proceeds.
        if (visualizerEnabledMutable.value == false) {
            stopVisualizer {}
            return
        }

        // Each setup allocates a fresh Visualizer, so the earlier one is released first and not
        // kept.
        visualizer?.release()
        try {
            // Session 0 attaches to the global output mix. The constructor can throw a
            // RuntimeException, for example when the RECORD_AUDIO permission is missing, and the
            // catch below only prints the stack trace.
            visualizer = Visualizer(0)
            visualizer?.apply {
                // Capture settings can only be changed while the Visualizer is disabled. It is
                // enabled again once the listener is attached.
                setEnabled(false)
                setCaptureSize(Visualizer.getCaptureSizeRange()[1]) // maximum size
                // The arguments ask for the maximum capture rate with waveform off and FFT on, so
                // only onFftDataCapture carries data.
                setDataCaptureListener(
                    object : Visualizer.OnDataCaptureListener {
                        override fun onFftDataCapture(
                            visualizer: Visualizer,
                            fft: ByteArray,
                            samplingRate: Int
                        ) {
                            // skip silent frames
                            val bytes = fft.sum()
                            // The check adds up the signed byte values, and a frame whose sum is
                            // exactly zero is dropped.
                            if (bytes != 0)
                                if (visualizerEnabledMutable.value == true)
                                    fftDataMutable.value = fft
                        }

                        override fun onWaveFormDataCapture(
                            visualizer: Visualizer,
                            waveform: ByteArray,
                            samplingRate: Int
                        ) {
                            print(null)
                        }
                    }, Visualizer.getMaxCaptureRate(), false, true
                )
                setEnabled(true)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    fun sendMediaKey(keyCode: Int) {
        mediaKeyMutable.value = keyCode
    }

    /**
     * bandIndex must be 0..9 for the ten-entry list; any other index throws
     * IndexOutOfBoundsException.
     */
    fun setBandLevel(bandIndex: Int, value: Int) {
        bandLevels[bandIndex] = value
    }

    /**
     * Both save helpers run synchronously on the caller's thread. The five-band one stores
     * defaultBandLevels and the ten-band one stores bandLevels.
     */
    fun saveFiveBandPreset(title: String) = SaveToRoomJob(this, title).save()

    fun saveTenBandPreset(title: String) = SaveToRoomJob(this, title).saveTen()

    @JvmField
    val openSaveSheet = MutableLiveData<Boolean>()

    fun showPresetSheet(show: Boolean) {
        presetSheetMutable.value = show
    }

    // polls whether music is playing and restarts itself when done
    val musicPollTimer = object : CountDownTimer(1000, 300) {
        override fun onTick(millisUntilFinished: Long) {
            audioManager?.let {
                musicActiveMutable.value = it.isMusicActive
            } ?: run {
                // This branch only fetches the service; the music state is posted from the next
                // tick onward.
                audioManager = getApplication<Application>()
                        .getSystemService(Context.AUDIO_SERVICE) as AudioManager
            }
            timerRunning = true
        }

        override fun onFinish() {
            timerRunning = false
            start()
        }
    }

    override fun onCleared() {
        // Between onFinish and the first tick of the restarted run, timerRunning is false, so in
        // that window the cancel is skipped.
        if (timerRunning) musicPollTimer.cancel()
    }

    /** Index into the current "My" list, stepped by HomeNewActivity's receiver. */
    var bandCount = 0

    /** Any value flips the equalizer on or off (EqualizerFragment observes it). */
    @JvmField
    val enableToggle = MutableLiveData<Boolean>()

    /** Home page index: 0 equalizer, 1 music. */
    private val pageMutable = MutableLiveData<Int>()
    val page: LiveData<Int> = pageMutable

    @JvmField
    val transitionState = MutableLiveData<Int>()

    @JvmField
    val showAdsMutable = MutableLiveData<Boolean>()
    val showAdsLiveData: LiveData<Boolean> = showAdsMutable

    /** Set when the edge-lighting screen returns, so Home re-reads the edge settings. */
    @JvmField
    val edgeSettingsChanged = MutableLiveData<Boolean>()

    @JvmField
    val requestAudioPermission = MutableLiveData<Boolean>()

    /** A drawer item id, handled by HomeNewActivity, then cleared. */
    private val navigationMutable = MutableLiveData<Int?>()
    val navigation: LiveData<Int?> = navigationMutable

    /**
     * true selects page 0 and false selects page 1.
     */
    fun showEqualizerPage(show: Boolean) {
        pageMutable.value = if (show) 0 else 1
    }

    /** The built-in presets are rebuilt from empty on every create of Home. */
    fun refreshPresets() {
        // Only currentPresets is emptied; the first, second, third, all and favorite lists are
        // untouched.
        currentPresets.clear()
    }

    /**
     * The callback runs synchronously after the release. setupVisualizer passes an empty one.
     */
    fun stopVisualizer(onStopped: () -> Unit) {
        visualizer?.release()
        visualizer = null
        onStopped()
    }

    /**
     * setValue dispatches synchronously to active observers, so they receive the id and then null.
     * An observer attached later sees only null, so the item is not delivered again, for example
     * after a rotation.
     */
    private fun navigate(id: Int) {
        navigationMutable.value = id
        navigationMutable.value = null
    }

    /**
     * Each drawer action passes its view id from R to navigate; HomeNewActivity's observer maps
     * the id to the action.
     */
    fun navPremium() = navigate(R.id.tvNavPremium)
    fun navVibrate() = navigate(R.id.tvNavVibrate)
    fun navVisualizer() = navigate(R.id.tvNavVisualizer)
    fun navPlayControlBar() = navigate(R.id.tvNavPlayControlBar)
    fun navBandsEqualizer() = navigate(R.id.tvNavBandsEqualizer)
    fun navEqControls() = navigate(R.id.tvNavEqControls)
    fun navDordaVo() = navigate(R.id.tvNavDordaVo)
    fun navPermission() = navigate(R.id.tvNavPermissionsManager)
    fun navPrivacy() = navigate(R.id.tvNavPrivacy)
    fun navQuit() = navigate(R.id.tvNavQuit)
    fun navLanguage() = navigate(R.id.tvNavLanguage)

}
