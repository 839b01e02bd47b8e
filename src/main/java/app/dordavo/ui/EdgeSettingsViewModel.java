/*
 * Holds the edge-light settings for the screen: fixed lists of preset colors and border shapes, a
 * user color list rebuilt from and saved to SharedPreferences, and the index of the chosen shape.
 * The load methods fill LiveData that the UI observes. saveEdgeColors writes colorList back in the
 * format loadEdgeColors parses, and savePreference is the single write path for the other
 * settings. If nothing has set colorList before saveEdgeColors runs, an empty string is saved.
 */
package app.dordavo.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import app.ui.DatabaseViewModel;

import com.valledex.equalizerpro.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class EdgeSettingsViewModel extends DatabaseViewModel {

    /**
     * The second field of each pair refers to the same MutableLiveData object as the one before
     * it, so a value set through either name reaches observers of both.
     */
    public final MutableLiveData<List<Integer>> shapeList = new MutableLiveData<>();
    public final MutableLiveData<List<Integer>> shapeListData = shapeList;
    public final MutableLiveData<List<Integer>> presetColorList = new MutableLiveData<>();
    public final MutableLiveData<List<Integer>> presetColorData = presetColorList;
    public final MutableLiveData<List<Integer>> colorList = new MutableLiveData<>();
    public final MutableLiveData<List<Integer>> edgeColorList = colorList;
    /**
     * Refilled by each loadEdgeColors call; colorList holds this same list instance.
     */
    public final ArrayList<Integer> colorBuffer = new ArrayList<>();

    /**
     * Every read and write in this class goes through this one private preferences file, so keys
     * such as edge_colors and edge_shape_id must match between the load and save methods.
     */
    public final SharedPreferences preferences =
            getApplication().getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE);

    public final MutableLiveData<Integer> selectedShape =
            new MutableLiveData<>(Integer.valueOf(R.drawable.border_style_none));
    public final MutableLiveData<Integer> selectedShapeData = selectedShape;

    public EdgeSettingsViewModel(Application application) {
        super(application);
    }

    /**
     * Initialize the color list preset
     */
    public final void loadPresetColors() {
        // Nineteen fixed colors, parsed into ARGB ints on each call. The first three are the same
        // values that loadEdgeColors always puts at the end of the user list.
        List<Integer> presetColor = new ArrayList<>();
        presetColor.add(Integer.valueOf(Color.parseColor("#01FF02")));
        presetColor.add(Integer.valueOf(Color.parseColor("#FE0000")));
        presetColor.add(Integer.valueOf(Color.parseColor("#FFFF00")));
        presetColor.add(Integer.valueOf(Color.parseColor("#0000FE")));
        presetColor.add(Integer.valueOf(Color.parseColor("#00FEFF")));
        presetColor.add(Integer.valueOf(Color.parseColor("#FF00FE")));
        presetColor.add(Integer.valueOf(Color.parseColor("#03FFCE")));
        presetColor.add(Integer.valueOf(Color.parseColor("#A43AE4")));
        presetColor.add(Integer.valueOf(Color.parseColor("#FD73B7")));
        presetColor.add(Integer.valueOf(Color.parseColor("#F17547")));
        presetColor.add(Integer.valueOf(Color.parseColor("#F0A749")));
        presetColor.add(Integer.valueOf(Color.parseColor("#6DEBFF")));
        presetColor.add(Integer.valueOf(Color.parseColor("#BD86FE")));
        presetColor.add(Integer.valueOf(Color.parseColor("#6300EE")));
        presetColor.add(Integer.valueOf(Color.parseColor("#038789")));
        presetColor.add(Integer.valueOf(Color.parseColor("#FF9829")));
        presetColor.add(Integer.valueOf(Color.parseColor("#3601B5")));
        presetColor.add(Integer.valueOf(Color.parseColor("#FFFFFF")));
        presetColor.add(Integer.valueOf(Color.parseColor("#000000")));
        presetColorList.setValue(presetColor);
    }

    /**
     * Initialize the color list
     */
    public final void loadEdgeColors() {
        // Rebuilds the user list as the saved colors followed by three defaults. Example: the
        // stored string "11, 22, d1, d2, d3, " splits into [11, 22, d1, d2, d3, ""]. The empty
        // last part becomes 0 and is removed, and the three trailing defaults are dropped.
        // Inserting [22, 11] one at a time at index 0 ahead of fresh defaults then gives [11, 22,
        // d1, d2, d3].
        List<Integer> addedColors = new ArrayList<>();
        String savedColors = preferences.getString("edge_colors", "");
        if (savedColors != null) {
            List<String> parts = StringsKt.split(savedColors, new String[]{", "}, false, 0);
            ArrayList<Integer> presentColors =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String color : parts) {
                presentColors.add(Integer.valueOf(
                        StringsKt.trim((CharSequence) color).toString().length() > 0
                                ? Integer.parseInt(color)
                                : 0));
            }
            addedColors = CollectionsKt.toMutableList((Collection<Integer>) presentColors);
        }
        // remove with an Integer argument removes the first element equal to 0, not the element at
        // index 0. For a string written by saveEdgeColors, that is the 0 made from the empty part
        // after the final separator, unless a saved color is itself 0.
        addedColors.remove(Integer.valueOf(0));
        // The saved list ends with the three default colors, which are added again below. Nothing
        // is saved before the first load.
        if (addedColors.size() >= 3) {
        CollectionsKt.removeLast(addedColors);
        CollectionsKt.removeLast(addedColors);
        CollectionsKt.removeLast(addedColors);
        }
        colorBuffer.clear();
        colorBuffer.add(Integer.valueOf(Color.parseColor("#01FF02")));
        colorBuffer.add(Integer.valueOf(Color.parseColor("#FE0000")));
        colorBuffer.add(Integer.valueOf(Color.parseColor("#FFFF00")));
        // Reversing first is what keeps the saved order, because each color is inserted at index 0
        // in turn.
        Collections.reverse(addedColors);
        for (Integer color : addedColors) {
            colorBuffer.add(0, Integer.valueOf(color.intValue()));
        }
        colorList.setValue(colorBuffer);
    }

    /**
     * Initialize the shape selection
     */
    public final void loadEdgeShapes() {
        List<Integer> shapes = new ArrayList<>();
        shapes.add(Integer.valueOf(R.drawable.border_style_none));
        shapes.add(Integer.valueOf(R.drawable.border_style_1));
        shapes.add(Integer.valueOf(R.drawable.border_style_2));
        shapes.add(Integer.valueOf(R.drawable.border_style_3));
        shapes.add(Integer.valueOf(R.drawable.border_style_4));
        shapes.add(Integer.valueOf(R.drawable.border_style_5));
        shapes.add(Integer.valueOf(R.drawable.border_style_6));
        shapes.add(Integer.valueOf(R.drawable.border_style_7));
        shapes.add(Integer.valueOf(R.drawable.border_style_8));
        shapes.add(Integer.valueOf(R.drawable.border_style_9));
        shapes.add(Integer.valueOf(R.drawable.border_style_10));
        shapes.add(Integer.valueOf(R.drawable.border_style_11));
        shapes.add(Integer.valueOf(R.drawable.border_style_12));
        shapes.add(Integer.valueOf(R.drawable.border_style_13));
        shapes.add(Integer.valueOf(R.drawable.border_style_14));
        shapes.add(Integer.valueOf(R.drawable.border_style_15));
        shapes.add(Integer.valueOf(R.drawable.border_style_16));
        shapes.add(Integer.valueOf(R.drawable.border_style_17));
        shapes.add(Integer.valueOf(R.drawable.border_style_18));
        shapes.add(Integer.valueOf(R.drawable.border_style_19));
        shapes.add(Integer.valueOf(R.drawable.border_style_20));
        shapes.add(Integer.valueOf(R.drawable.border_style_21));
        shapes.add(Integer.valueOf(R.drawable.border_style_22));
        shapes.add(Integer.valueOf(R.drawable.border_style_23));
        shapes.add(Integer.valueOf(R.drawable.border_style_24));
        shapes.add(Integer.valueOf(R.drawable.border_style_25));
        shapes.add(Integer.valueOf(R.drawable.border_style_26));
        shapeList.setValue(shapes);
        // selectedShape holds a position in shapes, not a drawable id. indexOf gives -1 when the
        // stored id is not among the 27 shapes.
        int shapeId = shapes.indexOf(preferences.getInt("edge_shape_id", R.drawable.border_style_none));
        selectedShape.setValue(shapeId);
    }

    public final void saveEdgeColors() {
        // Each color is written followed by a comma and a space, so [11, 22] becomes "11, 22, ".
        // That trailing separator is what loadEdgeColors turns into the 0 it removes.
        StringBuilder sbColors = new StringBuilder();
        List<Integer> colors = colorList.getValue();
        if (colors != null) {
            for (Integer color : colors) {
                sbColors.append(color.intValue() + ", ");
            }
        }
        savePreference(sbColors.toString(), "edge_colors");
    }

    /**
     * Helps to save the value with the preference
     */
    public final void savePreference(Object value, String key) {
        // At most one branch runs, since the types are exclusive; values of any other type,
        // including null, are ignored without error. apply updates memory at once and writes to
        // disk in the background.
        if (value instanceof Integer) {
            preferences.edit().putInt(key, ((Number) value).intValue()).apply();
        }
        if (value instanceof String) {
            preferences.edit().putString(key, (String) value).apply();
        }
        if (value instanceof Boolean) {
            preferences.edit().putBoolean(key, (Boolean) value).apply();
        }
    }
}
