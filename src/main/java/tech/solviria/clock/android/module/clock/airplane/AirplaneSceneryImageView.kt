/*
 * Draws its image clipped to a rounded rectangle and shifts it slightly in response to gyroscope
 * readings. The listener is registered on attach and removed on detach, so readings arrive only
 * while the view is in a window. onSensorChanged adds each reading to transX and transY and
 * invalidates, and onDraw clips first and then applies that offset before the base class draws.
 */
package tech.solviria.clock.android.module.clock.airplane

import a1.b_2
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class AirplaneSceneryImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs),
    SensorEventListener {

    var cornerSize: Float = 0f
        set(value) {
            field = value
            // Invalidating makes a new radius show on the next frame without any other call.
            invalidate()
        }
    /**
     * One Path is reused and reset on every draw, so no path is allocated per frame.
     */
    private val path = Path()
    var transX = 0f
    var transY = 0f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val sensorManager = b_2.b(context, SensorManager::class.java)
        // With no SensorManager or no gyroscope, nothing is registered and the offsets stay 0.
        val gyroscope = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        gyroscope?.apply {
            sensorManager?.registerListener(
                this@AirplaneSceneryImageView,
                this,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val sensorManager = b_2.b(context, SensorManager::class.java)
        sensorManager?.unregisterListener(this)
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()

        val w = width.toFloat()
        val h = height.toFloat()
        path.addRoundRect(0f, 0f, w, h, cornerSize, cornerSize, Path.Direction.CW)
        // The clip uses the untranslated bounds, so the rounded frame stays still while the image
        // moves beneath it.
        canvas.clipPath(path)

        // Save and restore limit the translation to the base class drawing.
        val saveCount = canvas.save()
        canvas.translate(transX, transY)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        if (event.sensor.type == Sensor.TYPE_GYROSCOPE) {
            val ay = event.values[1]
            val ax = event.values[0]

            // For a width of 1000, maxMove is 30 px, and a rate of 2 on the y axis adds 2*30/10 =
            // 6 px per event, clamped to ±30. Before layout the width is 0, so both offsets clamp
            // to 0.
            val maxMove = width * 0.03f

            val targetX = (transX + (ay * maxMove / 10f)).coerceIn(-maxMove, maxMove)
            val targetY = (transY + (ax * maxMove / 10f)).coerceIn(-maxMove, maxMove)

            transX = targetX
            transY = targetY

            invalidate()
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

}
