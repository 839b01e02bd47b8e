// Stand-in for Google Mobile Ads (not served here): the listener that marks MobileAds initialized.
package g7;

public final class r2_2 {
    private final s2 manager;

    public r2_2(s2 manager) {
        this.manager = manager;
    }

    public void a() {
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
        }
    }
}
