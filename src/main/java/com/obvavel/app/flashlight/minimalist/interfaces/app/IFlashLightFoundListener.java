/*
 * Two callbacks, one for each answer the user gives: agree or not agree.
 */
package com.obvavel.app.flashlight.minimalist.interfaces.app;

public interface IFlashLightFoundListener {
	public void onFlashLight_UserAgree();
	public void onFlashLight_UserNotAgree();
	
}
