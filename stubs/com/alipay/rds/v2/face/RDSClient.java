package com.alipay.rds.v2.face;

/** Stand-in for the risk SDK's client, not served: debug is off. */
public class RDSClient {
  public static boolean isDebug() {
    return false;
  }
}
