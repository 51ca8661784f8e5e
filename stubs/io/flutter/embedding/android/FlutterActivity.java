package io.flutter.embedding.android;

import io.flutter.embedding.engine.FlutterEngine;

/** Stand-in for Flutter's activity: onCreate creates its engine. */
public class FlutterActivity extends android.app.Activity {
	private FlutterEngine flutterEngine;

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This engine runs no Dart code, unlike Flutter's.
		flutterEngine = new FlutterEngine();
	}

	public FlutterEngine getFlutterEngine() {
		return flutterEngine;
	}
}
