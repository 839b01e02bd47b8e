/*
 * Handles the result of an upload request tied to one ANR instrument record. The record's file
 * name is passed to o_2.g only when the response has no error, has a JSON body and its "success"
 * field is true.
 */
package app.anr.log;

import androidx.activity.o_2;

import kotlin.jvm.internal.Intrinsics;

import net.Request;
import net.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnrLogUploadCallback implements Request.Callback {

    public final AnrInstrumentData instrumentData;

    public AnrLogUploadCallback(AnrInstrumentData anrInstrumentData) {
        this.instrumentData = anrInstrumentData;
    }

    @Override
    public final void onResult(Response response) {
        JSONObject json;
        Intrinsics.checkNotNullParameter(this.instrumentData, "$instrumentData");
        try {
            // A body without a "success" boolean throws JSONException, which is swallowed, so
            // nothing happens in that case.
            if (response.error == null && (json = response.jsonObject) != null && json.getBoolean("success")) {
                o_2.g(this.instrumentData.fileName);
            }
        } catch (JSONException e) {
        }
    }
}
