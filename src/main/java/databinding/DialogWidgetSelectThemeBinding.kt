package databinding

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of dialog_widget_select_theme: the sheet (container) with its close button, theme list
 * and submit button. SelectThemeDialogFragment looks the views up itself and builds it.
 */
class DialogWidgetSelectThemeBinding(
    @JvmField val root: FrameLayout,
    @JvmField val closeView: AppCompatImageView,
    @JvmField val container: ConstraintLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val submitButton: AppCompatButton,
)
