/*
 * Routes a click to one of four behaviours chosen by binderId, casting the stored owner object to
 * the type that id expects. Id 0 sends a play/pause media key from an EqualizerFragment. Id 1
 * opens the drawer of a HomeMusicFragment. Id 2 refreshes network state and the default product on
 * a PremiumActivity. Any other id saves a preference and navigates from a
 * SelectCategoryNewActivity. An owner whose type doesn't match its id throws ClassCastException on
 * the first click.
 */
package app.ui2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionNewActivity
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity
import com.valledex.equalizerpro.ui.component.premium.PremiumActivity
import com.valledex.equalizerpro.ui.component.selectcategorynew.SelectCategoryNewActivity
import app.ads.ActivityLauncher
import app.ads.NativeAdManager
import premium.PremiumViewModel

class ClickHandler(val binderId: Int, val fragment: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (binderId) {
            0 -> {
                val equalizerFragment = fragment as EqualizerFragment
                equalizerFragment.viewModel.sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            }

            1 -> {
                val homeMusicFragment = fragment as HomeMusicFragment
                homeMusicFragment.viewModel.drawerOpenMutable.value = true
            }

            2 -> {
                val activity = fragment as PremiumActivity
                val viewModel = activity.viewModel.value as PremiumViewModel
                val manager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                // Counts as connected when an active network exists and the system still returns
                // capabilities for it; a network that drops between the two calls yields null
                // capabilities and so false.
                val isConnected =
                    activeNetwork != null && manager.getNetworkCapabilities(activeNetwork) != null
                if (isConnected) {
                    viewModel.isNetworkAvailable.value = true
                    val products = viewModel.productList
                    // The first product becomes the default selection only when the list is
                    // non-empty, so an empty list leaves the current selection unchanged.
                    if (products.size != 0) {
                        viewModel.selectedProduct.postValue(products[0])
                    }
                } else {
                    viewModel.isNetworkAvailable.value = false
                }
            }

            else -> {
                val activity = fragment as SelectCategoryNewActivity
                // The flag is saved before navigating; apply writes in the background.
                activity.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE).edit()
                    .putBoolean("show_select_category", true).apply()
                val flowType = NativeAdManager.getFirstPermissionScreenType()
                // Only type 2 checks the audio permission; 1 and every other value go straight to
                // openNextScreen.
                if (flowType == 1L) {
                    activity.openNextScreen()
                } else if (flowType == 2L) {
                    // With RECORD_AUDIO already granted the permission screen is skipped and the
                    // home screen opens directly.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityLauncher.launch(activity, Intent(activity, HomeNewActivity::class.java))
                    } else {
                        ActivityLauncher.launch(
                            activity,
                            Intent(activity, FirstPermissionNewActivity::class.java)
                        )
                    }
                } else {
                    activity.openNextScreen()
                }
            }
        }
    }
}
