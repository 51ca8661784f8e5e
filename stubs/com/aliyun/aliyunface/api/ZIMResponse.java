package com.aliyun.aliyunface.api;

/** Stand-in for the face SDK's result; 1000 is passed. */
public class ZIMResponse {
	public int code;
}
