package app.preset;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.ads.bl0;

import common.CommonUtils;
import dispatch.DispatcherPool;
import runtime.Intrinsics;
import runtime.ObjectRef;

/**
 * Handles the Save tap on SavePresetSheet. The hint and prefs are taken when the listener is
 * created; prefs is null if the sheet had no context then.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final String hint;
    public final SharedPreferences prefs;
    public final SavePresetSheet sheet;

    public SaveClickListener(final SavePresetSheet sheet, final String hint, final SharedPreferences prefs) {
        this.sheet = sheet;
        this.hint = hint;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(View it) {
        SharedPreferences prefs = this.prefs;
        int state = SavePresetSheet.initialState;
        final SavePresetSheet owner = this.sheet;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        String textHint = this.hint;
        Intrinsics.checkNotNullParameter(textHint, "$textHint");
        // A new holder is made on each click, so separate clicks never share a name holder.
        ObjectRef currentName = new ObjectRef();

        // The name check is handed to SaveNameCheckCoroutine with a scope built on
        // DispatcherPool.background.
        bl0.i(CommonUtils.createScope(DispatcherPool.background), null, new SaveNameCheckCoroutine(owner, currentName, textHint, prefs, null), 3);
    }
}
