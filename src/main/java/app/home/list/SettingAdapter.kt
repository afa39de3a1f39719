package app.home.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.q0
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.r_2
import util.ViewUtils
import kotlin.math.min
import res.ResourceUtils
import tech.solviria.mdclock_android.R
import tech.solviria.mdclock_android.databinding.SettingRecyclerItemGeneralBinding
import tech.solviria.mdclock_android.databinding.SettingRecyclerItemInsBinding
import tech.solviria.mdclock_android.databinding.SettingRecyclerItemSolviriaProductRcmdBinding
import tech.solviria.mdclock_android.databinding.SettingRecyclerItemProBinding
import tech.solviria.mdclock_android.databinding.SettingRecyclerItemSupportBinding
import tech.solviria.mdclock_android.databinding.SettingRecyclerItemUseageBinding
import tech.solviria.mdclock_android.databinding.SettingRecyclerItemVersionBinding

/*
 * View types
 * 0: Category
 * 1: General setting items
 * 2: Instagram feed card
 * 3: Pro card
 * 4: Product recommendation
 * 5: Support items
 * 6: Usage items
 * other: Version and ICP number
 */
class SettingAdapter(val type: Int) : q0<Any, RecyclerView.ViewHolder>() {

  /**
   * One adapter serves a single view type, so every holder it creates follows its type.
   */
  override fun y(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder = when (type) {
    0 -> CategoryViewHolder(
      inflater.inflate(R.layout.setting_recycler_item_category, parent, false)
    )

    1 -> CardViewHolder(
      SettingRecyclerItemGeneralBinding.inflate(inflater, parent, false)
    )

    2 -> {
      val binding = SettingRecyclerItemInsBinding.inflate(inflater, parent, false)
      val insViewHolder = InsViewHolder(binding)
      // The click listener is attached once at creation, since the row has no per-item data.
      insViewHolder.itemView.setOnClickListener(SettingClickListener(2))

      binding.insSubtitle.text =
        "${ResourceUtils.getString(R.string.ins_just_now)} · Instagram"

      insViewHolder
    }

    3 -> ActionViewHolder(
      SettingRecyclerItemProBinding.inflate(inflater, parent, false)
    )

    4 -> ItemViewHolder(
      SettingRecyclerItemSolviriaProductRcmdBinding.inflate(inflater, parent, false).apply {
        root.layoutParams.let { l ->
          if (l is ViewGroup.MarginLayoutParams) {
            // at most 90% of the screen width
            l.width = min((ViewUtils.displayMetrics().widthPixels * 0.9F).toInt(), ViewUtils.dp(400))
            // Reassigning layoutParams makes the view pick up the changed width.
            root.layoutParams = l
          }
        }
      }
    )

    5 -> LinearViewHolder(
      SettingRecyclerItemSupportBinding.inflate(inflater, parent, false)
    )

    6 -> UsageViewHolder(SettingRecyclerItemUseageBinding.inflate(inflater, parent, false)).apply {
      binding.viewGestureHint.setOnClickListener(r_2(16, this))
      binding.useSmallWidget.setOnClickListener(SettingClickListener(3))
    }

    else -> DividerViewHolder(
      SettingRecyclerItemVersionBinding.inflate(inflater, parent, false)
    )
  }

  /**
   * Casts assume items match this adapter's type: CategoryItem, SwitchData, ProItem or
   * RecommendMeta; a mismatch throws.
   */
  override fun x(holder: RecyclerView.ViewHolder, item: Any) {
    when (type) {
      0 -> {
        (holder as CategoryViewHolder).tvCategoryName.text = (item as CategoryItem).name
      }

      1 -> {
        val b = (holder as CardViewHolder).binding
        (item as SwitchData).let {
          // New listeners are built on every bind so each switch writes to the item currently
          // bound.
          b.displayDate.bindSwitch(it.displayDate, SwitchListener(it, 0))
          b.hour24.bindSwitch(it.hour24, SwitchListener(it, 1))

          b.keepAlive.setOnClickListener(SettingClickListener(0))

          b.lockDisplay.setOnClickListener(SettingClickListener(1))
        }
      }

      // The feed card content is fully set up at creation, so binding does nothing.
      2 -> {}

      3 -> {
        (holder as ActionViewHolder).binding.title.text =
          if ((item as ProItem).isPro) {
            ResourceUtils.getString(R.string.you_are_already_pro)
          } else {
            ResourceUtils.getString(R.string.upgrade_to_pro)
          }
      }

      4 -> {
        (holder as ItemViewHolder).binding.apply {
          (item as RecommendMeta).let {
            titleView.text = it.name
            descView.text = it.desc
            backgroundView.setImageResource(it.backgroundResId)
            productLogoView.setImageResource(it.iconResId)

            installedView.apply {
              val packageManager = holder.itemView.context.applicationContext.packageManager
              // Scans every installed package on each bind; the badge shows only when the
              // recommended package is present.
              val info = packageManager?.getInstalledPackages(0)?.find { p -> p.packageName == it.pkg }
              visibility = if (info != null) {
                View.VISIBLE
              } else {
                View.GONE
              }
            }

            // The action button is shown exactly when the installed badge is hidden.
            actionButton.visibility = (!installedView.visibility.let { i -> i == View.VISIBLE }).let { visible ->
              if (visible) {
                View.VISIBLE
              } else {
                View.GONE
              }
            }

            if (actionButton.visibility == View.VISIBLE) {
              // Only uninstalled products get a row click; installed ones have their listener
              // cleared so a recycled row does not keep an old handler.
              root.setOnClickListener(r_2(14, it))
            } else {
              root.setOnClickListener(null)
            }
          }
        }
      }

      5 -> {
        (holder as LinearViewHolder).binding.apply {
          // The developer option stays hidden although its listener is still attached.
          devOptionView.visibility = View.GONE
          devOptionView.setOnClickListener(r_2(15, holder))
          feedbackView.setOnClickListener(SupportClickListener(this@SettingAdapter, 0))
          shareAppView.setOnClickListener(SupportClickListener(this@SettingAdapter, 1))
        }
      }

      6 -> {}

      else -> {
        (holder as DividerViewHolder).binding.apply {
          versionText.text = String.format(
            ResourceUtils.getString(R.string.app_current_version), "1.7.0(17)"
          )

          // The ICP number is hidden, yet keeps its click listener.
          icpNo.visibility = View.GONE

          icpNo.setOnClickListener(SettingClickListener(4))
        }
      }
    }
  }
}
