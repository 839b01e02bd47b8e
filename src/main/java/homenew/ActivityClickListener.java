/*
 * Click handler that calls setLanguage on the held dark language activity for every click,
 * whichever view was clicked.
 */
package homenew;

import android.view.View;

import com.valledex.equalizerpro.ui.component.language.LanguageDarkActivity;

/**
 * The dark language screen's confirm button: applies the chosen language.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final LanguageDarkActivity activity;
    /**
     * Stored at construction; onClick does not read it.
     */
    public final int kind;

    public ActivityClickListener(LanguageDarkActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.activity.setLanguage();
    }
}
