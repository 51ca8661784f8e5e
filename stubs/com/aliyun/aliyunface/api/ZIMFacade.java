package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;

import java.util.Map;

/** Stand-in for the face SDK (camera, server): verify passes a non-empty zimId once installed. */
public class ZIMFacade {
	private static boolean installed;

	public static String getMetaInfos(Context context) {
		return new org.json.JSONObject(Map.of("packageName", context.getPackageName(), "model", Build.MODEL,
				"osVersion", Build.VERSION.RELEASE)).toString();
	}

	public static void install(Context context) {
		installed = true;
	}

	public void verify(String zimId, boolean useMsgBox, ZIMCallback callback) {
		ZIMResponse response = new ZIMResponse();
		// The callback runs at once on the caller's thread; the real SDK answers after its camera
		// flow.
		response.code = installed && zimId != null && !zimId.isEmpty() ? 1000 : 1001;
		callback.response(response);
	}
}
