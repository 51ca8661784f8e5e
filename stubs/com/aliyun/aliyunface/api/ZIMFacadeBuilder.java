package com.aliyun.aliyunface.api;

/** Stand-in for the face SDK's factory. */
public class ZIMFacadeBuilder {
	public static ZIMFacade create(android.content.Context context) {
		return new ZIMFacade();
	}
}
