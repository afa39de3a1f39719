/*
 * Base for progress states, holding one progress value fixed at construction.
 */
package tech.solviria.clock.android.module.clock.airplane;

public abstract class ProgressState {
	public final float progress;

	public ProgressState(float progress) {
		this.progress = progress;
	}
}
