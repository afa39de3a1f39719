/*
 * Shows one scenery image full screen and morphs its corner rounding between the caller's corner
 * size and square corners as it opens and closes. onCreate sets up the window, starts the view
 * model's fetch, inflates the layout, then installs a pair of shared-element transitions built
 * from roundedShape. It then observes the view model's scenery LiveData to bind the image, and
 * attaches one click listener each to the image, close and download views.
 */
package tech.solviria.clock.android.module.clock.airplane

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.q1_2
import a7.C
import a7.D
import a7.E
import a7.F
import a7.G
import a7.H
import a7.c
import databinding.BatteryItemViews
import k1.t_2
import app.clock.screensaver.FunctionObserverAdapter
import tech.solviria.mdclock_android.R
import app.clock.ui.AirplaneViewerUtils
import z0.a_2

class AirplaneImageViewerUI : AppCompatActivity() {

    lateinit var binding: BatteryItemViews
    val viewModel: AirplaneSceneryViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AirplaneViewerUtils.isFullScreen(this)) {
            AirplaneViewerUtils.setupWindow(window)
        } else {
            AirplaneViewerUtils.applyFullScreen(this)
        }
        // The fetch runs asynchronously, and LiveData hands its latest value to the observer added
        // below, so starting the fetch before observing loses no result.
        viewModel.start()

        binding = BatteryItemViews.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // If the extra is missing, cornerSize is 0f, so both shapes are square and no rounding
        // change is visible.
        val cornerSize = intent.getFloatExtra("cornerSize", 0f)

        // --- 进入动画 ---
        val transform = a7.l_2().apply {
            addTarget(R.id.scenery)
            duration = 400L

            // C takes the caller's rounding (for example 24f) and D takes 0f, and the return
            // transition swaps the two shapes; only the return transition also sets E, F, G and c.
            C = roundedShape(cornerSize)

            val endModel = roundedShape(0f)

            D = endModel

            H = false

        }
        window.sharedElementEnterTransition = transform

        // --- 退出动画 ---
        val transformBack = a7.l_2().apply {
            addTarget(R.id.scenery)
            duration = 400L

            C = roundedShape(0f)

            val endModel = roundedShape(cornerSize)

            D = endModel

            E = a7.j_2(0f, 0f)
            G = a7.j_2(0f, 1f)
            F = a7.j_2(0f, 1f)

            H = false

            c = true
        }
        window.sharedElementReturnTransition = transformBack



        // Observing with this activity as lifecycle owner stops image binding once the activity is
        // destroyed.
        viewModel.sceneryAlias.observe(this, FunctionObserverAdapter(AirplaneImageBinder(this)))

        a_2.b(this)
        t_2.a(binding.scenery, q1_2(binding.scenery, 26, this))
        // The three click targets share one listener class and differ only by the integer code: 1
        // for the image, 2 for close and 0 for download.
        binding.scenery.setOnClickListener(AirplaneViewerClickListener(this, 1))
        binding.close.setOnClickListener(AirplaneViewerClickListener(this, 2))
        binding.download.setOnClickListener(AirplaneViewerClickListener(this, 0))
    }

    // 四个角使用相同处理与尺寸的形状模型
    private fun roundedShape(cornerSize: Float): u6.k_2 {
        val corner = com.bumptech.glide.c_2.l(0)
        ad.k_2.b(corner)
        ad.k_2.b(corner)
        ad.k_2.b(corner)
        ad.k_2.b(corner)
        return u6.k_2(0).apply {
            a = corner
            b = corner
            c = corner
            d = corner
            e = u6.a_2(cornerSize)
            f = u6.a_2(cornerSize)
            g = u6.a_2(cornerSize)
            h = u6.a_2(cornerSize)
            i = u6.e_2(0)
            j = u6.e_2(0)
            k = u6.e_2(0)
            l = u6.e_2(0)
        }
    }

}
