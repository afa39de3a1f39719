/*
 * The main activity stamps the first and latest open times on each launch, and redirects to
 * onboarding until onboarding is finished. After that it sets up the system bars, purchases, the
 * horizontal clock picker and the ViewPager2 of clock pages. The activity-scoped
 * LiveDataHolderViewModel is the shared state: it is seeded here from the last session's saved
 * clock and theme, observed here, and read and written by the ClockFragment pages. Widget launches
 * reach handleIntent through both onCreate and onNewIntent. The broadcast receiver registered at
 * the end of onCreate is unregistered in onDestroy only if binding was set.
 */
package tech.solviria.clock.android.module.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.compose.animation.core.register
import app.clock.model.ClockItem
import clocksettings.ClockSettings
import app.clock.ui.ClockInsetsListener
import clockview.SystemBarUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.drakeet.multitype.MultiTypeAdapter
import app.font.AnalyticsEvent
import app.font.AppGlobals
import app.font.InitialPadding
import app.font.InsetsPaddingListener
import app.font.ConstraintSetBuilder as ProSourceScreen
import app.feedback.FeedbackDialogFragment
import insets.requestInsets
import clockselect.ClockSelectHolder
import app.clock.engine.SoundPlayer
import app.sylatia.SylaTiaDialog
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.onboarding.OnboardingUI
import tech.solviria.clock.android.module.pro.viewmodels.ProState
import tech.solviria.clock.android.utils.IntentReceiver
import tech.solviria.mdclock_android.databinding.ActivityMainBinding
import app.theme.LiveDataHolderViewModel
import app.theme.ThemeSetting

class MainUI : AppCompatActivity() {
    // 定义ViewBinding（替代findViewById）
    lateinit var binding: ActivityMainBinding

    /**
     * ServiceFactory builds the instance, and pages reach the same one through activityViewModels.
     */
    val viewModel: LiveDataHolderViewModel by viewModels { ServiceFactory() }

    private val pagerAdapter = ClockPagerAdapter(this)
    val multiTypeAdapter = MultiTypeAdapter()
    private val intentReceiver = IntentReceiver()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    fun handleIntent(intent: Intent) {
        // Only widget launches are handled. The check runs only for non-pro users, and missing
        // extras are passed on as empty strings.
        if (intent.action == "open_from_app_widget") {
            if (!ProState.peekIsPro(this)) {
                e_2.z(
                    this,
                    ProSourceScreen(
                        intent.getStringExtra("clock_type") ?: "",
                        intent.getStringExtra("widget_size") ?: ""
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 处理引导页
        val currentTime = System.currentTimeMillis()
        // Written only while unset, so it keeps the very first launch time. recent_open_time below
        // is overwritten on every launch.
        if (AppGlobals.prefs.getLong("initial_open_time", 0L) == 0L) {
            AppGlobals.prefs.edit().putLong("initial_open_time", currentTime).apply()
        }
        AppGlobals.prefs.edit().putLong("recent_open_time", currentTime).apply()

        if (!AppGlobals.prefs.getBoolean("onboarding_finished", false)) {
            // Until onboarding is finished, this activity redirects and finishes, and onCreate
            // ends there.
            startActivity(Intent(this, OnboardingUI::class.java))
            finish()
            // An Activity must still call super.onCreate before returning, even when it finishes
            // at once.
            super.onCreate(savedInstanceState)
            return
        } else {
            // 向用户申请权限
            // 仅针对 Android 13 (TIRAMISU) 及以上版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // 申请通知权限
                    // 这里传一个随意的 requestCode，比如 0
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        0
                    )
                }
            }
        }


        // The permission request above is asynchronous, so setup goes on without waiting for the
        // user's answer.
        super.onCreate(savedInstanceState)


        // 取消掉状态栏，得到铺满全屏的效果
        if (!SystemBarUtils.shouldShowSystemBars(this)) {
            SystemBarUtils.hideSystemBars(window)
        } else {
            SystemBarUtils.showSystemBars(this)
        }


        ProState.configurePurchases(this)


        // 初始化ViewBinding并设置布局
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        SylaTiaDialog().showGuide(supportFragmentManager, false)


        // 配置RecyclerView
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.clocksRecyclerView.layoutManager = layoutManager
        // ClockItem.allClocks also backs page lookup in ClockFragment, so a picker index and a
        // page position refer to the same clock.
        multiTypeAdapter.items = ClockItem.allClocks
        // The holder receives the shared view model.
        multiTypeAdapter.register(ClockItem::class, ClockSelectHolder(viewModel))
        binding.clocksRecyclerView.adapter = multiTypeAdapter

        // 初始化适配器数据
        pagerAdapter.notifyDataSetChanged()

        // RecyclerView 根据窗口 insets 调整边距
        binding.clocksRecyclerView.let { recyclerView ->
            recyclerView.setOnApplyWindowInsetsListener(
                InsetsPaddingListener(
                    ClockInsetsListener(3, binding),
                    InitialPadding(
                        recyclerView.paddingLeft,
                        recyclerView.paddingTop,
                        recyclerView.paddingRight,
                        recyclerView.paddingBottom
                    ),
                    1
                )
            )
            recyclerView.requestInsets()
            recyclerView.requestInsets()
        }


        // Posted so the task runs after the RecyclerView has been laid out.
        binding.clocksRecyclerView.post(
            MainUiTask(this, 1)
        )


        // 初始化ViewPager2
        binding.clockRootContainer.let { viewPager ->
            // 关键点1：禁用ViewPager2的用户滑动输入
            viewPager.isUserInputEnabled = false

            // 关键点2：不阻止父视图拦截触摸事件
            viewPager.requestDisallowInterceptTouchEvent(false)

            viewPager.adapter = pagerAdapter
            // Runs after the adapter is attached, so the pager builds its pages from the current
            // data.
            pagerAdapter.notifyDataSetChanged()
        }


        viewModel.apply {

            // 注册好交互
            clockState.observe(this@MainUI, MainUiObserver(this@MainUI, 0))
            // Both observers follow the activity lifecycle and receive the latest values,
            // including the ones set below, once the activity is started.
            themeState.observe(this@MainUI, MainUiObserver(this@MainUI, 1))


            // Seeds nextThemeState with false before any page observes it.
            this.nextThemeState.value = false

            val clockIdentity =
                ClockSettings.getStringPref(ClockSettings.lastSessionClock, false)
            val themeIdentity =
                ClockSettings.getStringPref(ClockSettings.lastSessionClockTheme, false)

            // A saved theme identity that matches no ClockTheme falls back to the setting's default, SYSTEM.
            this.themeState.value = ThemeSetting(ClockTheme.values().find { it.identity == themeIdentity } ?: ClockTheme.SYSTEM, false)
            // Null when the saved identity matches no ClockItem. ClockFragment's type check then
            // fails and every page uses its default theme.
            this.clockState.value =
                ClockItem.allClocks.find { it.type.value == clockIdentity }

            // runCatching swallows the NullPointerException from the !! call when no clock matches
            // the saved one, so analytics is skipped instead of crashing.
            runCatching {
                val clock = clockState.value!!.type
                val theme = themeState.value!!.theme
                val sound = ClockSettings.getBooleanPref(ClockSettings.sounds, false)
                d_2.E(AnalyticsEvent(clock, theme, sound))
            }


            c_2.t("last session clock:${clockIdentity}, theme:${themeIdentity}")


            // 直接在当前窗口找任意一个View来执行延时任务
            window?.decorView?.postDelayed(
                MainUiTask(this@MainUI, 0),
                1000L  // 延迟1秒
            )
        }


        //判断是否超过24小时
        //如果超过24小时，弹出dialog
        if (!AppGlobals.prefs.getBoolean("requested_review", false)) {
            val openTimestamp: Long = AppGlobals.prefs.getLong("recent_open_time", 0L)
            val firstOpenTimestamp: Long = AppGlobals.prefs.getLong("initial_open_time", 0L)
            // 24 × 60 × 60 × 1000 = 86,400,000 ms, an Int widened to Long in the comparison. For
            // example, a first open at 0 and a latest open at 90,000,000 differ by more than that,
            // so the dialog is shown.
            val twentyFourHoursInMillis = 24 * 60 * 60 * 1000
            if (openTimestamp - firstOpenTimestamp >= twentyFourHoursInMillis) {
                FeedbackDialogFragment().show(supportFragmentManager, "feedback_dialog")
                // The flag keeps the dialog to a single showing across all later launches.
                AppGlobals.prefs.edit().putBoolean("requested_review", true).apply()
            }
        }


        // 处理Widget传入的跳转意图
        handleIntent(intent)


        // Only broadcasts from this app are delivered, because of RECEIVER_NOT_EXPORTED.
        ContextCompat.registerReceiver(
            this,
            intentReceiver,
            IntentReceiver.intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // A redirected activity ended onCreate before registering the receiver.
        if (::binding.isInitialized) unregisterReceiver(intentReceiver)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 当应用已经打开，用户又点了 Widget 时会走到这里
        handleIntent(intent)
    }

    override fun onStop() {
        super.onStop()
        // Runs every time the activity leaves the screen, not only when it is destroyed.
        SoundPlayer.stopAirplane()
    }
}
