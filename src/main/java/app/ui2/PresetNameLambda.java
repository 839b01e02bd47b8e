package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import com.valledex.equalizerpro.R;
import com.google.android.gms.internal.ads.k5_2;
import g0.f_2;
import hc.Unit;
import qc.Function1;
import rc.Intrinsics;
import rc.Lambda;

public final class PresetNameLambda extends Lambda implements Function1 {
    public final EqualizerFragment owner;

    public PresetNameLambda(EqualizerFragment equalizerFragment) {
        super(1);
        this.owner = equalizerFragment;
    }

    @Override
    public final Object invoke(Object ob) {
        String it = (String) ob;
        Intent intent = new Intent("action_update_notify_preset");
        intent.putExtra("preset_name", it);
        EqualizerFragment equalizerFragment = this.owner;
        // The name is broadcast before the label changes, and the label then shows that same
        // string.
        equalizerFragment.a0().sendBroadcast(intent);
        Context context = equalizerFragment.r();
        Drawable drawable = null;
        // Without a context the start drawable stays null, so the label has no leading icon but
        // still gets the arrow and the text.
        if (context != null) {
            Object lock = e0.a_2.a;
            drawable = e0.a_2.b_2.b(context, R.drawable.ic_custom_preset);
        }
        Resources resources = equalizerFragment.v();
        ThreadLocal<TypedValue> threadLocal = f_2.a;
        Drawable rightDraw = f_2.a_2.a(resources, R.drawable.ic_rounded_triangle, null);
        equalizerFragment.getBinding().tvPresetName.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, rightDraw, null);
        equalizerFragment.getBinding().tvPresetName.setText(it);
        ImageView imageView = equalizerFragment.getBinding().ivSavePreset;
        Intrinsics.d(imageView, "binding.ivSavePreset");
        k5_2.t(imageView);
        return Unit.INSTANCE;
    }
}
