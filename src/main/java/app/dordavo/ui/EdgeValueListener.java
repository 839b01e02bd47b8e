package app.dordavo.ui;

/**
 * Receives the drawable id of a selected border style, an added color int and the position of a
 * removed color.
 */
public interface EdgeValueListener {
    void onBorderStyleSelected(int drawableId);

    void onColorAdded(int color);

    void onColorRemoved(int position);
}
