package gifdialog

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.s_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.animation.core.register
import app.clock.grow.SelectionAdapter
import app.clock.grow.ValueCallback
import app.clock.ui.AirplaneViewerUtils
import com.drakeet.multitype.MultiTypeAdapter
import decoration.SpaceItemDecoration
import tech.solviria.clock.android.module.clock.pixel.gif.GifMeta
import tech.solviria.mdclock_android.R
import util.ViewUtils

/**
 * The 8-bit face's character picker: a full-screen grid of the GIF characters at the bottom of the
 * screen. selection gives the current choice to mark; a tap hands the chosen GifMeta to callback
 * (ValueCallback kind 3) and closes the picker. A copy the framework restores after its activity
 * is recreated comes through the no-argument constructor, without them, and closes at once.
 */
class GifSelectDialog(
    val selection: () -> Any?,
    val callback: Function1<*, *>,
) : s_2() {

    private val adapter = MultiTypeAdapter().apply { items = GifMeta.entries }

    constructor() : this({ null }, { _: Any? -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    // The columns are chosen for the orientation at creation, so a rotation closes the picker.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.also {
            AirplaneViewerUtils.setupDialogWindow(it)
            it.setDimAmount(0f)
            it.attributes?.also { lp ->
                lp.gravity = Gravity.BOTTOM
                it.attributes = lp
                it.setBackgroundDrawable(ColorDrawable())
            }
        }
        return inflater.inflate(R.layout.dialog_select_pixel_gif, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val portrait = AirplaneViewerUtils.isPortrait(requireContext())
        // Phones get 3 columns in portrait and 5 in landscape; tablets get 5 and 7.
        val spanCount = if (ViewUtils.isTablet(requireContext())) {
            if (portrait) 5 else 7
        } else {
            if (portrait) 3 else 5
        }
        with(view.requireViewById<RecyclerView>(R.id.gifRecyclerView)) {
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            addItemDecoration(SpaceItemDecoration(ViewUtils.dp(8)))
            adapter = this@GifSelectDialog.adapter
        }
        adapter.register(GifMeta::class, SelectionAdapter(ValueCallback(3, this), selection))
        adapter.notifyDataSetChanged()
        view.requireViewById<View>(R.id.closeView).setOnClickListener { dismiss() }
    }
}
