/*
 * Holds the save-preset views, a name EditText, a save TextView and a message View, all set once
 * through the constructor; getRoot returns the ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The save-preset sheet, bottom_sheet_preset_save.
 */
public final class SavePresetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final View viewMessage;

    /**
     * The views are stored as references and no text is captured, so reading nameInput later
     * returns whatever has been typed by that time.
     */
    public SavePresetBinding(@NonNull ConstraintLayout root, @NonNull EditText nameInput, @NonNull TextView tvSave, @NonNull View viewMessage) {
        this.root = root;
        this.nameInput = nameInput;
        this.tvSave = tvSave;
        this.viewMessage = viewMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
