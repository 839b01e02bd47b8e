/*
 * Shows a chosen EqPreset on the music page and tells the notification about it. The preset name
 * goes out in an "action_update_notify_preset" broadcast. tvPresetName then gets the preset's own
 * icon at the start, a triangle at the end and the name as its text.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import app.model.EqPreset;
import com.valledex.equalizerpro.R;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PresetNotifyLambda extends Lambda implements Function1 {
    public final HomeMusicFragment owner;

    public PresetNotifyLambda(HomeMusicFragment homeMusicFragment) {
        super(1);
        this.owner = homeMusicFragment;
    }

    @Override
    public final Object invoke(Object ob) {
        EqPreset preset = (EqPreset) ob;
        HomeMusicFragment this$0 = this.owner;
        Intent intent = new Intent("action_update_notify_preset");
        intent.putExtra("preset_name", preset.name);
        Context context = this$0.getContext();
        // The broadcast is skipped without an exception when the fragment has no context or the
        // application context is null.
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                applicationContext.sendBroadcast(intent);
            }
        }
        // Both drawables are set in a single call, so if the icon lookup throws, tvPresetName
        // keeps its old drawables until the catch block sets new ones.
        try {
            Resources resources = this$0.getResources();
            Drawable icon = ResourcesCompat.getDrawable(resources, preset.iconRes, null);
            Drawable arrow = ResourcesCompat.getDrawable(this$0.getResources(), R.drawable.ic_rounded_triangle, null);
            this$0.getBinding().tvPresetName.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, (Drawable) null, arrow, (Drawable) null);
        } catch (Resources.NotFoundException unused) {
            // Fall back to the custom preset icon when the preset's icon resource is missing
            Resources resources = this$0.getResources();
            Drawable fallbackIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_custom_preset, null);
            Drawable drawable = ResourcesCompat.getDrawable(this$0.getResources(), R.drawable.ic_rounded_triangle, null);
            this$0.getBinding().tvPresetName.setCompoundDrawablesRelativeWithIntrinsicBounds(fallbackIcon, (Drawable) null, drawable, (Drawable) null);
        }
        // Set after the try/catch, so the name updates whether or not the preset's icon resolved.
        this$0.getBinding().tvPresetName.setText(preset.name);
        return Unit.INSTANCE;
    }
}
