/*
 * Shows a full-screen grid dialog for picking either a grow challenge or a lock screen clock. The
 * constructor that is used sets kind, stores the selection and callback, and passes the item list
 * to the adapter before any view exists. y then inflates the layout for that kind, checks that
 * four views are present and builds binding. H reads binding to set the margins and the column
 * count, and attaches the adapter, so y must run first. F widens the window once the base class
 * has finished.
 */
package app.clock.grow

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.s_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d

import com.drakeet.multitype.a_2
import com.drakeet.multitype.o
import com.drakeet.multitype.p
import com.google.android.material.datepicker.r_2

import app.ui.RecyclerBinding
import app.clock.model.ClockItem
import decoration.SpaceItemDecoration as SpacingItemDecoration
import util.ViewUtils
import app.clock.ui.AirplaneViewerUtils
import views.ViewFinder as ViewLookup
import tech.solviria.clock.android.module.clock.grow.GrowMeta
import tech.solviria.clock.android.module.lockscreen.SettingsSelectionHandler
import tech.solviria.clock.android.module.lockscreen.SettingsValueSupplier
import tech.solviria.mdclock_android.R

/**
 * A full-screen dialog that shows a grid to pick either a grow challenge (kind 0)
 * or a lock screen clock (kind 1) from.
 */
class ClockSelectDialog : s_2 {
    /**
     * A single adapter serves both kinds: a constructor passes it the items through p, and H
     * registers a SelectionAdapter for the item class through o before attaching it to the list.
     */
    val adapter = a_2()

    val selection: Function0<*>
    val callback: Function1<*, *>
    /**
     * Set to 0 by the constructor that takes plain functions and to 1 by the settings constructor;
     * y uses it to choose the layout and H to choose the adapter setup.
     */
    val kind: Int

    /**
     * Assigned only in y, after every required view is found; reading it before then throws the
     * lateinit access exception.
     */
    lateinit var binding: RecyclerBinding

    constructor(selection: SettingsValueSupplier, callback: SettingsSelectionHandler) : super() {
        this.kind = 1
        this.selection = selection
        this.callback = callback
        adapter.p(ClockItem.allClocks)
    }

    constructor(selection: Function0<*>, callback: Function1<*, *>) : super() {
        this.kind = 0
        this.selection = selection
        this.callback = callback
        adapter.p(GrowMeta.entries)
    }

    /**
     * The framework restores a shown dialog through this constructor after its activity is
     * recreated; the selection and callback are gone then, so that copy closes at once.
     */
    constructor() : this({ null }, { _: Any? -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any saved state counts as a restore, so even an instance built with real arguments is
        // dismissed here.
        if (savedInstanceState != null) dismiss()
    }

    override fun F() {
        super.F()
        val dialog = this.E0
        val window = dialog?.getWindow()
        // A missing window leaves the layout as the base class set it.
        if (window != null) {
            window.setLayout(-1, -1)
        }
    }

    override fun H(view: View) {
        val layoutParams = binding.rootLayout.getLayoutParams()
        val marginLayoutParams = if (layoutParams is FrameLayout.LayoutParams) layoutParams else null
        // Margins change only when the root sits in FrameLayout params; any other parent keeps the
        // margins from the layout file.
        if (marginLayoutParams != null) {
            if (AirplaneViewerUtils.isPortrait(l())) {
                // In portrait, negative 16dp margins stretch the root 16dp past its parent on each
                // side; landscape insets it 82dp left and right and 36dp from the bottom.
                val left = -(ViewUtils.dpToPx(16).toInt())
                val right = -(ViewUtils.dpToPx(16).toInt())
                marginLayoutParams.setMargins(left, 0, right, 0)
            } else {
                marginLayoutParams.setMargins(ViewUtils.dpToPx(82).toInt(), 0, ViewUtils.dpToPx(82).toInt(), ViewUtils.dpToPx(36).toInt())
            }
        }
        l()
        val isTablet = ViewUtils.isTablet(o())
        // Columns depend on device class and orientation: a tablet gets 5 in portrait and 7 in
        // landscape, while a phone gets 3 and 5.
        val columnCount = if (isTablet) {
            val isPortrait = AirplaneViewerUtils.isPortrait(l())
            if (isPortrait) 5 else 7
        } else {
            val isPortrait2 = AirplaneViewerUtils.isPortrait(l())
            if (isPortrait2) 3 else 5
        }

        val layoutManager = GridLayoutManager(o(), columnCount)
        val recyclerView = binding.listView
        recyclerView.setLayoutManager(layoutManager)
        // The 8dp spacing is converted to pixels and truncated by toInt before the decoration gets
        // it.
        val spacingDp = ViewUtils.dpToPx(8).toInt()
        recyclerView.addItemDecoration(SpacingItemDecoration(spacingDp))
        // Kind 0 hands SelectionAdapter the stored callback, cast to take Any?, together with
        // selection. Kind 1 passes selection with a ValueCallback built on this dialog in place of
        // the stored callback.
        if (this.kind == 0) {
            this.adapter.o(GrowMeta::class, SelectionAdapter(callback as (Any?) -> Unit, selection, 0))
            recyclerView.setAdapter(this.adapter)
            this.adapter.d()
            
            val listener = r_2(4, this)
            binding.imageView.setOnClickListener(listener)
        } else {
            val clickListener = ValueCallback(5, this)
            this.adapter.o(ClockItem::class, SelectionAdapter(selection, clickListener))
            recyclerView.setAdapter(this.adapter)
            this.adapter.d()
            
            val listener = r_2(11, this)
            binding.imageView.setOnClickListener(listener)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        this.a0 = true
        this.Q()
    }

	    override fun y(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialog = this.E0
        dialog?.requestWindowFeature(1)
        val window2 = this.E0?.getWindow()
        if (window2 != null) {
            AirplaneViewerUtils.setTransparentSystemBars(window2)
            window2.setDimAmount(0.0f)
            val layoutParams = window2.getAttributes()
            if (layoutParams != null) {
                layoutParams.gravity = 80
                window2.setAttributes(layoutParams)
                window2.setBackgroundDrawable(ColorDrawable())
            }
        }
        // Both layouts must contain closeView, container, gifRecyclerView and title, because the
        // same lookups below run for either kind.
        val layoutResId = if (kind == 0) R.layout.dialog_select_grow_challenge else R.layout.dialog_lock_screen_select_clock
        val rootView = inflater.inflate(layoutResId, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.closeView
        val imageView = ViewLookup.findChildView(rootView, missingId) as AppCompatImageView?
        if (imageView != null) {
            missingId = R.id.container
            val rootLayout = ViewLookup.findChildView(rootView, missingId) as ConstraintLayout?
            if (rootLayout != null) {
                missingId = R.id.gifRecyclerView
                val listView = ViewLookup.findChildView(rootView, missingId) as RecyclerView?
                if (listView != null) {
                    missingId = R.id.title
                    if (ViewLookup.findChildView(rootView, missingId) as TextView? != null) {
                        // The cast requires each layout's top view to be a FrameLayout; title is
                        // checked for but not kept in the binding.
                        val root = rootView as FrameLayout
                        binding = RecyclerBinding(root, imageView, rootLayout, listView)
                        return root
                    }
                }
            }
        }
        // missingId still holds the id of the lookup that returned null, so the message names the
        // first absent view.
        val resourceName = rootView.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
