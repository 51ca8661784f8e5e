package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

/** Stand-in for the Flutter engine. */
public class FlutterEngine {
	/**
	 * Built with no arguments, unlike Flutter's executor.
	 */
	private final DartExecutor dartExecutor = new DartExecutor();

	public DartExecutor getDartExecutor() {
		return dartExecutor;
	}
}
