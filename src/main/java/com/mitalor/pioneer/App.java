/*
 * Application class whose onCreate only runs FlutterApplication's own start-up.
 */
package com.mitalor.pioneer;

import io.flutter.app.FlutterApplication;

public class App extends FlutterApplication {

	final String appId = "YOUR_APP_ID";

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
