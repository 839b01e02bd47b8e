/*
 * Glide listener that sets a successfully loaded drawable as the background of the activity's
 * flDish view. Both callbacks return false, so Glide still carries out its own handling. On
 * failure that means its error path, and on success it also delivers the resource to the target.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.valledex.equalizerpro.ui.component.advancedsettings.AdvancedSettingsActivity;


public final class BackgroundImageListener implements RequestListener<Drawable> {
    public final AdvancedSettingsActivity activity;

    public BackgroundImageListener(AdvancedSettingsActivity advancedSettingsActivity) {
        this.activity = advancedSettingsActivity;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // This runs for each resource that becomes ready, so a later load replaces the earlier
        // background.
        this.activity.getBinding().flDish.setBackground(drawable);
        return false;
    }
}
