/*
 * Stand-in for Mob's SMSSDK event handler: SMSSDK calls afterEvent on every handler that the app registered, once a
 * code was sent (EVENT_GET_VERIFICATION_CODE) or a submitted code was checked (EVENT_SUBMIT_VERIFICATION_CODE).
 */
package cn.smssdk;

public abstract class EventHandler {

	public abstract void afterEvent(int event, int result, Object data);
}
