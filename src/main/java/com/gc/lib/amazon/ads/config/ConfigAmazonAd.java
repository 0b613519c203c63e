/*
 * Holds an app key and logging and testing flags, all set once by the constructor.
 */
package com.gc.lib.amazon.ads.config;

public class ConfigAmazonAd
{
	public String APP_KEY;
	public boolean EnableLogging;;
	public boolean EnableTesting;

	/**
	 * Passing a null Boolean throws NullPointerException when it is unboxed into the primitive
	 * fields.
	 */
	public ConfigAmazonAd(String APP_KEY, Boolean EnableLogging, Boolean EnableTesting)
	{
		this.APP_KEY = APP_KEY;
		this.EnableLogging = EnableLogging;
		this.EnableTesting = EnableTesting;
	}
}
