/*
 * Shows three preset pages in a ViewPager2 with a CustomIndicator tied to it. The view binding is
 * created the first time getBinding is called and then reused. onCreateView wires the pager
 * adapter and indicator before returning the binding's root.
 */
package app.preset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.PresetFragmentBinding;

import com.valledex.equalizerpro.ui.component.customview.CustomIndicator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresetFragment extends Fragment {
    public static final int initialPosition;

    public final Lazy bindingHolder;

    public PresetFragment() {
        // Runs at most once, on the first bindingHolder.getValue(); it inflates with this
        // fragment's getLayoutInflater rather than the inflater passed to onCreateView, and
        // without a parent container.
        final class BindingInitializer extends Lambda implements Function0 {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PresetFragmentBinding.inflate(PresetFragment.this.getLayoutInflater());
            }
        }

        // The binding is inflated on first access through lazy, using this fragment's layout
        // inflater.
        this.bindingHolder = LazyKt.lazy(new BindingInitializer());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.getBinding().viewPagerPreset.setAdapter(new PresetPagerAdapter(this.requireActivity()));
        CustomIndicator indicator = this.getBinding().indicator;
        ViewPager2 viewPager = this.getBinding().viewPagerPreset;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPagerPreset");
        indicator.setViewPager(viewPager);
        // The count 3 matches PresetPagerAdapter's pageCount, so the indicator shows one tab per
        // page.
        this.getBinding().indicator.setTabCount(3);
        FrameLayout root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Returns the same binding instance on every call after the first.
     */
    public final PresetFragmentBinding getBinding() {
        return (PresetFragmentBinding) bindingHolder.getValue();
    }

    static {
        initialPosition = 0;
    }
}
