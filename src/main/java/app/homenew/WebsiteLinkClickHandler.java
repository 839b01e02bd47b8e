/*
 * Click listener that closes the home activity's drawer and opens a fixed policy web address with
 * a view intent, showing a short toast when no installed app can handle it.
 */
package app.homenew;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

public final class WebsiteLinkClickHandler implements View.OnClickListener {
    public final HomeNewActivity activity;

    public WebsiteLinkClickHandler(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeNewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The drawer closes before the launch is tried, so it closes even when the link cannot be
        // opened.
        activity.getBinding().drawerLayout.closeDrawers();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/")));
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught; the toast text comes from the
            // no_suitable_app_found_to_open_the_link string resource.
            Toast.makeText(activity, activity.getString(R.string.no_suitable_app_found_to_open_the_link), Toast.LENGTH_SHORT).show();
        }
    }
}
