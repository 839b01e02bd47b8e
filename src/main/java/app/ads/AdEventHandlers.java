/*
 * Groups five unrelated, stateless callbacks in one class, and each works only on its argument. d
 * reports a paid-event value to Adjust as ad revenue. f returns s8.l_2.e(null), apply always
 * throws a timeout exception, and c looks up the installing package. b reads a JSON object into a
 * pa.d_2 that needs three string fields.
 */
package app.ads;

import android.content.Context;
import android.util.JsonReader;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.internal.ads.kv;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;

public final class AdEventHandlers implements z6.m_2, qa.a_2.a_3, s8.h_2, u6.r_2.a_2, kb.g_2.a_2 {
    /**
     * The value is divided by one million, so 1500000 reports 1.5 with value.a as the second
     * argument. The division is done in double.
     */
    @Override
    public void d(z6.g_2 value){
        // "admob_sdk" is the revenue source passed to Adjust.
        AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
        revenue.setRevenue(value.b / 1000000.0, value.a);
        Adjust.trackAdRevenue(revenue);
    }

    @Override
    public s8.i_2 f(Object result){
        return s8.l_2.e(null);
    }

    @Override
    public Object apply(Object input){
        // Never returns normally; because the input is cast to Throwable while the exception is
        // built, a non-Throwable input ends in ClassCastException instead.
        throw new v6.a_2(
                "Timed out while trying to acquire the lock.", (Throwable) input
        );
    }

    @Override
    public String c(Context context) {
        // PackageManager returns null here when no installer is recorded for this package.
        String s = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer becomes the empty string; only a non-null name reaches
        // FirebaseCommonRegistrar.a.
        return s != null ? FirebaseCommonRegistrar.a(s) : "";
    }

    @Override
    public Object b(JsonReader reader) throws IOException{
        ab.d_2 encoder = qa.a_2.a;
        reader.beginObject();
        String arch = null;
        String libraryName = null;
        String buildId = null;
        // Keys may come in any order, unknown keys are skipped, and a repeated key keeps its last
        // value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "arch":
                    arch = reader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                case "libraryName":
                    libraryName = reader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                case "buildId":
                    buildId = reader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Each absent field appends its name with a leading space; with arch and libraryName
        // absent the message becomes "Missing required properties: arch libraryName".
        String str = "";
        if (arch == null) {
            str = " arch";
        }
        if (libraryName == null) {
            str = str.concat(" libraryName");
        }
        if (buildId == null) {
            str = kv.c(str, " buildId");
        }
        // An empty list means all three fields were read, so the constructor gets only non-null
        // strings.
        if (str.isEmpty()) {
            return new pa.d_2(arch, libraryName, buildId);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }
}
