package app.ui.listeners;

import android.graphics.drawable.Drawable;

import c5.g_2;

import com.valledex.equalizerpro.ui.component.advancedsettings.AdvancedSettingsActivity;

import n4.s_2;

/**
 * The loaded drawable becomes the container background. Load failures are ignored and leave the
 * current background in place.
 */
public final class BackgroundImageListener implements g_2<Drawable> {
    public final AdvancedSettingsActivity activity;

    public BackgroundImageListener(AdvancedSettingsActivity advancedSettingsActivity) {
        this.activity = advancedSettingsActivity;
    }

    @Override
    public final void f(s_2 exception, d5.g_2 target) {
    }

    @Override
    public final void l(Object resource, Object model, l4.a_2 dataSource) {
        Drawable drawable = (Drawable) resource;
        this.activity.getBinding().container.setBackground(drawable);
    }
}
