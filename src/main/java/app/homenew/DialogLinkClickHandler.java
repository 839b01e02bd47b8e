/*
 * One click listener that serves three unrelated screens, choosing its behavior from the action
 * code fixed at construction. Code 0 flips the home screen's play-control-bar preference, code 1
 * cancels a dialog and opens a store listing, and any other code slides the search screen's bottom
 * panel out. The host and target fields are typed loosely, so each branch casts them to the
 * concrete classes it expects, and pairing a code with the wrong objects fails with a
 * ClassCastException on click.
 */
package app.homenew;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.webview.SearchOnlineActivity;

import app.databinding.EqControlsBinding;
import app.databinding.SearchBinding;
import app.ui.LocaleActivity;

public final class DialogLinkClickHandler implements View.OnClickListener {
    public final int action;
    public final LocaleActivity host;
    public final Object target;

    /**
     * The binding becomes the target, so for code 0 it must be an EqControlsBinding with a
     * HomeNewActivity host, and for any other code a SearchBinding with a SearchOnlineActivity
     * host.
     */
    public DialogLinkClickHandler(int id, ViewBinding binding, LocaleActivity activity) {
        this.action = id;
        this.host = activity;
        this.target = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeNewActivity activity = (HomeNewActivity) this.host;
                EqControlsBinding binding = (EqControlsBinding) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // Saves the opposite of the toggle's current selected state, so a selected toggle
                // stores false and an unselected one stores true; the toggle view itself is not
                // changed here.
                activity.getViewModel().savePreference("play_control_bar_state", !binding.playControlBarToggle.isSelected());
                return;
            case 1:
                Dialog dialog = (androidx.appcompat.app.AlertDialog) this.target;
                HomeNewActivity homeActivity = (HomeNewActivity) this.host;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // The dialog is cancelled before the view intent starts, so it is already gone
                // even if the launch fails.
                dialog.cancel();
                Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app");
                homeActivity.startActivity(new Intent(Intent.ACTION_VIEW, parse));
                return;
            default:
                SearchOnlineActivity searchActivity = (SearchOnlineActivity) this.host;
                SearchBinding searchBinding = (SearchBinding) this.target;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullParameter(searchBinding, "$this_with");
                Animation anim = AnimationUtils.loadAnimation(searchActivity, R.anim.anim_hide_view_bottom);
                searchBinding.flBottom.startAnimation(anim);
                return;
        }
    }

    /**
     * Fixes the code to 1, so the target is the dialog that branch cancels and the host is the
     * activity that starts the intent.
     */
    public DialogLinkClickHandler(androidx.appcompat.app.AlertDialog dialog, HomeNewActivity homeNewActivity) {
        this.action = 1;
        this.target = dialog;
        this.host = homeNewActivity;
    }
}
