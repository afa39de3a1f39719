package tech.solviria.clock.android.module.main

import androidx.lifecycle.ViewModelProvider
import app.coroutine.ViewModelFactory

/** The factory that builds the main screen's view model (the app's ViewModelFactory). */
fun ServiceFactory(): ViewModelProvider.Factory = ViewModelFactory
