package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

/** Stand-in for Flutter's executor: hands calls to handlers, and what they throw back as errors. */
public class DartExecutor implements BinaryMessenger {
	private final HashMap<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

	public BinaryMessenger getBinaryMessenger() {
		return this;
	}

	public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
		handlers.put(channel, handler);
	}

	public void send(String channel, MethodCall call, MethodChannel.Result result) {
		try {
			// An unregistered channel gives an error reply here, while Flutter answers with an
			// empty reply.
			handlers.get(channel).onMethodCall(call, result);
		} catch (RuntimeException e) {
			result.error("error", e.getMessage(), null);
		}
	}
}
