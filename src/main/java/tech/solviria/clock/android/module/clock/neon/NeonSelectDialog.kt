/*
 * Shows a bottom-anchored grid of every NeonMeta entry and passes the tapped entry to the caller's
 * callback. onCreateView prepares the window and inflates the layout, onStart sizes the window to
 * match its parent, and onViewCreated builds the grid. The grid's margins and column count depend
 * on screen size and orientation. The current choice is handed over as a lambda rather than a
 * fixed value. A restore from saved state or any configuration change dismisses the dialog instead
 * of rebuilding it.
 */
package tech.solviria.clock.android.module.clock.neon

import android.graphics.drawable.ColorDrawable
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import androidx.compose.animation.core.register
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import com.drakeet.multitype.MultiTypeAdapter

import decoration.SpaceItemDecoration
import app.clock.grow.SelectionAdapter
import app.clock.ui.AirplaneViewerUtils
import util.ViewUtils

import tech.solviria.mdclock_android.databinding.DialogSelectNeonBinding

/**
 * Takes lambdas in the constructor, so the dialog cannot be recreated by the framework with them;
 * a new instance must be built each time it is shown. A copy the framework restores after its
 * activity is recreated comes through the no-argument constructor and closes at once.
 */
class NeonSelectDialog(
    private val selection: () -> NeonMeta?,
    private val callback: (NeonMeta) -> Unit,
) : DialogFragment() {

    constructor() : this({ null }, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance holds only the placeholder lambdas, so leaving it open would show a
        // list whose taps do nothing.
        if (savedInstanceState != null) dismiss()
    }

    private lateinit var binding: DialogSelectNeonBinding
    /**
     * Created with the instance and filled with all entries, but no binder exists for NeonMeta
     * until onViewCreated registers one.
     */
    private val adapter = MultiTypeAdapter()
        .apply { items = NeonMeta.entries }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The margins and span count are computed only once in onViewCreated, so the dialog closes
        // rather than keep a layout for the old configuration.
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Android requires window features to be requested before content is set, so this runs
        // before inflation.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.also {
            AirplaneViewerUtils.setupDialogWindow(it)
            // A zero dim amount leaves whatever is behind the dialog undarkened.
            it.setDimAmount(0f)
            it.attributes?.also { lp ->
                lp.gravity = Gravity.BOTTOM
                // The attributes are assigned back so the new gravity reaches the window.
                it.attributes = lp
                // A ColorDrawable with no color is transparent, so only the inflated layout is
                // drawn.
                it.setBackgroundDrawable(ColorDrawable())
            }
        }
        binding = DialogSelectNeonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is sized to fill the screen in both directions each time the dialog starts.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContainerMargins()
        setupRecyclerViewLayoutManager()
        with(binding.gifRecyclerView) {
            // 8 dp is converted to pixels and truncated to Int for the gap between cells.
            addItemDecoration(
                SpaceItemDecoration(
                    spacing = ViewUtils.dp(8).toInt()
                )
            )
            adapter = this@NeonSelectDialog.adapter
            // The binder is registered after the adapter is attached; the items were set at
            // construction, so a full refresh is requested.
            // Neon rows are view type 3 and compare the selection with each entry's bizName.
            @Suppress("UNCHECKED_CAST")
            this@NeonSelectDialog.adapter.register(NeonMeta::class, SelectionAdapter(callback as (Any?) -> Unit, { selection()?.bizName }, 3))
            this@NeonSelectDialog.adapter.notifyDataSetChanged()
        }
        binding.closeView.setOnClickListener { dismiss() }
    }

    /**
     * If the container's params are not FrameLayout.LayoutParams, no margins are applied.
     */
    private fun setupContainerMargins() {
        (binding.container.layoutParams as? FrameLayout.LayoutParams)?.also { lp ->
            if (!AirplaneViewerUtils.isLargeScreen(requireContext())) {
                // On small screens, negative 16 dp side margins widen the container past its
                // parent, with no bottom margin.
                lp.setMargins(
                    -ViewUtils.dp(16).toInt(),
                    0,
                    -ViewUtils.dp(16).toInt(),
                    0
                )
            } else {
                // On large screens, the container is inset 82 dp on each side and raised 36 dp
                // from the bottom.
                lp.setMargins(
                    ViewUtils.dp(82).toInt(),
                    0,
                    ViewUtils.dp(82).toInt(),
                    ViewUtils.dp(36).toInt()
                )
            }
        }
    }

    private fun setupRecyclerViewLayoutManager() {
        // Small screens get 3 columns in portrait or 5 in landscape, and large screens get 5 or 7;
        // a large landscape screen gets 7.
        val spanCount = if (ViewUtils.isLandscape(resources)) {
            if (!AirplaneViewerUtils.isLargeScreen(requireContext())) {
                5
            } else {
                7
            }
        } else {
            if (!AirplaneViewerUtils.isLargeScreen(requireContext())) {
                3
            } else {
                5
            }
        }
        binding.gifRecyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
    }
}
