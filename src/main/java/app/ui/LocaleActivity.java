/*
 * Base activity that applies the saved app language to its context and routes the toolbar home
 * button through an interstitial ad. Subclasses supply initViews and initObservers. onCreate calls
 * them in that order, after the superclass has run, so views exist before observers bind to them.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;

import java.util.Locale;

public abstract class LocaleActivity extends AppCompatActivity {
    public abstract void initObservers();

    public abstract void initViews();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        initObservers();
    }

    // Applies the saved app language, falling back to English.
    @Override
    public final void attachBaseContext(Context context) {
        String str;
        Resources resources;
        SharedPreferences sharedPreferences = context == null ? null : context.getSharedPreferences("app_shared_preference", 0);
        Locale locale = null;
        // The stored language code becomes the Locale; for example, "fr" gives new Locale("fr"). A
        // null context leaves locale null until the fallback below.
        if (sharedPreferences != null && (str = sharedPreferences.getString("key_app_language", "en")) != null) {
            locale = new Locale(str);
        }
        if (locale == null) {
            locale = new Locale("en");
        }
        // Copies the current configuration so only the locale changes. Locale.setDefault also
        // changes the process-wide default. With a null context, super receives null.
        Configuration configuration = new Configuration((context == null || (resources = context.getResources()) == null) ? null : resources.getConfiguration());
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        Context createConfigurationContext = context != null ? context.createConfigurationContext(configuration) : null;
        super.attachBaseContext(createConfigurationContext);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            String tag = InterstitialAdManager.TAG;
            // Shows the ad with a callback whose onFinished presses back. The method still returns
            // the superclass result immediately.
            InterstitialAdManager.Holder.instance.showInterstitial(this, new DelegatingCallback(this));
        }
        return super.onOptionsItemSelected(item);
    }
}
