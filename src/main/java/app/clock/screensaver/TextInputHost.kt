package app.clock.screensaver

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clock.engine.ClockTimer
import app.clock.grow.SelectClickListener
import binding.BatteryItemViews
import clocksettings.ClockSettings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar

/**
 * Bottom sheet to edit the DVD screensaver's custom text: the field starts with the saved text,
 * the preview shows what is typed beside the current time, and confirm saves it and closes.
 */
class TextInputHost : BottomSheetDialogFragment() {

    val calendar: Calendar = Calendar.getInstance()

    lateinit var binding: BatteryItemViews

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this@TextInputHost))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BatteryItemViews.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editText.addTextChangedListener(NameTextWatcher(binding))
        binding.editText.setText(ClockSettings.getStringPref(ClockSettings.dvdCustomText, false))
        binding.confirmButton.setOnClickListener(SelectClickListener(binding, 3, this))
        ClockTimer.secondTimer.timeData.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(ScreensaverCallback(this, 0, binding))
        )
    }
}
