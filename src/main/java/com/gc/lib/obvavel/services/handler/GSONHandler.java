package com.gc.lib.obvavel.services.handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GSONHandler {

	/**
	 * shared GSONHandler instance
	 * 
	 */
	static GSONHandler _instance;

	// Java to JSON object mapper

	GsonBuilder builder = new GsonBuilder();

	/**
	 * One Gson with default settings is shared by every caller of getGSon; Gson instances can be
	 * used across threads.
	 */
	Gson gson = builder.create();

	/**
	 * constructor GSONHandler
	 * 
	 */
	private GSONHandler() {

	}

	/**
	 * function to return getInstance
	 * 
	 * @return _instance
	 */
	public static GSONHandler getInstance() {
		if (_instance == null) {
			_instance = new GSONHandler();
		}
		return _instance;
	}

	public Gson getGSon() {

		return gson;
	}

}
