/*
 * Drives the onboarding flow for two screens selected by kind. Kind 0 on
 * FirstPermissionNewActivity continues to HomeNewActivity or IntroActivity depending on
 * NativeAdManager.isShowIntroFirst(). Any other kind advances IntroActivity: from page 0 it
 * scrolls the pager to page 1, and from page 1 it leaves for a category screen or the home screen.
 * After either step it refreshes the button text and background.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionNewActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.intro.IntroActivity;
import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;
import com.valledex.equalizerpro.ui.component.selectcategorynew.SelectCategoryNewActivity;

import app.ads.ActivityLauncher;
import app.ads.NativeAdManager;
import app.databinding.ActivityIntroBinding;
import app.ui.LocaleActivity;

import lb.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int kind;
    public final LocaleActivity owner;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                FirstPermissionNewActivity activity = (FirstPermissionNewActivity) owner;

                int DEFAULT_REQUEST_CODE = FirstPermissionNewActivity.DEFAULT_REQUEST_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (NativeAdManager.isShowIntroFirst()) {
                    Intent intent1 = new Intent(activity, HomeNewActivity.class);
                    ActivityLauncher.start(activity, intent1);
                } else {
                    Intent intent2 = new Intent(activity, IntroActivity.class);
                    ActivityLauncher.start(activity, intent2);
                }
                break;
            }

            default: {
                IntroActivity activity = (IntroActivity) owner;

                int DEFAULT_REQUEST_CODE = IntroActivity.DEFAULT_REQUEST_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // nextIndex is read from the activity, not kept here; values other than 0 and 1
                // skip navigation but still refresh the button text and background.
                int step = activity.nextIndex;
                if (step == 0) {
                    ActivityIntroBinding binding = activity.binding;
                    if (binding == null) {
                        // The Kotlin helper throws UninitializedPropertyAccessException, so the
                        // throw after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Smooth-scrolls to the second page; this listener itself does not change
                    // nextIndex.
                    binding.viewPager.setCurrentItem(1, true);
                } else if (step == 1) {
                    if (NativeAdManager.isShowIntroFirst()) {
                        // Remote config picks which category screen to show
                        long screenType = f_2.b().c("select_category_screen_type");
                        // For example 1, 0 or 3 all open SelectCategoryActivity; only 2 opens
                        // SelectCategoryNewActivity.
                        if (screenType == 1) {
                            Intent intent1 = new Intent(activity, SelectCategoryActivity.class);
                            ActivityLauncher.start(activity, intent1);
                        } else if (screenType == 2) {
                            Intent intent2 = new Intent(activity, SelectCategoryNewActivity.class);
                            ActivityLauncher.start(activity, intent2);
                        } else {
                            Intent optionDefault = new Intent(activity, SelectCategoryActivity.class);
                            ActivityLauncher.start(activity, optionDefault);
                        }
                    } else {
                        // When isShowIntroFirst() is false, the intro leads straight to the home
                        // screen.
                        Intent homeIntent = new Intent(activity, HomeNewActivity.class);
                        ActivityLauncher.start(activity, homeIntent);
                    }
                }

                activity.updateButtonText();
                activity.updateBackground();
                break;
            }
        }
    }

    /**
     * The owner must be a FirstPermissionNewActivity for kind 0 and an IntroActivity otherwise.
     */
    public OnboardingClickListener(LocaleActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
