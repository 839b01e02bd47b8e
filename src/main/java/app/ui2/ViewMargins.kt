/*
 * Converts dp margins to pixels using the screen density and applies them. Views whose layout
 * params have no margins are left unchanged.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup

/** Sets the view's margins, given in dp. */
fun View.setMarginDp(left: Int, top: Int, right: Int, bottom: Int) {
    val density = resources.displayMetrics.density
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Example: at density 2.75, 10 dp gives 27.5, which toInt truncates to 27 px.
        it.setMargins((left * density).toInt(), (top * density).toInt(), (right * density).toInt(), (bottom * density).toInt())
        layoutParams = it
    }
}
