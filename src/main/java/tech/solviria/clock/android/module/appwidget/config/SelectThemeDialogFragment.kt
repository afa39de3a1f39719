/*
 * Shows ClockTheme rows in a dialog anchored to the bottom of the window, with close and submit
 * buttons. The view is built by hand in y, which inflates the layout, checks each required child
 * and creates the binding. H then reads that binding, so calling H before y fails on the lateinit
 * field. Each row gets the selection and onSelect callbacks through its binder, so the fragment
 * itself keeps no chosen theme.
 */
package tech.solviria.clock.android.module.appwidget.config

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.s_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d
import androidx.viewbinding.ViewBindings
import com.drakeet.multitype.o
import com.drakeet.multitype.p
import databinding.DialogWidgetSelectThemeBinding
import app.clock.ui.AirplaneViewerUtils
import util.ViewUtils
import app.clock.grow.SelectionAdapter as ThemeViewBinder
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R

/**
 * Bottom dialog listing themes; selection gives the current choice and onSelect takes a new one.
 * A copy the framework restores after its activity is recreated comes through the no-argument
 * constructor, without them, and closes at once.
 */
class SelectThemeDialogFragment(
    private val lists: List<Any>,
    private val selection: () -> Any?,
    private val onSelect: (Any?) -> Unit,
) : s_2() {
    /**
     * Assigned only in y, and only once every required child view has been found.
     */
    private lateinit var binding: DialogWidgetSelectThemeBinding
    /**
     * Created with the fragment and filled in H; ClockTheme is the only item class passed to o.
     */
    private val adapter = com.drakeet.multitype.a_2()

    /**
     * Uses an empty list, a selection that always returns null and an onSelect that drops its
     * value.
     */
    constructor() : this(emptyList(), { null }, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun F() {
        super.F()
        // Stretches the dialog window across the full width and height; when E0 or its window is
        // null, nothing is resized.
        E0?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun H(view: View) {
        val binding = binding
        (binding.container.layoutParams as? FrameLayout.LayoutParams)?.let {
            val margin = ViewUtils.dpToPx(20).toInt()
            it.setMargins(
                margin,
                margin,
                margin,
                margin
            )
        }
        // Both buttons use the same listener class; only the second argument tells them apart.
        binding.closeView.setOnClickListener(
            SelectThemeClickListener(
                this,
                0
            )
        )
        binding.submitButton.setOnClickListener(
            SelectThemeClickListener(
                this,
                1
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Rows are bound with the caller's selection and onSelect, so a pick goes straight to the
        // caller's callback.
        adapter.o(
            ClockTheme::class, ThemeViewBinder(
                selection,
                onSelect
            )
        )
        binding.recyclerView.adapter = adapter
        adapter.p(lists)
        adapter.d()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // On any configuration change, the dialog sets a0 and calls Q instead of adapting its
        // layout.
        a0 = true
        Q()
    }

    override fun y(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestWindowFeature has to run before the dialog's content is set, which is why the
        // window is prepared before inflating.
        E0?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = E0?.window
        window?.let { AirplaneViewerUtils.setTransparentBar(it) }
        window?.setDimAmount(0.7f)
        window?.apply {
            // attributes is read, changed and assigned back so the window picks up the bottom
            // gravity; an argument-less ColorDrawable is transparent, which removes the default
            // background.
            attributes?.let {
                it.gravity = Gravity.BOTTOM
                attributes = it
                setBackgroundDrawable(ColorDrawable())
            }
        }
        // attachToRoot is false; the view is returned for the caller to attach.
        val view = inflater.inflate(R.layout.dialog_widget_select_theme, container, false)
        // missingId always holds the id being checked, so the exception below names the first
        // required child that is absent.
        var missingId = R.id.closeView
        val closeView = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView?
        if (closeView != null) {
            missingId = R.id.container
            val layout = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout?
            if (layout != null) {
                missingId = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.submitButton
                    val submitButton =
                        ViewBindings.findChildViewById(view, missingId) as AppCompatButton?
                    if (submitButton != null) {
                        missingId = R.id.title
                        // The title is only checked for presence; the binding has no field for it.
                        if (ViewBindings.findChildViewById(view, missingId) as TextView? != null) {
                            // The cast requires the layout root to be a FrameLayout and throws
                            // otherwise.
                            val root = view as FrameLayout
                            binding = DialogWidgetSelectThemeBinding(
                                root,
                                closeView,
                                layout,
                                recyclerView,
                                submitButton
                            )
                            return root
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returns null; getResourceName turns the id into its
        // resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

}
