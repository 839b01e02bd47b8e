package app.homenew;

/**
 * Two callbacks, one for the lower and one for the upper value.
 */
public interface ValueChangeListener {
    void onLowerChanged(float value);

    void onUpperChanged(float value);
}
