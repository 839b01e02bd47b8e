/*
 * Sizes the top ad container once, after the first layout pass, to fill the scroll view's height
 * left over by the bands view and the ad's bottom margin. Below a 250dp minimum it fixes the
 * height at 250dp and anchors the bands beneath the ad.
 */
package app.ui2

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.FragmentHomeEqualizeBinding

class LayoutFitListener(
    private val binding: FragmentHomeEqualizeBinding,
    private val fragment: EqualizerFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first makes it one-shot; the layout param changes below would otherwise
        // trigger it again.
        binding.svEqualizer.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val bannerContainer = binding.nativeAdsTop.root
        val bandsView = binding.layoutBandsEqualizer.root

        val bannerLayoutParams =
            bannerContainer.layoutParams as ConstraintLayout.LayoutParams
        bannerLayoutParams.height =
            binding.svEqualizer.height - bandsView.height - bannerLayoutParams.bottomMargin

        // At density 3, an 1800 px scroll view, 1000 px bands and a 40 px margin give 760 px,
        // above the 750 px minimum, so that height stays.
        val density = fragment.resources.displayMetrics.density

        // Banner too short: give it a fixed height and anchor the layout below it
        if (bannerLayoutParams.height < 250 * density) {
            // Set kích thước lại cho Banner
            bannerLayoutParams.height = (250 * density).toInt()

            val rootLayoutParams = binding.svEqualizer.layoutParams as ConstraintLayout.LayoutParams
            rootLayoutParams.setMargins(0, -30, 0, 0)
            binding.svEqualizer.layoutParams = rootLayoutParams

            binding.svEqualizer.setPadding(0, 30, 0, 0)

            ConstraintSet().apply {
                clone(binding.clEqualizer)
                clear(bandsView.id, ConstraintSet.BOTTOM)
                connect(
                    bandsView.id,
                    ConstraintSet.TOP,
                    bannerContainer.id,
                    ConstraintSet.BOTTOM,
                    bannerLayoutParams.bottomMargin
                )
                applyTo(binding.clEqualizer)
            }
        }

        bannerContainer.layoutParams = bannerLayoutParams
    }
}
