/*
 * Keeps an equalizer notification and a full-screen edge-light overlay in step with broadcasts
 * sent inside the app. onStartCommand puts the service in the foreground with a custom
 * notification whose buttons send "action_notify_btn_click" broadcasts. notifyReceiver rebuilds
 * that notification under the same id 101 as values change, and it also switches the overlay on or
 * off. addOverlay builds the overlay from shared preferences and removeOverlay detaches it, while
 * the receiver and pollTimer decide when to call them through the shared fields overlayAdded,
 * showEdge, onHomeScreen, autoOffPending and lastMusicTime. onCreate must run first, because it
 * creates the channel, registers the receiver and starts the poll.
 */
package com.valledex.equalizerpro.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.media.AudioManager
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.valledex.equalizerpro.R
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity
import app.databinding.DordaVoBinding2

class ForegroundService : Service() {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Used both for the channel created in onCreate and by both notification builders; on Android
     * 8 and later a notification posted to a channel id that was never created is not shown.
     */
    private val channelId = "myChannel"

    /** The last update of each kind, by action. */
    private val lastUpdates = LinkedHashMap<String, Intent>()

    /**
     * Registered in onCreate and unregistered in onDestroy. The four value actions rebuild the
     * notification, and "action_update_notify" drives the overlay.
     */
    private val notifyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "action_update_notify_bass", "action_update_notify_stereo",
                "action_update_notify_preset", "action_update_notify_is_on" -> {
                    // A fresh RemoteViews holds none of the earlier settings, so the click intents
                    // and every stored value must be applied to it again before it is posted.
                    val views = RemoteViews(packageName, R.layout.layout_notify)
                    val notificationBuilder = NotificationCompat.Builder(context, channelId).apply {
                        setSmallIcon(R.drawable.ic_action_star)
                        setPriority(NotificationCompat.PRIORITY_HIGH)
                        setCustomContentView(views)
                        // The decorated style is applied only above Android 11, so API 31 and
                        // later; older versions show the custom view without the system frame.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                            setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        }
                        setContentIntent(createContentIntent())
                        setAutoCancel(false)
                    }
                    // Each button gets its own broadcast whose request code is its view id (see
                    // createButtonIntent), so each click reports which control was pressed.
                    views.setOnClickPendingIntent(R.id.ivDicBassBoost, createButtonIntent(R.id.ivDicBassBoost))
                    views.setOnClickPendingIntent(R.id.ivIncBassBoost, createButtonIntent(R.id.ivIncBassBoost))
                    views.setOnClickPendingIntent(R.id.ivDicStereo, createButtonIntent(R.id.ivDicStereo))
                    views.setOnClickPendingIntent(R.id.ivIncStereo, createButtonIntent(R.id.ivIncStereo))
                    views.setOnClickPendingIntent(R.id.ivPrevPreset, createButtonIntent(R.id.ivPrevPreset))
                    views.setOnClickPendingIntent(R.id.ivNextPreset, createButtonIntent(R.id.ivNextPreset))
                    views.setOnClickPendingIntent(R.id.ivOnOffNotify, createButtonIntent(R.id.ivOnOffNotify))
                    views.setOnClickPendingIntent(R.id.ivCancelNotify, createButtonIntent(R.id.ivCancelNotify))
                    // The views are new each time, so every value shown so far is set again.
                    lastUpdates[intent.action!!] = intent
                    // LinkedHashMap keeps each action at the position of its first insertion even
                    // when its intent is replaced. Each kind is therefore applied exactly once,
                    // and always with its newest values. For example, bass 60, then stereo 40,
                    // then bass 70 replays as bass 70 and then stereo 40.
                    for (update in lastUpdates.values) when (update.action) {
                        "action_update_notify_bass" -> {
                            val bassBoost = update.getIntExtra("bass_boost", 50)
                            views.setTextViewText(R.id.tvBassBoost, "${bassBoost}%")
                        }

                        "action_update_notify_stereo" -> {
                            val stereo = update.getIntExtra("stereo", 50)
                            views.setTextViewText(R.id.tvStereoNotify, "${stereo}%")
                        }

                        "action_update_notify_preset" -> {
                            val name = update.getStringExtra("preset_name")
                            views.setTextViewText(
                                R.id.tvPresetNameNotify,
                                name ?: context.getString(R.string.normal)
                            )
                        }

                        "action_update_notify_is_on" -> {
                            val in_on = update.getBooleanExtra("in_on", true)
                            views.setImageViewResource(
                                R.id.ivOnOffNotify,
                                if (in_on) R.drawable.ic_power else R.drawable.ic_power_disabled
                            )
                        }
                    }
                    val mNotificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Using 101, the same id passed to startForeground, replaces the foreground
                    // notification in place instead of adding a second one.
                    mNotificationManager.notify(101, notificationBuilder.build())
                }

                "action_update_notify" -> {
                    // Stored for pollTimer, which changes the overlay only while this flag is
                    // true.
                    val onHomeScreen = intent.getBooleanExtra("on_home_screen", false)
                    this@ForegroundService.onHomeScreen = onHomeScreen

                    // The extra defaults to true, yet addOverlay also reads the "edge_light_state"
                    // preference and returns early when it is false. The overlay is added only
                    // when both the extra and the preference allow it.
                    val visible = intent.getBooleanExtra("edge_light_state", true)
                    if (visible)
                        addOverlay()
                    else
                        removeOverlay()

                    if (Settings.canDrawOverlays(this@ForegroundService)) {
                        // windowManager and overlayBinding are set only inside addOverlay, so
                        // these checks skip the block until an overlay has been built once.
                        // removeOverlay only detaches the view, so the settings below can also
                        // reach a binding that is no longer on screen.
                        if (this@ForegroundService::windowManager.isInitialized &&
                            this@ForegroundService::overlayBinding.isInitialized
                        ) {
                            showEdge = intent.getBooleanExtra("show_edge", false)
                            // Alpha 0 keeps the overlay attached but invisible, so hiding the edge
                            // needs no window change.
                            overlayBinding.root.alpha = if (showEdge) 1f else 0f
                            val sharedPreferences =
                                getSharedPreferences("app_shared_preference", MODE_PRIVATE)
                            val borderTop: Float =
                                sharedPreferences.getInt("edge_border_top", 40).toFloat()
                            val borderBottom: Float =
                                sharedPreferences.getInt("edge_border_bottom", 40).toFloat()
                            val borderWidth: Float =
                                sharedPreferences.getInt("edge_width", 10).toFloat()
                            val borderSpeed: Float =
                                sharedPreferences.getInt("edge_speed", 15).toFloat()
                            val shapeId: Int =
                                sharedPreferences.getInt("edge_shape_id", R.drawable.border_style_none)
                            // Parses a ", "-separated list of ints, and blank entries become 0.
                            // For "3, , 5" the result is [3, 0, 5], and an empty preference gives
                            // [0]. An entry that is not an integer makes toInt throw
                            // NumberFormatException inside onReceive.
                            var arrayRes =
                                sharedPreferences.getString("edge_colors", "")?.split(", ")?.map {
                                    if (it.trim().isNotEmpty()) it.toInt() else 0
                                }?.toMutableList() ?: mutableListOf()
                            // On a MutableList<Int> this is remove(element), not removeAt, so only
                            // the first 0 is dropped. [3, 0, 5] becomes [3, 5], and [0] becomes an
                            // empty list.
                            arrayRes.remove(0)
                            overlayBinding.dordaVo.state = showEdge
                            overlayBinding.dordaVo.bottomRadius = borderBottom
                            overlayBinding.dordaVo.topRadius = borderTop
                            overlayBinding.dordaVo.width = borderWidth

                            overlayBinding.dordaVo.speed = borderSpeed
                            // A stored id of 0 or less leaves the current icon unchanged.
                            if (shapeId > 0) overlayBinding.dordaVo.bitmapIcon =
                                shapeId

                            // Colors are replaced only when at least four remain after the zero is
                            // removed; otherwise the view keeps its current colors.
                            if (arrayRes.size > 3) overlayBinding.dordaVo.setColors(
                                arrayRes
                            )

                            // This starts a grace window: if no music is playing, pollTimer
                            // removes the overlay once 2000 ms have passed since lastMusicTime.
                            if (showEdge) {
                                autoOffPending = true
                                lastMusicTime = System.currentTimeMillis()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The broadcast is limited to this package by setPackage. PendingIntents are matched without
     * their extras, so a shared request code would make all buttons reuse the first intent's
     * "extra_btn_clicked". Using the view id as the request code keeps them apart.
     */
    private fun createButtonIntent(id: Int): PendingIntent {
        val intent = Intent("action_notify_btn_click").apply {
            setPackage(packageName)
            putExtra("extra_btn_clicked", id)
        }
        return PendingIntent.getBroadcast(
            this,
            id,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Tapping the notification body opens HomeNewActivity. Request code 0 makes every call return
     * the same PendingIntent.
     */
    private fun createContentIntent(): PendingIntent {
        return PendingIntent.getActivity(
            this, 0, Intent(this, HomeNewActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * True when the edge effect is shown. addOverlay sets it from "enable_floating_window", and an
     * "action_update_notify" broadcast sets it from its "show_edge" extra.
     */
    private var showEdge = false
    /**
     * Does nothing without overlay permission, when an overlay is already attached, or when the
     * "edge_light_state" preference is false. Otherwise it inflates a new binding, applies the
     * stored edge settings and attaches it as a full-screen window.
     */
    fun addOverlay() {
        val hasPermissions: Boolean = Settings.canDrawOverlays(this@ForegroundService)
        if (hasPermissions) {
            if (overlayAdded) return

            val sharedPreferences = getSharedPreferences("app_shared_preference", MODE_PRIVATE)
            val visible = sharedPreferences.getBoolean("edge_light_state", true)
            if (!visible) return

            showEdge = sharedPreferences.getBoolean(
                "enable_floating_window",
                false
            )
            // overlayAdded is set before the inflate and addView, and it is the flag that stops
            // pollTimer, which ticks every 500 ms, from adding a second window.
            overlayAdded = true
            overlayBinding = DordaVoBinding2.inflate(LayoutInflater.from(this))
            val sharedPreferences1 = getSharedPreferences("app_shared_preference", MODE_PRIVATE)
            val borderTop: Float = sharedPreferences1.getInt("edge_border_top", 40).toFloat()
            val borderBottom: Float = sharedPreferences1.getInt("edge_border_bottom", 40).toFloat()
            val borderWidth: Float = sharedPreferences1.getInt("edge_width", 10).toFloat()
            val borderSpeed: Float = sharedPreferences1.getInt("edge_speed", 15).toFloat()
            val shapeId: Int = sharedPreferences1.getInt("edge_shape_id", R.drawable.border_style_none)
            var arrayRes =
                sharedPreferences1.getString("edge_colors", "")?.split(", ")?.map {
                if (it.trim().isNotEmpty()) it.toInt() else 0
            }?.toMutableList() ?: mutableListOf()

            // The color list is parsed and trimmed here exactly as in notifyReceiver.
            arrayRes.remove(0)
            overlayBinding.dordaVo.bottomRadius = borderBottom
            overlayBinding.dordaVo.topRadius = borderTop
            overlayBinding.dordaVo.width = borderWidth
            overlayBinding.dordaVo.speed = borderSpeed
            overlayBinding.dordaVo.state = showEdge
            if (shapeId > 0) overlayBinding.dordaVo.bitmapIcon = shapeId
            if (arrayRes.size > 3) overlayBinding.dordaVo.setColors(arrayRes)

            // Fetched on every add so that removeOverlay and the receiver's isInitialized checks
            // can rely on it afterwards.
            windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            windowManager.addView(overlayBinding.root, overlayParams)
        }
    }

    /**
     * Safe to call repeatedly: once overlayAdded is false, later calls do nothing. pollTimer
     * depends on this because it calls it on most idle ticks.
     */
    fun removeOverlay() {
        try {
            if (overlayAdded && this::windowManager.isInitialized && this::overlayBinding.isInitialized) {
                overlayAdded = false
                // removeViewImmediate throws IllegalArgumentException if the view is not attached
                // to the window manager. That exception is caught below and only logged.
                windowManager.removeViewImmediate(overlayBinding.root)
            }
        } catch (ignored: IllegalArgumentException) {
            ignored.printStackTrace()
        }
    }

    private lateinit var windowManager: WindowManager
    private lateinit var overlayBinding: DordaVoBinding2
    /**
     * Tracks whether overlayBinding.root is attached right now. addOverlay sets it to true and
     * removeOverlay sets it back to false.
     */
    private var overlayAdded = false

    /**
     * The window covers the whole screen and, with FLAG_NOT_TOUCHABLE and FLAG_NOT_FOCUSABLE, lets
     * touches and key input pass through to the apps below. Android 8 and later require
     * TYPE_APPLICATION_OVERLAY for this kind of window.
     */
    private val overlayParams =
        WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or WindowManager.LayoutParams.FLAG_LAYOUT_IN_OVERSCAN or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )


    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from Android 8. Older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Equalizer"
            val description = "Equalizer is enabled"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(channelId, name, importance)
            mChannel.description = description
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(mChannel)
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction("action_update_notify_bass")
        intentFilter.addAction("action_update_notify_stereo")
        intentFilter.addAction("action_update_notify_preset")
        intentFilter.addAction("action_update_notify_is_on")
        intentFilter.addAction("action_update_notify")
        // RECEIVER_NOT_EXPORTED accepts broadcasts only from this app. The filter lists exactly
        // the five actions handled in onReceive.
        ContextCompat.registerReceiver(this, notifyReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // timerActive is false on a fresh instance and becomes true only on the first tick, so
        // this start runs once per created service.
        if (!timerActive)
            pollTimer.start()
    }

    /**
     * Unregisters the receiver, detaches the overlay and stops the poll. Without these steps a
     * stopped service would keep receiving broadcasts and keep the window on screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.i("ForegroundService", "In onDestroy")
        unregisterReceiver(notifyReceiver)
        removeOverlay()
        if (timerActive)
            pollTimer.cancel()
    }

    /**
     * Only the two actions below do anything. Any other action just returns, and the service keeps
     * its current state.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        if (intent.action == "com.example.foregroundservice.action.startforeground") {
            val notificationIntent = Intent(this, HomeNewActivity::class.java)
            notificationIntent.action = "com.example.equalizer.action.main"
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE)

            val views = RemoteViews(packageName, R.layout.layout_notify)
            views.setOnClickPendingIntent(R.id.ivDicBassBoost, createButtonIntent(R.id.ivDicBassBoost))
            views.setOnClickPendingIntent(R.id.ivIncBassBoost, createButtonIntent(R.id.ivIncBassBoost))
            views.setOnClickPendingIntent(R.id.ivDicStereo, createButtonIntent(R.id.ivDicStereo))
            views.setOnClickPendingIntent(R.id.ivIncStereo, createButtonIntent(R.id.ivIncStereo))
            views.setOnClickPendingIntent(R.id.ivPrevPreset, createButtonIntent(R.id.ivPrevPreset))
            views.setOnClickPendingIntent(R.id.ivNextPreset, createButtonIntent(R.id.ivNextPreset))
            views.setOnClickPendingIntent(R.id.ivOnOffNotify, createButtonIntent(R.id.ivOnOffNotify))
            views.setOnClickPendingIntent(R.id.ivCancelNotify, createButtonIntent(R.id.ivCancelNotify))

            val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
                setSmallIcon(R.drawable.ic_action_star)
                setCustomContentView(views)
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    setStyle(NotificationCompat.DecoratedCustomViewStyle())
                }
                setContentIntent(createContentIntent())
                setAutoCancel(false)
            }
            val notification = notificationBuilder.build()
            // startForeground uses id 101, the same id that notifyReceiver passes to notify, so
            // later updates replace this notification.
            startForeground(101, notification)
            Log.i("WOW","BUILDED NOTIFICATION ")

        } else if (intent.action == "com.example.foregroundservice.action.stopforeground") {
            Log.i("ForegroundService", "Received Stop Foreground Intent")
            // Removes the notification together with foreground status and then stops the service,
            // which leads to onDestroy.
            stopForeground(true)
            stopSelf()
        }
        // If the system kills the service, it recreates it and delivers the last intent again, so
        // a start request builds the foreground notification again.
        return START_REDELIVER_INTENT
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private var autoOffPending = false
    private var lastMusicTime: Long = 0
    /**
     * Starts as true, so the poll can change the overlay before any "action_update_notify"
     * broadcast arrives.
     */
    private var onHomeScreen = true
    private var audioManager: AudioManager? = null
    /**
     * Lets onCreate and onDestroy know whether pollTimer has ticked in its current run.
     */
    private var timerActive: Boolean = false

    // Polls music playback to show or hide the edge overlay, restarting itself when finished
    private val pollTimer: CountDownTimer = object : CountDownTimer(1000, 500) {
        // Runs about every 500 ms, and only while onHomeScreen is true. Music playing adds the
        // overlay. Otherwise, with a grace window pending, the overlay is removed once 2000 ms
        // have passed since lastMusicTime. For example, a show at 10000 ms is removed at the tick
        // at or after 12000 ms. With no grace window pending, the overlay is removed at once.
        override fun onTick(millisUntilFinished: Long) {
            audioManager?.let {
                if (onHomeScreen) {
                    if (it.isMusicActive) {
                        if (!overlayAdded) addOverlay()
                    } else if (autoOffPending) {
                        if (System.currentTimeMillis() - lastMusicTime >= 2000) {
                            autoOffPending = false
                            removeOverlay()
                        }
                    } else {
                        removeOverlay()
                    }
                }
            } ?: run { audioManager = getSystemService(AUDIO_SERVICE) as AudioManager }
            timerActive = true
        }

        // Starting again from onFinish turns the 1000 ms countdown into a poll that repeats until
        // onDestroy cancels it.
        override fun onFinish() {
            timerActive = false
            start()
        }
    }

}
