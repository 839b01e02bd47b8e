package app.dordavo.ui;

/**
 * Receives a selected border style position and added or removed color ints.
 */
public interface EdgeValueListener {
    void onBorderStyleSelected(int position);

    void onColorAdded(int color);

    void onColorRemoved(int color);
}
