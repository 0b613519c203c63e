/*
 * An empty Activity whose onCreate only runs the base setup and sets no layout.
 */
package com.gc.lib.obvavel.ads.ui;

import android.app.Activity;
import android.os.Bundle;

public class TestActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

}
