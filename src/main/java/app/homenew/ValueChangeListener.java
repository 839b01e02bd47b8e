package app.homenew;

/**
 * The bass and stereo knobs report their angle here.
 */
public interface ValueChangeListener {
    void onBassAngleChanged(float angle);

    void onStereoAngleChanged(float angle);
}
