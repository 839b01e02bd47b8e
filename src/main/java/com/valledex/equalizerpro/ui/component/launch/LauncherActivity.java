/*
 * Splash screen that decides when and where the app moves on after launch. onCreate hides the
 * system bars, starts loading keyed settings with defaults parsed from an XML resource, counts
 * launches in shared preferences, and queues a background consent-information request.
 * ScheduleCallback is passed into RemoteConfigConnector and ConsentListenerHolder, and is also
 * invoked directly when consentInformation.a() is true. When its second argument is true, it sets
 * up ads at most once per activity. It then calls scheduleNextScreen at most once, guarded by
 * nextScreenScheduled. scheduleNextScreen posts a StartupRunnable after a delay, and the two
 * navigate methods pick the target activity from the permissions already granted.
 */
package com.valledex.equalizerpro.ui.component.launch;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.startup.ConsentListenerHolder;
import startup.DelayedStartup;
import app.startup.RemoteConfigConnector;
import app.startup.StartupHelper;
import app.startup.StartupRunnable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionNewActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.bgstudio.ads.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.z30;
import com.google.android.gms.internal.ads.zl;

import app.ads.ActivityLauncher;
import app.ads.InterstitialAdManager;
import app.ads.LogTags;
import app.ads.NativeAdManager;
import ads.RewardedAdCallback;

import g7.q2_2;
import g7.r2_2;
import g7.r_2;
import g7.s2;

import ia.q;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import l8.m1_2;
import l8.n1_2;
import l8.u_2;

import lb.f_2;

import app.databinding.NativeAdBinding;

import mb.g_2;
import mb.h_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import s8.l_2;

import app.ui.LocaleActivity;
import app.ui.StatusBarHelper;

import z6.o_2;

public final class LauncherActivity extends LocaleActivity {

    public static final int INITIAL_STATE = 0;

    /**
     * Assigned only by initViews after every required child view is found; it holds the root,
     * flProgress, ivLauncher, ivProgress and tvAppName.
     */
    public NativeAdBinding binding;

    /**
     * Read from "Ads_Open"/"entry_open_app" plus one and written back in onCreate, so a fresh
     * install gives 1. It is passed to ActivityLauncher.start, and when it equals 1
     * ScheduleCallback uses a fixed 3000 ms delay.
     */
    public int entryOpenCount;

    /**
     * getAndSet(true) lets only the first callback run with initAds true set up ads, even if the
     * callback fires from a consent listener and from onCreate.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    /**
     * Set by scheduleNextScreen before it posts; ScheduleCallback checks it so repeated
     * invocations schedule the next screen at most once.
     */
    public boolean nextScreenScheduled;

    /**
     * Before each lookup, the nested checks move missingId to the view about to be looked up. On
     * the first null result, the exception therefore names exactly the view that failed. The
     * Guideline and tvAction are only checked for presence and are not stored in the binding.
     */
    @Override
    public final void initViews() {
        View view = getLayoutInflater().inflate(R.layout.activity_launcher, null, false);
        int missingId = R.id.flProgress;
        FrameLayout flProgress = (FrameLayout) e.a_2.e(view, R.id.flProgress);
        if (flProgress != null) {
            missingId = R.id.guiY43;
            if ((Guideline) e.a_2.e(view, R.id.guiY43) != null) {
                missingId = R.id.ivLauncher;
                ImageView ivLauncher = (ImageView) e.a_2.e(view, R.id.ivLauncher);
                if (ivLauncher != null) {
                    missingId = R.id.ivProgress;
                    ImageView ivProgress = (ImageView) e.a_2.e(view, R.id.ivProgress);
                    if (ivProgress != null) {
                        missingId = R.id.tvAction;
                        if ((TextView) e.a_2.e(view, R.id.tvAction) != null) {
                            missingId = R.id.tvAppName;
                            TextView tvAppName = (TextView) e.a_2.e(view, R.id.tvAppName);
                            if (tvAppName != null) {
                                // Reached only when all six lookups succeed; the inflated root
                                // itself is the ConstraintLayout.
                                ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new NativeAdBinding(root, flProgress, ivLauncher, ivProgress, tvAppName);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                setContentView(root);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the failing id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initObservers() {
    }

    /**
     * HomeNewActivity is chosen only when recording audio, drawing overlays and posting
     * notifications are all allowed. If any one is missing, FirstPermissionActivity is started
     * instead. Both paths pass entryOpenCount to ActivityLauncher.start.
     */
    public final void navigateToNextScreen() {
        boolean granted =
                android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO");
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so it counts as granted.
        boolean hasNotificationPermission = Build.VERSION.SDK_INT < 33 ||
                android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS");
        boolean hasOverlayPermission = Settings.canDrawOverlays(this);

        if (granted && hasOverlayPermission && hasNotificationPermission) {
            Intent intentGoHome = new Intent(this, HomeNewActivity.class);
            ActivityLauncher.start(entryOpenCount, this, intentGoHome);
        } else {
            Intent intentGoFirst = new Intent(this, FirstPermissionActivity.class);
            ActivityLauncher.start(entryOpenCount, this, intentGoFirst);
        }
    }

    /**
     * Checks only RECORD_AUDIO, where 0 equals PackageManager.PERMISSION_GRANTED; overlay and
     * notification permissions play no part in this route.
     */
    public final void navigateToNewPermissionScreen() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
            Intent intentGoHome = new Intent(this, HomeNewActivity.class);
            ActivityLauncher.start(entryOpenCount, this, intentGoHome);
        } else {
            Intent intentGoFirst = new Intent(this, FirstPermissionNewActivity.class);
            ActivityLauncher.start(entryOpenCount, this, intentGoFirst);
        }
    }

    /**
     * Marks nextScreenScheduled first and bumps "open_app_count" in "app_shared_preference". It
     * then posts a StartupRunnable that carries whether the language screen should be re-shown.
     * Which navigate method runs afterwards is decided inside StartupRunnable.
     */
    public final void scheduleNextScreen(long delay) {
        boolean showLanguage;
        Ref.BooleanRef reShowLanguage = new Ref.BooleanRef();
        this.nextScreenScheduled = true;
        NativeAdManager.Holder.instance.getClass();
        long languageScreenCase = f_2.b().c("language_screen_case");
        int openAppCount = 0;
        // Mode 0 is Context.MODE_PRIVATE. If no preferences come back, openAppCount stays 0 and is
        // not stored.
        SharedPreferences sharedPreferences = getSharedPreferences("app_shared_preference", 0);
        if (sharedPreferences != null) {
            // A stored value of 4 becomes 5 and is saved, so each call counts one more launch.
            openAppCount = sharedPreferences.getInt("open_app_count", 0) + 1;
            sharedPreferences.edit().putInt("open_app_count", openAppCount).apply();
        }
        // The language screen is shown again on the configured launch when the case is 2
        if (openAppCount != (int) f_2.b().c("times_to_re_show_language") || languageScreenCase != 2L) {
            // Either mismatch keeps the language screen hidden. For example, with
            // times_to_re_show_language 3 and language_screen_case 2, only the third counted
            // launch sets true. Launches 1, 2, 4 and later fall here, as does any case value other
            // than 2.
            showLanguage = false;
        } else {
            showLanguage = true;
        }
        // The result travels to StartupRunnable inside a Ref.BooleanRef holder rather than as a
        // plain boolean.
        reShowLanguage.element = showLanguage;
        // The runnable executes on the UI thread once delay milliseconds have passed.
        new Handler(Looper.getMainLooper()).postDelayed(new StartupRunnable(this, 0, reShowLanguage), delay);
    }

    /**
     * Order matters here. Window flags go first, then the settings fetch, then the launch count.
     * scheduleCallback must exist before the consent helpers receive it, and the direct invoke at
     * the end runs only after the consent request has been queued.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // The layout draws behind the system bars, which stay hidden; a swipe shows them only
        // transiently.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        View decorView = window.getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        insetsController.hide(WindowInsetsCompat.Type.systemBars());

        // Used below as the first argument of the .n continuations.
        final q unit = q.INSTANCE;

        f_2 configManager = f_2.b();
        Intrinsics.checkNotNullExpressionValue(configManager, "getInstance()");

        lb.k_2.a_2 builder = new lb.k_2.a_2();
        builder.a = 0L;
        lb.k_2 fetchSettings = new lb.k_2(builder);

        lb.d_2 configInitTask = new lb.d_2(configManager, fetchSettings);
        Executor executor = configManager.c;
        l_2.c(configInitTask, executor);

        // Read the bundled Remote Config defaults from XML
        Context context = configManager.a;
        // Collects key/value string pairs from the XML. A repeated key overwrites the earlier
        // value because HashMap.put replaces it.
        HashMap<String, String> defaultsMap = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // START_TAG remembers the current tag name, TEXT stores into key or value for that
                // tag, and the END_TAG of "entry" commits the pair. For example,
                // <entry><key>k</key><value>v</value></entry> yields k→v. An entry lacking either
                // part logs a warning and is dropped.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaultsMap.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Reset after each entry so a value from one entry cannot pair with
                            // the key of the next.
                            key = null;
                            value = null;
                        }
                        // Cleared on every closing tag, so text between tags, such as whitespace,
                        // is not taken as a key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        g_2 defaultConfigs = null;
        try {
            JSONArray emptyArray = new JSONArray();
            JSONObject emptyObject = new JSONObject();
            // The string pairs become a JSONObject, which is handed to g_2 together with the empty
            // array, the empty object and 0L.
            JSONObject configs = new JSONObject(defaultsMap);
            defaultConfigs = new g_2(configs, g_2.g, emptyArray, emptyObject, 0L);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            // On failure defaultConfigs stays null, so the d call below is skipped and no defaults
            // are stored.
            l_2.e(null);
        }
        if (defaultConfigs != null) {
            configManager.f.d(defaultConfigs).n(unit, new h4.c_2());
        }

        // Fetch and activate the remote values
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = configManager.g;

        // Falls back to b_2.i when no interval has been saved under that key.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.b_2.i);
        // The copy means the added fetch-type header does not alter fetchHandler.h itself.
        HashMap hashMap = new HashMap(fetchHandler.h);
        hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        // After fetchHandler.e.b() completes, h_2 runs on fetchHandler.c with the interval and
        // headers. Two continuations follow, and a StartupHelper listener is then registered
        // against this activity.
        fetchHandler.e.b()
                .h(fetchHandler.c, new h_2(fetchHandler, minimumFetchInterval, hashMap))
                .n(unit, new p1.d_2(5))
                .n(executor, new t3.a_2(5, configManager))
                .b(this, new StartupHelper());

        StatusBarHelper.setColor(this, R.color.splash_statusbar_color, false);
        // Here DelayedStartup gets true after 400 ms; ScheduleCallback later posts the same
        // runnable with false.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedStartup(this, true), 400L);

        // Stored 0 on a first launch gives 1, which is written back so the next launch reads 2.
        this.entryOpenCount = getSharedPreferences("Ads_Open", 0).getInt("entry_open_app", 0) + 1;
        getSharedPreferences("Ads_Open", 0).edit().putInt("entry_open_app", this.entryOpenCount).apply();

        // A two-argument function: the delay in milliseconds as a Number and whether to set up ads
        // as a Boolean. super(2) declares that arity. Every call reapplies the status bar colour
        // and posts DelayedStartup(false) before the ads and scheduling steps.
        final class ScheduleCallback extends Lambda<Object> implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object delayValue, Object initAdsValue) {
                // Arguments arrive as Object; a non-Number delay or non-Boolean flag throws
                // ClassCastException, and a null flag throws NullPointerException on unboxing.
                long longValue = ((Number) delayValue).longValue();
                boolean booleanValue = (Boolean) initAdsValue;
                LauncherActivity activity = LauncherActivity.this;

                StatusBarHelper.setColor(activity, R.color.splash_statusbar_color, false);
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedStartup(activity, false), 400L);

                LauncherActivity launcherActivity = LauncherActivity.this;
                if (booleanValue) {
                    // Ads are set up only once
                    if (launcherActivity.adsInitialized.getAndSet(true)) {
                        // This early return also skips the scheduling step, so a repeated ads-true
                        // call never reaches scheduleNextScreen.
                        return Unit.INSTANCE;
                    }
                    InterstitialAdManager interstitialAdManager =
                            InterstitialAdManager.Holder.instance;
                    Application application = launcherActivity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    s2 s2Var = s2.b();

                    // If s2Var.c or s2Var.d is already set under the lock, break initAds skips the
                    // whole block. Otherwise c is set before leaving the lock, so a concurrent
                    // caller sees it and skips.
                    Object lock = s2Var.a;
                    initAds:
                    {
                        synchronized (lock) {
                            if (s2Var.c) {
                                break initAds;
                            }
                            if (s2Var.d) {
                                break initAds;
                            }
                            s2Var.c = true;
                        }
                        // A RemoteException from the first three calls is logged and the remaining
                        // steps still run under s2Var.e.
                        synchronized (s2Var.e) {
                            try {
                                s2Var.a(application);
                                s2Var.f.R0(new r2_2(s2Var));
                                s2Var.f.Z0(new iu());
                            } catch (RemoteException e2) {
                                z30.h("MobileAdsSettingManager initialization failed", e2);
                            }
                            pk.a(application);
                            startInit:
                            {
                                // If zl.a.d() and the flag read for pk.N8 are both true, the work
                                // goes to r30.a. Otherwise, if zl.b.d() and that flag are true, it
                                // goes to r30.b. Every other case runs s2Var.d(application) on the
                                // calling thread.
                                if ((Boolean) zl.a.d()) {
                                    fk fkVar = pk.N8;
                                    if ((Boolean) r_2.d.c.a(fkVar)) {
                                        z30.b("Initializing on bg thread");
                                        r30.a.execute(new h3.q(s2Var, application));
                                        break startInit;
                                    }
                                }
                                if ((Boolean) zl.b.d()) {
                                    fk fkVar2 = pk.N8;
                                    if ((Boolean) r_2.d.c.a(fkVar2)) {
                                        r30.b.execute(new q2_2(s2Var, application));
                                    } else {
                                        z30.b("Initializing on calling thread");
                                        s2Var.d(application);
                                    }
                                } else {
                                    z30.b("Initializing on calling thread");
                                    s2Var.d(application);
                                }
                            }
                        }
                    }

                    // The list is cleared and filled with exactly the one id string before being
                    // wrapped in o_2 for MobileAds.a.
                    ArrayList list = new ArrayList<>();
                    List testDeviceIds = CollectionsKt.listOf("A209475606B05E2BDF988495DD250BE6");
                    list.clear();
                    list.addAll(testDeviceIds);
                    MobileAds.a(new o_2(list));

                    // The interstitial manager is set up first. A new AppOpenManager is then
                    // stored on it, and enable() is called only when "is_show_open_ads" is true.
                    interstitialAdManager.setup(application);

                    AppOpenManager value = new AppOpenManager(application);
                    interstitialAdManager.appOpenManager = value;

                    if (f_2.b().a("is_show_open_ads")) {
                        value.enable();
                    }

                    LogTags logTags = LogTags.Holder.instance;
                    z6.e_2.a_2 adRequestBuilder = new z6.e_2.a_2();
                    z6.e_2 adRequest = new z6.e_2(adRequestBuilder);

                    // The rewarded ad is loaded with the unit id from this string resource, an ad
                    // request built from a fresh builder, and a RewardedAdCallback holding
                    // logTags.
                    String string = application.getString(R.string.id_admob_rewarded_test);
                    Intrinsics.checkNotNullExpressionValue(string, "{\n            context.ge\u2026_rewarded_test)\n        }");

                    q7.b_2.b(application, string, adRequest, new RewardedAdCallback(logTags));

                    String string2 = application.getString(R.string.event_applovin);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.event_applovin)");
                    // Adjust records an event whose token is the event_applovin string resource.
                    Adjust.trackEvent(new AdjustEvent(string2));
                }
                // Scheduling runs whether or not ads were just set up. The first-ever launch waits
                // 3000 ms; later launches use the delay argument, e.g. 5000 from the direct invoke
                // below.
                if (!launcherActivity.nextScreenScheduled) {
                    if (launcherActivity.entryOpenCount == 1) {
                        launcherActivity.scheduleNextScreen(3000L);
                    } else {
                        launcherActivity.scheduleNextScreen(longValue);
                    }
                }
                return Unit.INSTANCE;
            }

            public ScheduleCallback() {
                super(2);
            }
        }

        final ScheduleCallback scheduleCallback = new ScheduleCallback();

        y9.a_2.a_3 builder2 = new y9.a_2.a_3(this);
        builder2.c = 1;
        builder2.a.add("1C12114417013F4DDA02A9A2A2E09786");
        builder2.a();

        y9.d_2.a_2 builder3 = new y9.d_2.a_2();
        builder3.a = false;
        y9.d_2 consentRequestParameters = new y9.d_2(builder3);

        // RemoteConfigConnector and ConsentListenerHolder both receive scheduleCallback, so either
        // path can trigger the shared callback.
        l8.h1_2 consentInformation = u_2.a(this).b();
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(activity)");
        RemoteConfigConnector remoteConfigConnector =
                new RemoteConfigConnector(this, consentInformation, scheduleCallback);

        ConsentListenerHolder consentListenerHolder =
                new ConsentListenerHolder(scheduleCallback);
        // consentInformation.d is set under its lock before the update request is queued.
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }
        // Request a consent information update in the background
        n1_2 consentManager = consentInformation.b;
        // The request runs on consentManager.c with both listeners, and onCreate returns without
        // waiting for it.
        consentManager.c.execute(new m1_2(consentManager, this, consentRequestParameters, remoteConfigConnector, consentListenerHolder));

        // When consentInformation.a() already holds, the callback runs at once with 5000 ms and
        // ads enabled. Later listener calls are then limited by adsInitialized and
        // nextScreenScheduled.
        if (consentInformation.a()) {
            scheduleCallback.invoke(5000L, Boolean.TRUE);
        }
    }
}
