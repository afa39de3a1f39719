/*
 * A plain progress state for any value, with shared instances at 0 and 20.
 */
package tech.solviria.clock.android.module.clock.airplane;

public final class ProgressValue extends ProgressState {

	public static final ProgressValue START = new ProgressValue(0f);
	public static final ProgressValue QUARTER = new ProgressValue(20f);

	public ProgressValue(float progress) {
		super(progress);
	}
}
