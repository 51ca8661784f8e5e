/*
 * Answers Flutter calls on the "flutter_face" method channel by handing them to the Aliyun face
 * SDK or a device-id utility. One shared instance holds the channel, messenger and Context set by
 * initChannel, which must run before any call arrives. "install" sets up the SDK, "verify" builds
 * a new facade and answers later from its callback, "release" drops that facade, and unknown
 * methods get notImplemented.
 */
package com.mitalor.pioneer.face;

import android.content.Context;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public class FaceManager implements MethodChannel.MethodCallHandler {

	private FaceManager() {
	}

	public static FaceManager getInstance() {
		return FaceManagerHolder.INSTANCE;
	}

	private MethodChannel channel;
	public BinaryMessenger messenger;
	private Context context;
	private ZIMFacade facade;

	public void initChannel(BinaryMessenger messenger, Context context) {
		channel = new MethodChannel(messenger, "flutter_face");
		this.messenger = messenger;
		channel.setMethodCallHandler(this);

		this.context = context;
	}

	@Override
	public void onMethodCall(MethodCall call, MethodChannel.Result result) {
		LogUtils.e(call.method, call.arguments);

		switch (call.method) {
			case "getMetaInfos":
				//获取元信息
				result.success(ZIMFacade.getMetaInfos(context));
				break;
			case "verify": {
				//开始人脸识别
				Map map = (Map) call.arguments;
				String zimId = (String) map.get("zimId");
				// The unboxing cast throws if useMsgBox is missing or is not a boolean.
				boolean useMsgBox = (boolean) map.get("useMsgBox");

				facade = ZIMFacadeBuilder.create(this.context);
				// 调用人脸认证接口，并设置结果回调
				facade.verify(zimId, useMsgBox, new ZIMCallback() {
					@Override
					public boolean response(ZIMResponse response) {
						// Answers true only for code 1000; a null response or any other code gives
						// false.
						result.success(response != null && 1000 == response.code);
						return true;
					}
				});
			}
			break;
			case "install":
				//人脸SDK初始化
				ZIMFacade.install(context);
				result.success(true);
				break;
			case "release":
				facade = null;
				result.success(true);
				break;
			case "getDeviceId":
				result.success(DeviceUtils.getUniqueDeviceId());
				break;
			default:
				result.notImplemented();
		}
	}

	/**
	 * The holder class puts off creating the instance until getInstance first loads it, and JVM
	 * class initialisation makes that creation thread-safe.
	 */
	private static class FaceManagerHolder {
		private static final FaceManager INSTANCE = new FaceManager();
	}
}
