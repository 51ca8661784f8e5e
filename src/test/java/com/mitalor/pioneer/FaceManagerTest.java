/*
 * Starts the activity before each test, then calls flutter_face methods through DartSide.call and
 * checks the text reply. The tests cover install, verify with and without a zimId, the meta infos,
 * a stable device id, release, and an unknown method.
 */
package com.mitalor.pioneer;

import static com.mitalor.pioneer.DartSide.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Calls each method on flutter_face as the Dart side does. */
@RunWith(RobolectricTestRunner.class)
public class FaceManagerTest {

	@Before
	public void start() {
		Robolectric.buildActivity(MainActivity.class).setup();
	}

	@Test
	public void verify() {
		assertEquals("success true", call("install", null));
		assertEquals("success true", call("verify", Map.of("zimId", "z-1", "useMsgBox", true)));
		assertEquals("success false", call("verify", Map.of("zimId", "", "useMsgBox", false)));
		// Leaving out useMsgBox must give an error reply, not a result.
		assertTrue(call("verify", Map.of("zimId", "z-1")).startsWith("error "));
	}

	@Test
	public void getMetaInfos() {
		assertTrue(call("getMetaInfos", null).contains("\"com.mitalor.pioneer\""));
	}

	@Test
	public void getDeviceId() {
		String id = call("getDeviceId", null);
		// \w+ requires a non-empty run of letters, digits or underscores after success.
		assertTrue(id.matches("success \\w+"));
		// A second call must return the same id.
		assertEquals(id, call("getDeviceId", null));
	}

	@Test
	public void releaseAndUnknown() {
		assertEquals("success true", call("release", null));
		assertEquals("notImplemented", call("scan", null));
	}
}
