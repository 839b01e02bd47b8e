/*
 * Bottom sheet for naming a preset before saving it. onCreateView inflates the layout and binds
 * its views. onViewCreated fills the name field with a name numbered one higher than the number
 * ending the name stored under "KEY_PRESET_NAME", and hands that name and the preferences to
 * SaveClickListener on tvSave. Its HomeNewViewModel comes from the activity's store and factory,
 * so it is the same instance other activity-scoped users get.
 */
package app.preset;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;

import app.databinding.SavePresetBinding;
import app.homenew.HomeNewViewModel;

import com.valledex.equalizerpro.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class SavePresetSheet extends BottomSheetDialogFragment {
    public static final int initialState;

    /**
     * Set in onCreateView; onViewCreated requires it to be non-null through checkNotNull.
     */
    public SavePresetBinding binding;

    public final ViewModelLazy viewModel$delegate;

    public SavePresetSheet() {
        // Store, creation extras and factory all come from requireActivity(), so reading the view
        // model while the sheet is detached throws.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeNewViewModel.class), new ViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ViewModelFactoryProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.bottom_sheet_preset_save, container, false);
        // missingId advances to each view's ID just before that view is looked up, so a null
        // lookup makes the exception name the first missing view; tvTitle is checked but not kept
        // in the binding.
        int missingId = R.id.edtNewName;
        EditText edtNewName = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtNewName);
        if (edtNewName != null) {
            missingId = R.id.tvSave;
            TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSave);
            if (tvSave != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                if (tvTitle != null) {
                    missingId = R.id.viewMessage;
                    View viewMessage = ViewBindings.findChildViewById(rootView, R.id.viewMessage);
                    if (viewMessage != null) {
                        ConstraintLayout root = (ConstraintLayout) rootView;
                        this.binding =
                                new SavePresetBinding(root, edtNewName, tvSave, viewMessage);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = this.getContext();
        Integer number = null;
        SharedPreferences prefs;
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE; with no context, prefs, the saved name and the
            // number all stay null.
            prefs = context.getSharedPreferences("Ads_Open", 0);
        } else {
            prefs = null;
        }

        String savedName;
        if (prefs != null) {
            // Before any save, the default "Preset 0" leads to the number 1.
            savedName = prefs.getString("KEY_PRESET_NAME", "Preset 0");
        } else {
            savedName = null;
        }

        List namePart;
        if (savedName != null) {
            namePart = StringsKt.split(savedName, new String[]{" "}, false, 0);
        } else {
            namePart = null;
        }

        if (namePart != null) {
            // The last space-separated part must parse as an int, otherwise Integer.parseInt
            // throws; e.g. "Preset 7" splits into ["Preset", "7"] and gives 8.
            String lastPart = (String) namePart.get(CollectionsKt.getLastIndex(namePart));
            if (lastPart != null) {
                number = Integer.parseInt(lastPart) + 1;
            }
        }

        // When number is null, concatenation writes the literal text "null" after the preset
        // string and a space.
        String textHint = this.getString(R.string.preset) + " " + number;
        SavePresetBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.nameInput.setText(textHint);
        SavePresetBinding clickBinding = this.binding;
        Intrinsics.checkNotNull(clickBinding);
        // The listener gets the same hint written into the field, not whatever the field holds at
        // click time.
        clickBinding.tvSave.setOnClickListener(new SaveClickListener(this, textHint, prefs));
    }

    static {
        initialState = 0;
    }

    /**
     * Factory provider for viewModel$delegate; it returns the activity's default
     * ViewModelProvider.Factory.
     */
    public final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelFactoryProvider(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Store provider for viewModel$delegate; it returns the activity's ViewModelStore, so the view
     * model outlives a dismissed sheet.
     */
    public final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProvider(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
            return store;
        }
    }
}
