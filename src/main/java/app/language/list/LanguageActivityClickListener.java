/*
 * Forwards every click on the view it is attached to into setLanguage on the LanguageActivity
 * given at construction. The clicked view itself is ignored.
 */
package app.language.list;

import android.view.View;

import com.valledex.equalizerpro.ui.component.language.LanguageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageActivityClickListener implements View.OnClickListener {
    public final LanguageActivity activity;

    public LanguageActivityClickListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = LanguageActivity.initialIndex;
        LanguageActivity activity = this.activity;
        // A null activity passed to the constructor is caught only here, when a click arrives, and
        // throws instead of reaching setLanguage.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setLanguage();
    }
}
