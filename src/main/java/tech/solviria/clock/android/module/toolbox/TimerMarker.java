/*
 * Empty interface declaring no members, so implementing it adds no methods.
 */
package tech.solviria.clock.android.module.toolbox;

public interface TimerMarker {

}
