package com.alipay.deviceid.module.x;

/**
 * Base of the info collectors; a() gives the collected value.
 */
public abstract class ch {
  
  public abstract Object a();
}
