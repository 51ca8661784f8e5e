/*
 * Runs the app's MainActivity under Robolectric and replays the calls listed in the calls system
 * property, printing each reply. Each call is a method name, optionally followed by a JSON object
 * of arguments. call sends one MethodCall on the flutter_face channel through FaceManager's
 * messenger, using a fresh DartSide as the result, and that DartSide's three result methods record
 * the reply as text.
 */
package com.mitalor.pioneer;

import com.mitalor.pioneer.face.FaceManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the Dart side: starts MainActivity and prints the answer to each call of -Dcalls. */
@RunWith(RobolectricTestRunner.class)
public class DartSide implements MethodChannel.Result {
	private String answer;

	@Test
	public void run() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		// Calls are split on semicolons, so the default empty property still gives one call with
		// an empty method name.
		for (String line : System.getProperty("calls", "").split(";")) {
			String[] parts = line.trim().split(" ", 2);
			Map<String, Object> arguments = null;
			if (parts.length > 1) {
				arguments = new HashMap<>();
				JSONObject json = new JSONObject(parts[1]);
				for (String key : (Iterable<String>) json::keys) {
					arguments.put(key, json.get(key));
				}
			}
			System.out.println(parts[0] + " -> " + call(parts[0], arguments));
		}
	}

	/** Sends one call on flutter_face and gives its answer. */
	static String call(String method, Map<String, Object> arguments) {
		DartSide dart = new DartSide();
		FaceManager.getInstance().messenger.send("flutter_face", new MethodCall(method, arguments), dart);
		// answer is read right after send, so it stays null unless the handler replied during
		// send.
		return dart.answer;
	}

	public void success(Object result) {
		answer = "success " + result;
	}

	public void error(String errorCode, String errorMessage, Object errorDetails) {
		answer = "error " + errorCode + " " + errorMessage;
	}

	public void notImplemented() {
		answer = "notImplemented";
	}
}
