// Stand-in for Google Mobile Ads (not served here): RequestConfiguration under the name the app's lines use.
package z6;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public final List<String> testDeviceIds;

    public o_2(List<String> testDeviceIds) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }
}
