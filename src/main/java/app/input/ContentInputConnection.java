/*
 * Wraps an InputConnection so that content the keyboard commits, such as images, is offered to a
 * DelegatingCallback first. If the callback reports it handled the content, the call stops there;
 * otherwise it goes on to the wrapped connection.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.ui.DelegatingCallback;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener callback;

    public ContentInputConnection(InputConnection inputConnection, DelegatingCallback delegatingCallback) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection.
        super(inputConnection, false);
        this.callback = delegatingCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opt) {
        InputContentInfoCompat info = null;
        // Below API 25, or with null input, the callback receives a null info.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            info = InputContentInfoCompat.wrap(inputContentInfo);
        }
        InputConnectionCompat.OnCommitContentListener callback = this.callback;
        // The field is typed as the interface but cast back to DelegatingCallback. The constructor
        // only accepts that type, so the cast holds.
        if (((DelegatingCallback) callback).onCommitContent(info, flags, opt)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opt);
    }
}
