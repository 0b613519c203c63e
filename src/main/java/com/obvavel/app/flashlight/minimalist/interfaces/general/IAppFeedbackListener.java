/*
 * Callbacks for closing the application, exiting it, and noting that feedback was taken.
 */
package com.obvavel.app.flashlight.minimalist.interfaces.general;

public interface IAppFeedbackListener {
	public void onCloseApplication();
	public void onFeedbackHasTaken();
	public void onAppExit();
}
