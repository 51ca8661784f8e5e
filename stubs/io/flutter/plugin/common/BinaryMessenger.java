package io.flutter.plugin.common;

/** Stand-in for Flutter's messenger: carries MethodCall objects, with no codec. */
public interface BinaryMessenger {
	void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

	void send(String channel, MethodCall call, MethodChannel.Result result);
}
