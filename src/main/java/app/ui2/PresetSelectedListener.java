/*
 * Reacts to a chosen preset in order. It broadcasts the preset name, shows the preset's icon with
 * a trailing arrow on the preset label and sets the label text. Only then does it apply the
 * preset's levels through the fragment.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.valledex.equalizerpro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.EqPreset;

public final class PresetSelectedListener extends Lambda implements Function1 {

    public final EqualizerFragment fragment;

    public PresetSelectedListener(EqualizerFragment equalizerFragment) {
        super(1);
        this.fragment = equalizerFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        EqPreset equalizerPreset = (EqPreset) obj;
        Intent intent = new Intent("action_update_notify_preset");
        intent.putExtra("preset_name", equalizerPreset.name);
        Context context = this.fragment.getContext();
        // getContext is null while the fragment is detached, and no broadcast is sent then.
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                applicationContext.sendBroadcast(intent);
            }
        }
        try {
            // An icon resource that cannot be found throws Resources.NotFoundException here, which
            // switches to the generic icon below.
            Drawable icon = ResourcesCompat.getDrawable(this.fragment.getResources(), equalizerPreset.iconRes, (Resources.Theme) null);
            Drawable arrow = ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.ic_rounded_triangle, (Resources.Theme) null);
            // The relative variant puts the icon at the start and the arrow at the end, swapping
            // sides in right-to-left layouts; top and bottom stay empty.
            this.fragment.getBinding().tvPreset.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, (Drawable) null, arrow, (Drawable) null);
        } catch (Resources.NotFoundException e) {
            // Fall back to the generic preset icon when the preset's icon resource is missing
            Drawable fallbackIcon = ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.ic_custom_preset, (Resources.Theme) null);
            // The arrow is looked up again in this branch; if the arrow itself is missing, this
            // lookup throws out of the handler.
            Drawable arrow = ResourcesCompat.getDrawable(this.fragment.getResources(), R.drawable.ic_rounded_triangle, (Resources.Theme) null);
            this.fragment.getBinding().tvPreset.setCompoundDrawablesRelativeWithIntrinsicBounds(fallbackIcon, (Drawable) null, arrow, (Drawable) null);
        }
        this.fragment.getBinding().tvPreset.setText(equalizerPreset.name);
        // The levels are applied last, after the label already shows the new name.
        EqualizerFragment.applyPresetLevels(this.fragment, equalizerPreset);
        return Unit.INSTANCE;
    }
}
