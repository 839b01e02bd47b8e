/*
 * One class that plays four roles, chosen by constructor and recorded in variant. Variant 0 is a
 * plain two-value pair with value-based equals, hashCode and toString. Variant 1 holds an es0 in
 * second and a fixed name in first; c() reads the es0's field d and, when it is set, calls its e
 * with that name. Variant 2 holds a th2 and a string, and variant 3 holds a callback and a
 * synchronized map. Every other interface method is empty or returns null, and variants other than
 * 0 use identity equality and hashing.
 */
package app.model;

import android.view.MotionEvent;

import callbacks.EventCallback;

import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.q81;
import com.google.android.gms.internal.ads.th2;
import com.google.android.gms.internal.ads.uh2;
import com.google.android.gms.internal.ads.zo0;

import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public final class ObjectPair implements an, q81 {

    // Selects the role of this instance; only variant 0 acts as a value pair in equals, hashCode and toString.
    public final int variant;

    /**
     * Mutable. Its type depends on the variant: a name, a th2, a callback, or any value for
     * variant 0.
     */
    public Object first;

    public Object second;

    /**
     * Variant 0 starts with both members null; callers assign first and second directly.
     */
    public ObjectPair() {
        this.variant = 0;
    }

    public ObjectPair(es0 mediaView) {
        this.variant = 1;
        this.second = mediaView;
        this.first = "_videoMediaView";
    }

    public ObjectPair(th2 listener, String htmlContent) {
        this.variant = 2;
        this.first = listener;
        this.second = htmlContent;
    }

    public ObjectPair(EventCallback callback) {
        this.variant = 3;
        // Wrapping the HashMap makes each single map call synchronized, but it does not lock
        // across a sequence of calls.
        this.second = Collections.synchronizedMap(new HashMap());
        this.first = callback;
    }

    @Override
    public final void c() {
        // Only variant 1 keeps an es0 in second. A variant 0 pair with a null second throws
        // NullPointerException here, and variant 2's string fails the cast.
        zo0 target = ((es0) this.second).d;
        if (target != null) {
            target.e((String) this.first);
        }
    }

    @Override
    public final JSONObject a() {
        return null;
    }

    @Override
    public final JSONObject b() {
        return null;
    }

    @Override
    public final void d(MotionEvent motionEvent) {
    }

    @Override
    public final void e(Object obj) {
        uh2 value = (uh2) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.variant) {
            case 0:
                // Matches another ObjectPair, itself included, by its members.
                if (obj instanceof ObjectPair) {
                    ObjectPair pair = (ObjectPair) obj;
                    Object pairFirst = pair.first;
                    Object pairSecond = pair.second;
                    // Each member is compared with == first, so two null members match. Pair(null,
                    // "a") equals Pair(null, "a"), but Pair("a", null) does not equal Pair(null,
                    // "a").
                    return (pairFirst == this.first || (pairFirst != null && pairFirst.equals(this.first)))
                            && (pairSecond == this.second || (pairSecond != null && pairSecond.equals(this.second)));
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                Object firstValue = this.first;
                int secondHash = 0;
                int firstHash = firstValue == null ? 0 : firstValue.hashCode();
                Object secondValue = this.second;
                if (secondValue != null) {
                    secondHash = secondValue.hashCode();
                }
                // XOR of the member hashes. Swapped pairs such as (x, y) and (y, x) share a hash,
                // and a pair whose two members are equal hashes to 0.
                return firstHash ^ secondHash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                // For first "a" and second 5 this gives "Pair{a 5}"; null members print as "null".
                return "Pair{" + this.first + " " + this.second + "}";
            default:
                return super.toString();
        }
    }
}
