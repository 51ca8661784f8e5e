package com.aliyun.aliyunface.api;

/** Stand-in for the face SDK's callback. */
public interface ZIMCallback {
	boolean response(ZIMResponse response);
}
