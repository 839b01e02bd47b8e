package com.valledex.equalizerpro.ui.component.homenew

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.homenew.HomeNewViewModel

class HomeNewActivity : ComponentActivity() {

    private val viewModel: HomeNewViewModel by viewModels()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null) {
                // A new intent is built for every received broadcast. The chosen preset's name is
                // sent as "preset_name", and it is sent through applicationContext.
                val presetIntent = Intent(Constants.ACTION_UPDATE_PRESET)
                when (action) {
                    Constants.ACTION_PREVIOUS_EVENT -> {
                        // Pro status is checked again on every event, so which list is used can
                        // change between presses while the index stays the same.
                        if (DataController.isPro(context)) {
                            lifecycleScope.launch {
                                // bandCount is shared by both lists and wraps around. Decrementing
                                // checks only the lower bound, so it assumes bandCount is still
                                // within the current list. An empty list leaves index -1 and the
                                // lookup throws.
                                viewModel.bandCount--
                                if (viewModel.bandCount < 0) {
                                    viewModel.bandCount = viewModel.getMyBandsFive().lastIndex
                                }
                                presetIntent.putExtra("preset_name", viewModel.getMyBandsFive()[viewModel.bandCount].name)
                                applicationContext.sendBroadcast(presetIntent)
                            }
                        } else {
                            // Khi người dùng không phải là pro
                            lifecycleScope.launch {
                                viewModel.bandCount--
                                if (viewModel.bandCount < 0) {
                                    viewModel.bandCount = viewModel.getMyBandsTen().lastIndex
                                }
                                presetIntent.putExtra("preset_name", viewModel.getMyBandsTen()[viewModel.bandCount].name)
                                applicationContext.sendBroadcast(presetIntent)
                            }
                        }
                    }
                    Constants.ACTION_NEXT_EVENT -> {
                        if (DataController.isPro(context)) {
                            lifecycleScope.launch {
                                viewModel.bandCount++
                                if (viewModel.bandCount > viewModel.getMyBandsFive().lastIndex) {
                                    viewModel.bandCount = 0
                                }
                                presetIntent.putExtra("preset_name", viewModel.getMyBandsFive()[viewModel.bandCount].name)
                                applicationContext.sendBroadcast(presetIntent)
                            }
                        } else {
                            // Khi người dùng không phải là pro
                            lifecycleScope.launch {
                                viewModel.bandCount++
                                if (viewModel.bandCount > viewModel.getMyBandsTen().lastIndex) {
                                    viewModel.bandCount = 0
                                }
                                presetIntent.putExtra("preset_name", viewModel.getMyBandsTen()[viewModel.bandCount].name)
                                applicationContext.sendBroadcast(presetIntent)
                            }
                        }
                    }
                }
            }
        }
    }
}
