/*
 * Flutter host activity that, after the base onCreate, registers the face channel on the engine's
 * messenger with itself as context.
 */
package com.mitalor.pioneer;

import android.os.Bundle;

import com.mitalor.pioneer.face.FaceManager;

import io.flutter.embedding.android.FlutterActivity;

public class MainActivity extends FlutterActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FaceManager.getInstance().initChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), this);
	}
}
