// Stand-in for Google Mobile Ads (not served here): OnPaidEventListener under the name the app's lines use.
package z6;

public interface m_2 {
    void d(g_2 value);
}
