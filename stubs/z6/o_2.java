// Stand-in for Google Mobile Ads (not served here): RequestConfiguration under the name the app's lines use.
package z6;

import java.util.List;

public class o_2 {
    public o_2(List<String> testDeviceIds) {
    }
}
