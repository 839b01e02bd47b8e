// Stand-in for Google UMP consent (not served here): the ConsentInformation implementation, under the name the app's lines use.
package l8;

public final class h1_2 implements y9.c_2 {
    public final Object c = new Object();
    public boolean d;
    public final n1_2 b = new n1_2();

    // Ads may be requested once a consent information update has run.
    @Override
    public boolean a() {
        return b.updated;
    }
}
