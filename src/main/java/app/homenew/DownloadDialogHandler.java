/*
 * Holds one target object that two unrelated callbacks use. As a cursor function, apply walks each
 * row of a query result and records the row's count as dropped events under the row's transport
 * name. As an activity result callback on the home screen, onActivityResult reads the send_result
 * string from an OK result. For the music player case it inflates and shows a custom dialog whose
 * two cards either close it or open the store page; all other strings return without touching the
 * screen. The target must be an SQLiteEventStore for apply and a HomeNewActivity for
 * onActivityResult.
 */
package app.homenew;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.ui.listeners.PermissionClickListener;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadDialogHandler implements ActivityResultCallback, SQLiteEventStore.Function {

    public final Object target;

    public DownloadDialogHandler(Object obj) {
        this.target = obj;
    }

    // Each cursor row holds a dropped-event count and its transport name.
    @Override
    public Object apply(Object obj) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(eventStore);
        while (cursor.moveToNext()) {
            // Column 0 is read as the count and column 1 as the name, so the query feeding this
            // cursor has to select them in that order. An empty cursor records nothing and still
            // returns null.
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, transportName);
        }
        return null;
    }

    @Override
    public void onActivityResult(Object obj) {
        String result;
        HomeNewActivity this$0 = (HomeNewActivity) this.target;
        ActivityResult it = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Cancelled results are ignored, as are results with no data or no "send_result" extra.
        if (it.getResultCode() == Activity.RESULT_OK) {
            Intent data = it.getData();
            // The assignment inside the condition reads the extra only when data exists. A missing
            // intent and a missing extra both end here.
            if (data == null || (result = data.getStringExtra("send_result")) == null) {
                return;
            }
            // A string switch compares with equals. A value that matches none of the cases falls
            // to default and does nothing.
            switch (result) {
                case "show_download_dialog_2":
                    System.out.print((Object) null);
                    return;
                case "show_download_dialog_1":
                    String message = this$0.getString(R.string.you_need_to_instal_music_player_to_use_the_equalizer);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.you_n…yer_to_use_the_equalizer)");
                    String cancelText = this$0.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
                    AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
                    // Inflating with a null parent and attachToRoot false gives a detached view
                    // tree that the dialog then owns.
                    View inflate = this$0.getLayoutInflater().inflate(R.layout.dialog_choise_mussic, (ViewGroup) null, false);
                    // viewId is reassigned before each lookup, so when a lookup returns null the
                    // exception below names the view that was missing. For example, a missing
                    // tvMsg leaves viewId at R.id.tvMsg.
                    int viewId = R.id.cvDownload;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, viewId);
                    if (cardView != null) {
                        viewId = R.id.cvOrder;
                        CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, viewId);
                        if (cardView2 != null) {
                            viewId = R.id.tvMsg;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                            if (textView != null) {
                                viewId = R.id.tvOther;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                if (textView2 != null) {
                                    // The root is cast to LinearLayout, so the layout's root
                                    // element must be one, or this line throws ClassCastException.
                                    builder.setView((LinearLayout) inflate);
                                    AlertDialog dialog = builder.create();
                                    // The window exists once the dialog is created. A transparent
                                    // background lets the layout's own card shapes show instead of
                                    // the default dialog frame.
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    textView2.setText(cancelText);
                                    // The order card's behaviour lives in PermissionClickListener
                                    // with kind 2 and this dialog. The download card uses
                                    // CategoryClickListener kind 0 with this activity as owner,
                                    // which dismisses the dialog and opens the store page.
                                    cardView2.setOnClickListener(new PermissionClickListener(2, dialog));
                                    cardView.setOnClickListener(new CategoryClickListener(dialog, this$0, 0));
                                    textView.setText(message);
                                    dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                    // This is reached only when one of the four lookups returned null.
                    // getResourceName turns the id held in viewId into its full resource name for
                    // the message.
                    String resourceName = inflate.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                case "show_visualizer_dialog":
                    System.out.print((Object) null);
                    return;
                default:
                    return;
            }
        }
    }
}
