package app.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.f1
import b2.d_2
import w9.c_2
import app.clock.ui.l_2

object ViewModelFactory : f1 {
    /**
     * The extras are ignored; the model is built from the class alone.
     */
    override fun b(modelClass: c_2, extras: d_2): ViewModel {
        return na.d_2.f(l_2.i(modelClass))
    }
}
