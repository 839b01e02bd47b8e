/*
 * Reacts to a new preset name on the equalizer screen. It broadcasts the name for the
 * notification, shows it in tvPreset with the custom-preset icon at the start and a triangle at
 * the end, and hides the save-preset button.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.valledex.equalizerpro.R;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        // requireContext throws IllegalStateException when the fragment is not attached, and in
        // that case the whole update stops here.
        equalizerFragment.requireContext().sendBroadcast(intent);
        Context context = equalizerFragment.getContext();
        Drawable drawable = null;
        // If getContext returns null, the start drawable stays null and tvPreset shows only the
        // triangle.
        if (context != null) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_custom_preset);
        }
        Resources resources = equalizerFragment.getResources();
        Drawable rightDraw = ResourcesCompat.getDrawable(resources, R.drawable.ic_rounded_triangle, null);
        // Relative placement puts the icon at the start and the triangle at the end, so their
        // sides swap in right-to-left layouts. Intrinsic bounds let each drawable size itself.
        equalizerFragment.getBinding().tvPreset.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, rightDraw, null);
        equalizerFragment.getBinding().tvPreset.setText(it);
        ImageView imageView = equalizerFragment.getBinding().ivSavePreset;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSavePreset");
        // Hidden on every call, whatever the name is.
        imageView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
