/*
 * Three string constants naming the previous, next and preset-update actions.
 */
package com.valledex.equalizerpro.ui.component.homenew

object Constants {
    const val ACTION_PREVIOUS_EVENT = "action_previous_event"
    const val ACTION_NEXT_EVENT = "action_next_event"
    const val ACTION_UPDATE_PRESET = "action_update_notify_preset"
}
