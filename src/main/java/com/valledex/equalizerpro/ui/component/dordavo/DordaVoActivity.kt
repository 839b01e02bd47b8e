/*
 * Runs the edge lighting settings screen and a live preview of the effect. It reads saved radius,
 * width, speed, shape, color and on/off values from the "app_shared_preference" store into seek
 * bars, check boxes and color lists. It also applies those values to a full-screen overlay added
 * through the WindowManager. Adapter callbacks reach the EdgeValueListener overrides, which update
 * EdgeSettingsViewModel; its LiveData observers then refresh the adapters and the overlay. Changes
 * also send the shared "action_update_notify" broadcast, limited to this app's package. The
 * overlay is added once in onCreate and removed in onDestroy.
 */
package com.valledex.equalizerpro.ui.component.dordavo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DordaVoBinding
import app.databinding.DordaVoBinding2
import app.dordavo.ui.BorderStyleAdapter
import app.dordavo.ui.ColorListAdapter
import app.dordavo.ui.EdgeSettingsViewModel
import app.dordavo.ui.EdgeValueListener
import app.dordavo.ui.DordaVoClickListener
import app.dordavo.ui.OverlayToggleClickListener
import app.dordavo.ui.OverlayPermissionClickListener
import app.dordavo.ui.FloatingWindowCheckListener
import app.dordavo.ui.LinkedRadiusCheckListener
import app.dordavo.ui.TopRadiusSeekListener
import app.dordavo.ui.BottomRadiusSeekListener
import app.dordavo.ui.WidthSeekListener
import app.dordavo.ui.SpeedSeekListener
import app.ads.NativeAdManager
import app.ui.LocaleActivity
import androidx.viewbinding.ViewBindings
import com.valledex.equalizerpro.R

/**
 * The border style and color adapters are built with this activity as their listener, so their
 * selection, add and remove events land in the overrides below.
 */
class DordaVoActivity: LocaleActivity(), EdgeValueListener {

    companion object {
        /**
         * New colors are inserted into the color buffer at this index, and the selected-color list
         * scrolls back to it, so the newest color stays in view.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Built on first access. It inflates the layout, checks that each listed child exists (even
     * ones the binding does not keep) and passes the kept views to DordaVoBinding. A missing view
     * throws NullPointerException naming its resource, so a layout mismatch fails on first use.
     */
    val binding: DordaVoBinding by lazy {
        val root = layoutInflater.inflate(R.layout.activity_edge_lighting, null, false)

        // Finds a required child view, failing with the missing view's resource name
        fun required(parent: View, id: Int): View =
            ViewBindings.findChildViewById<View>(parent, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )

        val cbAlowOtherApp = required(root, R.id.cbAlowOtherApp) as CheckBox
        val cbLinkTopRadius = required(root, R.id.cbLinkTopRadius) as CheckBox
        val flAllowedOtherApp = required(root, R.id.flAllowedOtherApp) as FrameLayout
        val ivBack = required(root, R.id.ivBack) as ImageView
        // These views are only checked for presence; no reference to them is kept.
        required(root, R.id.ivBackground)
        required(root, R.id.ivBackgroundBorderSetting)
        required(root, R.id.ivBorderStyle)
        required(root, R.id.ivBottomRadius)
        val ivOnOff = required(root, R.id.ivOnOff) as ImageView
        required(root, R.id.ivSpeed)
        required(root, R.id.ivTopRadius)
        required(root, R.id.ivWidth)
        required(root, R.id.llBottomRadius)
        required(root, R.id.llSpeed)
        val nativeAds = required(root, R.id.nativeAds)
        // The ad container is looked up inside nativeAds, not at the root, so it must be a child
        // of that view.
        required(nativeAds, R.id.native_ad_container)
        val rvBorderStyle = required(root, R.id.rvBorderStyle) as RecyclerView
        val rvLightingColor = required(root, R.id.rvLightingColor) as RecyclerView
        val rvLightingColorSelected = required(root, R.id.rvLightingColorSelected) as RecyclerView
        val seekbarBottomRadius = required(root, R.id.seekbarBottomRadius) as SeekBar
        val seekbarSpeed = required(root, R.id.seekbarSpeed) as SeekBar
        val seekbarTopRadius = required(root, R.id.seekbarTopRadius) as SeekBar
        val seekbarWidth = required(root, R.id.seekbarWidth) as SeekBar
        required(root, R.id.tvBorderSetting)
        required(root, R.id.tvBorderStyle)
        val tvBottomRadiusValue = required(root, R.id.tvBottomRadiusValue) as TextView
        required(root, R.id.tvLightingColor)
        val tvSpeedValue = required(root, R.id.tvSpeedValue) as TextView
        val tvTapToActive = required(root, R.id.tvTapToActive) as TextView
        required(root, R.id.tvTittle)
        val tvTopRadiusValue = required(root, R.id.tvTopRadiusValue) as TextView
        val tvWidthValue = required(root, R.id.tvWidthValue) as TextView
        val view = required(root, R.id.view)
        val viewBorderStyle = required(root, R.id.viewBorderStyle)
        val viewLineBottom = required(root, R.id.viewLineBottom)

        // The cast requires the layout's top element to be a FrameLayout, and the arguments are
        // positional, so their order must match the DordaVoBinding constructor.
        DordaVoBinding(
            root as FrameLayout,
            cbAlowOtherApp,
            cbLinkTopRadius,
            flAllowedOtherApp,
            ivBack,
            ivOnOff,
            rvBorderStyle,
            rvLightingColor,
            rvLightingColorSelected,
            seekbarBottomRadius,
            seekbarSpeed,
            seekbarTopRadius,
            seekbarWidth,
            tvBottomRadiusValue,
            tvSpeedValue,
            tvTapToActive,
            tvTopRadiusValue,
            tvWidthValue,
            view,
            viewBorderStyle,
            viewLineBottom
        )
    }
    val viewModel: EdgeSettingsViewModel by viewModels()
    /**
     * The observers check isInitialized before using these adapters. An emission that comes before
     * an adapter exists is then skipped instead of throwing UninitializedPropertyAccessException.
     */
    private lateinit var colorAdapter: ColorListAdapter
    private lateinit var colorSelectedAdapter: ColorListAdapter
    private lateinit var styleAdapter: BorderStyleAdapter

    /**
     * Set only when the overlay is added, which is why onDestroy checks isInitialized.
     */
    private lateinit var windowManager: WindowManager
    /**
     * Preview binding; its dordaVo view receives each setting change handled here. It is null
     * until onCreate inflates it.
     */
    @JvmField var overlayView: DordaVoBinding2? = null
    /**
     * Full-screen translucent window that takes neither focus nor touches, so the preview draws
     * over the screen while input reaches the views underneath.
     */
    private val overlayLayoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_APPLICATION,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
        PixelFormat.TRANSLUCENT
    )
    /**
     * One Intent is reused for every broadcast. Extras put on it stay, so later
     * sendUpdateBroadcast calls still carry the last show_edge and on_home_screen values.
     */
    private val updateIntent = Intent("action_update_notify")
    /**
     * Back always returns RESULT_OK with an empty Intent and finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val intent = Intent()
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Reading binding.root here triggers the lazy inflation and view checks.
     */
    override fun initViews() {
        setContentView(binding.root)
    }

    override fun initObservers() {
        viewModel.shapeListData.observe(this) { list ->
            val layoutManager = GridLayoutManager(this, 3, RecyclerView.HORIZONTAL, false)
            binding.rvBorderStyle.apply {
                this.layoutManager = layoutManager
                styleAdapter = BorderStyleAdapter(list, this@DordaVoActivity)
                this.adapter = styleAdapter
            }
        }

        viewModel.presetColorData.observe(this) { list ->
            if (::colorAdapter.isInitialized) {
                colorAdapter.submitColors(list)
            }
        }

        viewModel.edgeColorList.observe(this) { list ->
            if (::colorSelectedAdapter.isInitialized) {
                colorSelectedAdapter.submitColors(list)
                // New colors go in at index 0, so scrolling there shows the latest one.
                binding.rvLightingColorSelected.scrollToPosition(DEFAULT_POSITION)

                // onColorAdded and onColorRemoved rely on this observer to update the overlay
                // preview and notify receivers.
                overlayView?.dordaVo?.setColors(list)
                sendUpdateBroadcast()
            }
        }

        viewModel.selectedShapeData.observe(this) { position ->
            if (::styleAdapter.isInitialized) {
                styleAdapter.selectedPosition = position
                // Only the item at the new position is redrawn.
                styleAdapter.notifyItemRangeChanged(position, 1)
            }
        }
    }

    fun sendUpdateBroadcast() {
        // Setting the package keeps the broadcast inside this app.
        updateIntent.setPackage(packageName)
        applicationContext.sendBroadcast(updateIntent)
    }

    fun showFloatingWindow(show: Boolean) {
        updateIntent.setPackage(packageName)
        // This extra stays on updateIntent after the call.
        updateIntent.putExtra("show_edge", show)
        applicationContext.sendBroadcast(updateIntent)
        overlayView?.dordaVo?.drawOverApps = show
    }

    override fun onBorderStyleSelected(id: Int) {
        // Stored under edge_shape_id, the key onCreate reads to restore the overlay icon.
        viewModel.savePreference(
            id,
            "edge_shape_id",
        )
        overlayView?.dordaVo?.setBitmapIcon(id)
        sendUpdateBroadcast()
    }

    override fun onColorAdded(color: Int) {
        // Mutates the view model's buffer in place, then reassigns it to edgeColorList so the
        // observer refreshes the list, overlay and receivers before saving. For example, buffer
        // [A, B] plus C gives [C, A, B].
        val list = viewModel.colorBuffer.also {
            it.add(DEFAULT_POSITION, color)
        }
        viewModel.edgeColorList.value = list
        viewModel.saveEdgeColors()
    }

    override fun onColorRemoved(position: Int) {
        // A negative position, such as RecyclerView.NO_POSITION (-1), returns before removeAt
        // could throw.
        if(position < 0) return
        val list = viewModel.colorBuffer.also {
            it.removeAt(position)
        }
        viewModel.edgeColorList.value = list
        viewModel.saveEdgeColors()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 99 re-reads the overlay permission instead of using resultCode. Setting
        // isChecked also fires the FloatingWindowCheckListener when the value changes.
        if (requestCode == 99) {
            binding.cbAlowOtherApp.isChecked = Settings.canDrawOverlays(this)
            viewModel.savePreference(binding.cbAlowOtherApp.isChecked, "enable_floating_window")
            sendUpdateBroadcast()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // load saved preference
        val pre = this.getSharedPreferences(
            "app_shared_preference",
            Context.MODE_PRIVATE
        )

        // With nothing saved, the defaults are radius 40, width 10 and speed 15.
        binding.seekbarTopRadius.progress = pre.getInt("edge_border_top", 40)
        binding.seekbarBottomRadius.progress = pre.getInt("edge_border_bottom", 40)
        // The width bar is offset by one: a stored width of 10 gives progress 9, and the label
        // adds 1 back, so progress 0 means width 1.
        binding.seekbarWidth.progress = pre.getInt("edge_width", 10) - 1
        binding.seekbarSpeed.progress = pre.getInt("edge_speed", 15)

        val isChecked = pre.getBoolean("link_top_radius", false)
        binding.cbLinkTopRadius.isChecked = isChecked
        // When linked, the bottom radius copies the top value and its bar is disabled, leaving the
        // top bar to drive both.
        if (isChecked) {
            binding.seekbarBottomRadius.progress = binding.seekbarTopRadius.progress
            binding.seekbarBottomRadius.isEnabled = false
        }

        // Lighting defaults to on, and the label offers the opposite action.
        val lightingState = pre.getBoolean("edge_light_state", true)
        binding.ivOnOff.isSelected = lightingState
        if (lightingState) binding.tvTapToActive.text = getString(R.string.tap_to_inactive)
        else binding.tvTapToActive.text = getString(R.string.tap_to_active)
        binding.cbAlowOtherApp.isChecked = pre.getBoolean("enable_floating_window", false)

        // show_edge is sent at start only when floating over other apps and lighting are both on.
        val flagEdge = binding.cbAlowOtherApp.isChecked && binding.ivOnOff.isSelected
        if (flagEdge) {
            updateIntent.setPackage(packageName)
            updateIntent.putExtra("show_edge", true)
            applicationContext.sendBroadcast(updateIntent)
        }

        binding.tvTopRadiusValue.text = "${binding.seekbarTopRadius.progress}"
        binding.tvBottomRadiusValue.text = "${binding.seekbarBottomRadius.progress}"
        binding.tvWidthValue.text = "${binding.seekbarWidth.progress + 1}"
        binding.tvSpeedValue.text = "${binding.seekbarSpeed.progress}"

        // Listeners are attached after the saved values are set, so restoring progress does not
        // fire them.
        binding.seekbarTopRadius.setOnSeekBarChangeListener(TopRadiusSeekListener(binding, this))
        binding.seekbarBottomRadius.setOnSeekBarChangeListener(BottomRadiusSeekListener(binding, this))
        binding.seekbarWidth.setOnSeekBarChangeListener(WidthSeekListener(binding, this))
        binding.seekbarSpeed.setOnSeekBarChangeListener(SpeedSeekListener(binding, this))

        binding.cbLinkTopRadius.setOnCheckedChangeListener(LinkedRadiusCheckListener(binding, this))
        binding.ivBack.setOnClickListener(DordaVoClickListener(this, 0))
        binding.ivOnOff.setOnClickListener(OverlayToggleClickListener(this, 0, binding))
        binding.cbAlowOtherApp.let {
            it.setOnClickListener(OverlayPermissionClickListener(this, 0, binding))
            it.setOnCheckedChangeListener(FloatingWindowCheckListener(binding, this))
        }

        // These loads feed the LiveData observed in initObservers.
        viewModel.loadEdgeShapes()
        viewModel.loadPresetColors()
        viewModel.loadEdgeColors()

        // Preset colors sit in a two-row horizontal grid, and the chosen colors in one row.
        val colorLayoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        binding.rvLightingColor.layoutManager = colorLayoutManager
        // Both color adapters start empty and are filled by the presetColorData and edgeColorList
        // observers.
        colorAdapter = ColorListAdapter(ArrayList(), this, false)
        binding.rvLightingColor.adapter = colorAdapter

        val selectedLayoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        binding.rvLightingColorSelected.layoutManager = selectedLayoutManager
        colorSelectedAdapter = ColorListAdapter(ArrayList(), this, true)
        binding.rvLightingColorSelected.adapter = colorSelectedAdapter

        // The overlay is inflated and added only while overlayView is still null.
        if (overlayView == null) {
            overlayView = DordaVoBinding2.inflate(LayoutInflater.from(this))
            var listColor = mutableListOf<Int>()
            with(pre) {
                // The overlay uses raw stored values, so width here is the saved 10, not the bar's
                // progress of 9.
                val topRadius = getInt("edge_border_top", 40).toFloat()
                val bottomRadius = getInt("edge_border_bottom", 40).toFloat()
                val width = getInt("edge_width", 10).toFloat()
                val speed = getInt("edge_speed", 15).toFloat()
                val iconId = getInt("edge_shape_id", R.drawable.border_style_none)
                val toggleFloating = getBoolean("enable_floating_window", false)
                val state = getBoolean("edge_light_state", true)
                val colorCode = getString("edge_colors", "")
                // Colors are stored as one string joined with ", ". Blank pieces become 0, and
                // remove(0) drops the first element equal to 0, not index 0. So the default ""
                // gives [0] and then an empty list. A non-numeric piece makes toInt throw
                // NumberFormatException.
                colorCode?.split(", ")?.map {
                    if (it.trim().isEmpty()) 0 else it.toInt()
                }?.let {
                    listColor = it.toMutableList()
                    listColor.remove(0)
                }
                overlayView!!.dordaVo.apply {
                    setBottomRadius(bottomRadius)
                    setTopRadius(topRadius)
                    setWidth(width)
                    setSpeed(speed)
                    drawOverApps = toggleFloating
                    setState(state)
                    // Only a positive saved id is applied as the shape icon.
                    if (iconId > 0)
                        this.setBitmapIcon(iconId)
                    // Saved colors replace the overlay's own only when more than three are stored.
                    if (listColor.size > 3) {
                        this.setColors(listColor)
                    }
                }
            }

            // Kept in a field so onDestroy can remove the same view from the same manager.
            windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            windowManager.addView(overlayView!!.root, overlayLayoutParams)
        }

        updateIntent.setPackage(packageName)
        // Tells receivers that this screen, not the home screen, is showing; the extra also stays
        // on updateIntent.
        updateIntent.putExtra("on_home_screen", false)
        applicationContext.sendBroadcast(updateIntent)

        NativeAdManager.Holder.instance.loadNativeAd(this, null, "screen_edge_lighting")
        // From here on, back presses go to onBackPressedCallback.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onDestroy() {
        try {
            // windowManager is only set if the overlay was added, so this check avoids
            // UninitializedPropertyAccessException.
            if (::windowManager.isInitialized) {
                overlayView?.let {
                    // An IllegalArgumentException, thrown when the view is not attached to the
                    // window manager, is caught and printed so that super.onDestroy still runs.
                    windowManager.removeViewImmediate(it.root)
                    windowManager.removeView(it.root)
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
