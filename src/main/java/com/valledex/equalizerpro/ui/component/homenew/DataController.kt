package com.valledex.equalizerpro.ui.component.homenew

import android.content.Context

object DataController {
    /** The premium state that an acknowledged purchase saves (DelegatingCallback); unpaid by default. */
    fun isPro(context: Context): Boolean =
        context.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE)
            .getBoolean("prefs_premium_key", false)
}
