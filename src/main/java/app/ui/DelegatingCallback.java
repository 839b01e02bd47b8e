/*
 * One adapter serves several callback interfaces by forwarding each call to a single stored
 * target. Each method casts target to the type it needs: a fragment, a premium activity, a locale
 * activity, a View or a d_2. An instance therefore works only for the callback that matches the
 * object it was built with, and any other call fails with ClassCastException. The methods share no
 * state besides that target.
 */
package app.ui;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.y1_2;

import app.ads.InterstitialAdManager;
import app.provider.ResultProvider;
import app.ui.music.RightMusicFragment;

import com.android.billingclient.api.BillingResult;
import com.valledex.equalizerpro.ui.component.premium.PremiumActivity;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import u6.d_2;

public final class DelegatingCallback implements InterstitialAdManager.ShowCallback, ResultProvider.Supplier, InputConnectionCompat.OnCommitContentListener, ActivityResultCallback, h3.a_2 {
    /**
     * The object the chosen callback acts on. It is set once in the constructor and never
     * reassigned.
     */
    public final Object target;

    public DelegatingCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object result) {
        RightMusicFragment fragment = (RightMusicFragment) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        int i = RightMusicFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK. Cancelled results, or results without a data URI, show
        // nothing. Otherwise the returned URI is shown as a short toast (duration 0).
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    Toast.makeText(fragment.requireContext(), data.toString(), 0).show();
                }
            }
        }
    }

    public void handleBillingResult(BillingResult billingResult) {
        final PremiumActivity activity = (PremiumActivity) this.target;
        int none = PremiumActivity.NONE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // 0 is BillingResponseCode.OK, and any other response leaves the preferences untouched.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        // Marks the user as premium and turns ads off, using apply(), which writes asynchronously.
        // The follow-up work is posted through runOnUiThread, so this method may be called from
        // any thread.
        SharedPreferences.Editor editor = activity.getSharedPreferences("app_shared_preference", 0).edit();
        editor.putBoolean("prefs_premium_key", true).apply();
        SharedPreferences.Editor editor2 = activity.getSharedPreferences("Ads_Open", 0).edit();
        editor2.putBoolean("is_enable_ads", false).apply();
        activity.runOnUiThread(new y1_2(activity, 1));
    }

    /**
     * Performs the back navigation that LocaleActivity deferred when its home button started an
     * interstitial.
     */
    @Override
    public void onFinished() {
        LocaleActivity activity = (LocaleActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        boolean atLeastApi25 = Build.VERSION.SDK_INT >= 25;
        // Flag 1 asks for a read permission on the content URI.
        if (atLeastApi25 && (flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return false;
            }
            // unwrap() yields the platform InputContentInfo. It is stored in a copy of the extras,
            // so the Bundle passed in is never modified.
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // Wraps the content URI in a ClipData with source 2, which is
        // ContentInfoCompat.SOURCE_INPUT_METHOD, and adds the link URI and the extras. When no
        // permission was requested, bundle is passed through as received and may be null.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns the part the view did not consume. A null result means
        // everything was accepted, so the method reports true.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public Object create() {
        // Supplies whatever the target's b() returns.
        return ((d_2) this.target).b();
    }
}
