/*
 * Hosts the edge-lighting settings screen and mirrors its changes onto a full-screen overlay view
 * that it adds to the window. onCreate restores slider, checkbox and toggle state from the
 * "app_shared_preference" file, attaches listener objects that call back into this activity,
 * starts the view-model loads and inflates the overlay from the same stored values. View-model
 * observers fill the style and color lists. Adapter callbacks save through the view model, update
 * the overlay and send the "action_update_notify" broadcast. onDestroy detaches the overlay from
 * the window manager.
 */
package com.valledex.equalizerpro.ui.component.dordavo

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valledex.equalizerpro.R
import app.ads.InterstitialAdManager
import app.databinding.DordaVoBinding2
import app.databinding.ActivityEdgeLightingOldBinding
import app.dordavo.ui.BorderStyleOldAdapter
import app.dordavo.ui.ClickDispatcher
import app.dordavo.ui.ColorListAdapter
import app.dordavo.ui.FloatingWindowListener
import app.dordavo.ui.EdgeValueListener
import app.dordavo.ui.TopRadiusListener
import app.dordavo.ui.EdgeSettingsViewModel
import app.dordavo.ui.BottomRadiusListener
import app.dordavo.ui.LinkRadiusCheckListener
import app.dordavo.ui.MultiClickListener
import app.dordavo.ui.MultiTaskHandler
import app.dordavo.ui.SpeedListener
import app.dordavo.ui.ToggleClickListener
import app.dordavo.ui.WidthListener
import app.ui.LocaleActivity

/**
 * Acts as the EdgeValueListener for both adapter kinds, so style taps and color add/remove events
 * from the lists land in the overrides below.
 */
class DordaVoOldActivity : LocaleActivity(), EdgeValueListener {
    companion object {
        /**
         * Scroll target used after the chosen-colors list is refreshed.
         */
        const val INITIAL_POSITION = 0
    }

    private val binding: ActivityEdgeLightingOldBinding by lazy {
        ActivityEdgeLightingOldBinding.inflate(layoutInflater)
    }

    val viewModel: EdgeSettingsViewModel by viewModels()
    private lateinit var styleAdapter: BorderStyleOldAdapter
    /**
     * Stays null until onCreate builds it, so an observer firing earlier is skipped by the
     * null-safe call.
     */
    private var colorAdapter: ColorListAdapter? = null
    private var colorSelectedAdapter: ColorListAdapter? = null

    private lateinit var windowManager: WindowManager
    /**
     * Null until onCreate inflates it, and every use goes through a safe call. It is attached to
     * the window only once per activity instance.
     */
    @JvmField var overlayView: DordaVoBinding2? = null

    /**
     * The overlay covers the whole screen but is neither touchable nor focusable, so input passes
     * to the views underneath. TRANSLUCENT lets its drawing blend over the content.
     */
    private val overlayLayoutParams =
        WindowManager.LayoutParams(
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

    /**
     * A single Intent is reused for every broadcast, so extras persist between sends. After
     * showEdge(false), later sendUpdateBroadcast calls still carry show_edge=false, and
     * "on_home_screen" stays false once onCreate sets it.
     */
    private val updateIntent = Intent("action_update_notify")

    override fun initViews() {
        setContentView(binding.root)
    }

    override fun initObservers() {
        // Each emission builds a new adapter over a three-row horizontal grid, which drops any
        // selection the old adapter held.
        viewModel.shapeList.observe(this@DordaVoOldActivity) { newList ->
            binding.presetList.layoutManager =
                GridLayoutManager(this@DordaVoOldActivity, 3, RecyclerView.HORIZONTAL, false)
            styleAdapter = BorderStyleOldAdapter(newList, this@DordaVoOldActivity)
            binding.presetList.adapter = styleAdapter
        }

        viewModel.presetColorList.observe(this@DordaVoOldActivity) { r ->
            colorAdapter?.submitColors(r)
        }

        viewModel.colorList.observe(this@DordaVoOldActivity) { newList ->
            colorSelectedAdapter?.let { adapter ->
                adapter.submitColors(newList)
                binding.bandList.scrollToPosition(INITIAL_POSITION)
                // Keeps the overlay in step with the list without waiting for the receiver of the
                // broadcast.
                overlayView?.dordaVo?.setColors(newList)
                sendUpdateBroadcast()
            }
        }

        viewModel.selectedShape.observe(this@DordaVoOldActivity) { pos ->
            if (::styleAdapter.isInitialized) {
                styleAdapter.selectedPosition = pos
                styleAdapter.notifyItemChanged(pos)
            }
        }
    }

    fun sendUpdateBroadcast() {
        // Limits delivery to receivers in this app's own package.
        updateIntent.setPackage(packageName)
        applicationContext.sendBroadcast(updateIntent)
    }

    fun showEdge(isShow: Boolean) {
        updateIntent.setPackage(packageName)
        updateIntent.putExtra("show_edge", isShow)
        applicationContext.sendBroadcast(updateIntent)

        // Changes the local overlay directly as well as notifying receivers through the broadcast.
        overlayView?.dordaVo?.drawOverApps = isShow
    }

    override fun onBorderStyleSelected(drawableId: Int) {
        // Stored under the key that onCreate reads back when it rebuilds the overlay.
        viewModel.savePreference(drawableId, "edge_shape_id")

        overlayView?.dordaVo?.bitmapIcon = drawableId

        sendUpdateBroadcast()
    }

    override fun onColorAdded(color: Int) {
        val colorList = viewModel.colorBuffer
        // Inserts at index 0, so the newest color is first. For example, adding 5 to [1, 2] gives
        // [5, 1, 2].
        colorList.add(0, color)
        viewModel.edgeColorList.value = colorList
        viewModel.saveEdgeColors()
    }

    override fun onColorRemoved(position: Int) {
        // A negative position is ignored. A position past the end would make removeAt throw.
        if (position < 0) {
            return
        }

        val colorList = viewModel.colorBuffer
        colorList.removeAt(position)
        viewModel.edgeColorList.value = colorList
        viewModel.saveEdgeColors()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 99 is handled. The checkbox is set from the current overlay permission
        // rather than from the result code.
        if (requestCode == 99) {
            binding.checkBoxLeft.isChecked = Settings.canDrawOverlays(this)
            viewModel.savePreference(binding.checkBoxLeft.isChecked, "enable_floating_window")

            sendUpdateBroadcast()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val prefs = getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE)
        binding.sliderThree.progress = prefs.getInt("edge_border_top", 40)
        binding.sliderOne.progress = prefs.getInt("edge_border_bottom", 40)
        // The width slider is zero-based while the stored width is not. A stored 10 gives progress
        // 9, and the label adds 1 back to show 10.
        binding.sliderFour.progress = prefs.getInt("edge_width", 10) - 1
        binding.sliderTwo.progress = prefs.getInt("edge_speed", 15)

        val linkTopBottom = prefs.getBoolean("link_top_radius", false)
        binding.checkBoxRight.isChecked = linkTopBottom
        // With the radii linked, the bottom slider copies the top value and is disabled, so only
        // the top slider drives both.
        if (linkTopBottom) {
            binding.sliderOne.progress = binding.sliderThree.progress
            binding.sliderOne.isEnabled = false
        }
        val onOff = prefs.getBoolean("edge_light_state", true)
        binding.bandIconRight.isSelected = onOff

        binding.checkBoxLeft.isChecked = prefs.getBoolean("enable_floating_window", false)
        // Asks receivers to show the edge at start only when both the floating-window option and
        // the on state are set.
        if (binding.checkBoxLeft.isChecked && binding.bandIconRight.isSelected) {
            updateIntent.setPackage(packageName)
            updateIntent.putExtra("show_edge", true)
            applicationContext.sendBroadcast(updateIntent)
        }

        binding.apply {
            labelThree.text = sliderThree.progress.toString()
            labelOne.text = sliderOne.progress.toString()
            labelFour.text = (sliderFour.progress + 1).toString()
            labelTwo.text = sliderTwo.progress.toString()

            // Listeners are attached after the initial progress values are assigned, so restoring
            // those values does not trigger them.
            sliderThree.setOnSeekBarChangeListener(
                TopRadiusListener(
                    binding,
                    this@DordaVoOldActivity
                )
            )
            sliderOne.setOnSeekBarChangeListener(
                BottomRadiusListener(
                    binding,
                    this@DordaVoOldActivity
                )
            )
            sliderFour.setOnSeekBarChangeListener(
                WidthListener(
                    binding,
                    this@DordaVoOldActivity
                )
            )
            sliderTwo.setOnSeekBarChangeListener(
                SpeedListener(
                    binding,
                    this@DordaVoOldActivity
                )
            )
            checkBoxRight.setOnCheckedChangeListener(
                LinkRadiusCheckListener(
                    binding,
                    this@DordaVoOldActivity
                )
            )

            bandIconLeft.setOnClickListener(ClickDispatcher(0, this@DordaVoOldActivity))
            bandIconRight.setOnClickListener(
                ToggleClickListener(
                    0,
                    binding,
                    this@DordaVoOldActivity
                )
            )
            checkBoxLeft.setOnClickListener(
                MultiClickListener(
                    this@DordaVoOldActivity,
                    0,
                    binding
                )
            )
            checkBoxLeft.setOnCheckedChangeListener(
                FloatingWindowListener(
                    binding,
                    this@DordaVoOldActivity,
                )
            )
        }

        // These loads feed the observers set up in initObservers. The color adapters are created
        // just below, and the colorList observer skips its work while its adapter is null.
        viewModel.loadPresetColors()
        viewModel.loadEdgeColors()
        viewModel.loadEdgeShapes()

        // The preset palette uses a two-row horizontal grid, while the chosen colors use a single
        // row.
        binding.effectList.layoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        colorAdapter = ColorListAdapter(mutableListOf(), this, false)
        binding.effectList.adapter = colorAdapter

        binding.bandList.layoutManager = GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
        colorSelectedAdapter = ColorListAdapter(mutableListOf(), this, true)
        binding.bandList.adapter = colorSelectedAdapter

        if (overlayView == null) {
            overlayView = DordaVoBinding2.inflate(LayoutInflater.from(this)).apply {
                val top = prefs.getInt("edge_border_top", 40).toFloat()
                val bottom = prefs.getInt("edge_border_bottom", 40).toFloat()
                val width = prefs.getInt("edge_width", 10).toFloat()
                val speed = prefs.getInt("edge_speed", 15).toFloat()
                val styleId =
                    prefs.getInt("edge_shape_id", R.drawable.border_style_none)
                val showEdge = prefs.getBoolean("enable_floating_window", false)
                val onOff = prefs.getBoolean("edge_light_state", true)
                val colors = prefs.getString("edge_colors", "")
                // Stored colors are ", "-separated ints; blank entries become 0 and are dropped
                val listColors = colors?.split(", ")?.map {
                    if (it.trim().isNotEmpty()) it.toInt() else 0
                }?.toMutableList() ?: mutableListOf()
                // Removes the first element equal to 0, not the element at index 0.
                listColors.remove(0)

                dordaVo.bottomRadius = bottom
                dordaVo.topRadius = top
                dordaVo.width = width
                dordaVo.speed = speed
                dordaVo.drawOverApps = showEdge
                dordaVo.state = onOff

                // Keeps the overlay's own default icon when the stored id is not positive.
                if (styleId > 0) {
                    dordaVo.bitmapIcon = styleId
                }

                // Colors are applied only when more than three are stored. With exactly three, the
                // overlay keeps its defaults.
                if (listColors.size > 3) {
                    dordaVo.setColors(listColors)
                }

                // This is the only assignment of windowManager, which is why onDestroy checks
                // whether it is initialized.
                windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                windowManager.addView(this.root, overlayLayoutParams)
            }
        }

        updateIntent.setPackage(packageName)
        updateIntent.putExtra("on_home_screen", false)
        applicationContext.sendBroadcast(updateIntent)

        // Back presses go through this callback instead of the default finish.
        onBackPressedDispatcher.addCallback(backPressCallback)
    }

    @JvmField val backPressCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The interstitial manager is given a MultiTaskHandler to run along with the ad.
                InterstitialAdManager.Holder.instance.showInterstitial(
                    this@DordaVoOldActivity,
                    MultiTaskHandler(0, this@DordaVoOldActivity)
                )
            }
        }

    override fun onDestroy() {
        // If the window manager rejects a removal with IllegalArgumentException, the trace is
        // printed and super.onDestroy still runs.
        try {
            if (::windowManager.isInitialized) {
                overlayView?.let { view ->
                    windowManager.removeViewImmediate(view.root)
                    windowManager.removeView(view.root)
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        super.onDestroy()
    }
}
