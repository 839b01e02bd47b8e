/*
 * Handles a tap on the sheet's tvSave view by starting a background coroutine that checks the
 * suggested preset name from SavePresetSheet.
 */
package app.preset;

import android.content.SharedPreferences;
import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
        // Each click launches a separate coroutine in a newly built scope, so repeated taps run
        // independent checks.
        SharedPreferences prefs = this.prefs;
        int state = SavePresetSheet.initialState;
        final SavePresetSheet owner = this.sheet;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        String textHint = this.hint;
        Intrinsics.checkNotNullParameter(textHint, "$textHint");
        // A new BooleanRef, false at start, is made per click and handed to saveNameCheck with the
        // sheet, hint and preferences; prefs is null when the sheet had no context.
        Ref.BooleanRef nameExist = new Ref.BooleanRef();

        // The name check runs in a scope built on Dispatchers.IO.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveNameCheckCoroutineKt.saveNameCheck(owner, nameExist, textHint, prefs, continuation));
    }
}
