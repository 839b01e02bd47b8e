// Stand-in: the vertical seek bar of an unserved seek-bar library. A plain seek bar that its
// BaseSeekBarWrapper turns upright; it draws and handles touches in its own horizontal coordinates.
package seekbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class CustomSeekBar extends AppCompatSeekBar {
    public CustomSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
