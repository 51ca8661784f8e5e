/*
 * Tests cn: a new instance reports an empty data string and no time, and after a(null) it reports
 * t as a millisecond time.
 */
package com.alipay.deviceid.module.x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class cnTest {
  
  @Test
  public void a() throws Exception {
    cn info = new cn();
    JSONObject json = (JSONObject) info.a();
    assertEquals("", json.getString("data"));
    assertFalse(json.has("t"));
    
    // from is read before a(null), so t must fall between it and the clock read after the call.
    long from = System.currentTimeMillis();
    info.a(null);
    long t = Long.parseLong(((JSONObject) info.a()).getString("t"));
    assertTrue(from <= t && t <= System.currentTimeMillis());
  }
}
