/*
 * Shows the app's settings as a single RecyclerView list backed by a MultiTypeAdapter, which
 * routes each item to a view binder by the item's class. onCreate inflates and checks the layout,
 * caps the list width on large screens and registers the binders. It then fills the list once from
 * the ProState view model's current isPro value and starts observing it. buildItems replaces the
 * whole list on every call by clearing and refilling the one items list the adapter already holds.
 */
package tech.solviria.clock.android.module.setting

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.animation.core.register
import app.clock.grow.ValueCallback
import clocksettings.ClockSettings
import com.drakeet.multitype.MultiTypeAdapter
import app.font.AppGlobals
import layouts.SettingsBinding
import app.home.list.CategoryItem
import app.home.list.InsItem
import app.home.list.ProItem
import listitems.RecommendItem
import app.home.list.RecommendMeta
import app.home.list.SettingAdapter
import app.home.list.SupportItem
import app.home.list.SwitchData
import app.home.list.UsageItem
import app.home.list.VersionItem
import app.clock.screensaver.FunctionObserverAdapter
import producers.FactoryProducer
import res.ResourceUtils
import tech.solviria.clock.android.module.pro.viewmodels.ProState
import selection.ClockSelectHolder
import tech.solviria.clock.android.widget.MDToolbar
import tech.solviria.mdclock_android.R
import app.clock.ui.AirplaneViewerUtils
import util.ViewUtils
import utils.AppUtils
import widget.NavigationAction

class SettingsUI : AppCompatActivity() {

    private lateinit var binding: SettingsBinding
    /**
     * One adapter and one items list live for the whole activity; buildItems mutates that same
     * list and then notifies the adapter.
     */
    private val adapter = MultiTypeAdapter()
    private val items = ArrayList<Any>()
    /**
     * The viewModels delegate is lazy, so the ProState is created on first access, here in
     * onCreate, using the factory from FactoryProducer(20).
     */
    private val viewModel: ProState by viewModels(factoryProducer = FactoryProducer(20))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AirplaneViewerUtils.applyEdgeToEdge(this)
        val view = layoutInflater.inflate(R.layout.activity_settings, null, false)

        // Looks up a view of the inflated layout, failing with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T = AppUtils.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val recyclerView = requireChild<RecyclerView>(R.id.recyclerView)
        val toolbar = requireChild<MDToolbar>(R.id.toolbar)
        val root = view as LinearLayout
        binding = SettingsBinding().also {
            it.recyclerView = recyclerView
            it.toolbar = toolbar
        }
        setContentView(root)
        AirplaneViewerUtils.setLightStatusBar(window, true)
        MDToolbar.bind(binding.toolbar as MDToolbar, getString(R.string.setting), NavigationAction(this, 6)::invoke)
        (binding.recyclerView as RecyclerView).apply {
            run {
                // The RecyclerView must already carry layout params from the inflated layout;
                // without them this throws instead of picking a size.
                val l = layoutParams
                if (l == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
                // smallestScreenWidthDp is the shorter screen side in dp. A 720 dp tablet gets a
                // list 600 dp wide, converted to pixels, while a 411 dp phone stays MATCH_PARENT
                // in both orientations.
                val requestWidth: Int = if (this@SettingsUI.resources.configuration.smallestScreenWidthDp >= 600) {
                    ViewUtils.pxFromDp(600)
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
                l.width = requestWidth
                // The params are assigned back so the view requests a new layout with the changed
                // width.
                layoutParams = l
            }
            layoutManager = LinearLayoutManager(this@SettingsUI, LinearLayoutManager.VERTICAL, false)
            // MultiTypeAdapter picks a binder by item class, so every class that buildItems adds
            // needs a registration here; an unregistered class would have no binder. The number
            // passed in tells the SettingAdapter instances apart.
            this@SettingsUI.adapter.register(InsItem::class, SettingAdapter(2))
            this@SettingsUI.adapter.register(ProItem::class, SettingAdapter(3))
            this@SettingsUI.adapter.register(CategoryItem::class, SettingAdapter(0))
            this@SettingsUI.adapter.register(UsageItem::class, SettingAdapter(6))
            this@SettingsUI.adapter.register(SwitchData::class, SettingAdapter(1))
            this@SettingsUI.adapter.register(SupportItem::class, SettingAdapter(5))
            this@SettingsUI.adapter.register(RecommendItem::class, ClockSelectHolder())
            this@SettingsUI.adapter.register(VersionItem::class, SettingAdapter(7))
            this.adapter = this@SettingsUI.adapter
            // This fills the list right away and treats an isPro value that is not yet set as
            // false, so the screen is not empty before the observer first delivers a value.
            buildItems(viewModel.isPro.value ?: false)
            // Observation is tied to this activity's lifecycle, so updates are delivered only
            // while it is active.
            viewModel.isPro.observe(this@SettingsUI, FunctionObserverAdapter(ValueCallback(7, this@SettingsUI)))
        }

    }

    /**
     * The list is rebuilt from scratch on each call, so repeated calls never duplicate rows. It
     * holds 11 entries while InsItem is shown and 10 once clicked_ins_banner is true.
     */
    fun buildItems(isPro: Boolean) {
        items.clear()
        // An absent preference counts as false, so the InsItem row appears until the flag is
        // stored as true.
        if (!AppGlobals.prefs.getBoolean("clicked_ins_banner", false)) {
            items.add(InsItem())
        }
        items.add(ProItem(isPro))
        items.add(CategoryItem(ResourceUtils.getStringRes(R.string.genneral)))
        items.add(
            SwitchData().apply {
                // Both switches read as off when no preference has been saved.
                this.hour24 = ClockSettings.getBooleanPref(ClockSettings.hour24, false)
                this.displayDate = ClockSettings.getBooleanPref(ClockSettings.displayDate, false)
            }
        )
        items.add(CategoryItem(ResourceUtils.getStringRes(R.string.setting_use_desc)))
        items.add(UsageItem())
        items.add(CategoryItem(ResourceUtils.getStringRes(R.string.support_us)))
        items.add(SupportItem())
        items.add(CategoryItem(ResourceUtils.getStringRes(R.string.other_apps)))
        // These are four fixed recommendation entries; package names, titles and descriptions come
        // from string resources, while analyticsName is a literal.
        items.add(RecommendItem().apply {
            apps = arrayListOf(
                RecommendMeta(
                    pkg = ResourceUtils.getStringRes(R.string.offscreen_pkg),
                    name = ResourceUtils.getStringRes(R.string.OffScreen),
                    analyticsName = "offScreen",
                    desc = ResourceUtils.getStringRes(R.string.offscreen_desc),
                    backgroundResId = R.drawable.bg_rcmd_offscreen,
                    iconResId = R.drawable.logo_offscreen
                ),
                RecommendMeta(
                    pkg = ResourceUtils.getStringRes(R.string.utc_pkg),
                    name = ResourceUtils.getStringRes(R.string.utc),
                    analyticsName = "fancyText",
                    desc = ResourceUtils.getStringRes(R.string.utc_desc),
                    backgroundResId = R.drawable.bg_rcmd_fonts,
                    iconResId = R.drawable.logo_fonts
                ),
                RecommendMeta(
                    pkg = ResourceUtils.getStringRes(R.string.vinyl_pkg),
                    name = ResourceUtils.getStringRes(R.string.md_vinyl),
                    analyticsName = "mdVinyl",
                    desc = ResourceUtils.getStringRes(R.string.vinyl_desc),
                    backgroundResId = R.drawable.bg_rcmd_vinyl,
                    iconResId = R.drawable.logo_vinyl
                ),
                RecommendMeta(
                    pkg = ResourceUtils.getStringRes(R.string.playlist_pkg),
                    name = ResourceUtils.getStringRes(R.string.dtd_playlist),
                    analyticsName = "dtdPlaylist",
                    desc = ResourceUtils.getStringRes(R.string.playlist_desc),
                    backgroundResId = R.drawable.bg_rcmd_playlist,
                    iconResId = R.drawable.logo_playlist
                ),
            )
        })

        items.add(VersionItem())
        // The same list object is handed back after clear(), and notifyDataSetChanged is required
        // because its contents were replaced wholesale with no finer change reported.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
