package com.alipay.deviceid.module.x;

import android.content.Context;
import android.util.Log;

import com.alipay.rds.v2.face.RDSClient;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects a timestamp and the latest result string and returns them as a JSON object under the
 * keys t and data.
 */
public final class cn extends ch {
  
  public cn() {
    this((byte) 0);
  }
  
  public static final String[] a = { "t", "data" };
  private String c = "";
  
  private Map<String, Object> b;
  
  @Override
  public final Object a() {
    return b();
  }
  
  private JSONObject b() {
    JSONObject jsonObj = new JSONObject();
    // Only String or ch values are emitted, so t is absent until a(Context) has run.
    b.put("data", c);
    for (String k : a) {
      Object v = b.get(k);
      if (v != null && (v instanceof String)) {
        try {
          jsonObj.put(k, v);
        } catch (JSONException e) {
          Log.e("RDSInfo", e.toString());
        }
      }
      else if (v != null && (v instanceof ch)) {
        try {
          jsonObj.put(k, ((ch) v).a());
        } catch (JSONException e) {}
      }
    }
    return jsonObj;
  }
  
  private cn(byte u) {
    this.d = new LinkedList();
    this.b = new HashMap();
  }
  
  private LinkedList<a> d;
  private Thread e;
  
  final class a {
    
    private Context c;
    String a = "";
    
    public a(Context c) {
      this.c = c;
    }
  }
  
  public final synchronized void a(Context context) {
    b.put("t", String.valueOf(System.currentTimeMillis()));
    b.put("data", c);
    // At most one task waits in the queue; further calls only refresh t and data.
    if (!d.isEmpty()) {
      return;
    }
    d.addLast(new a(context));
    if (e == null) {
      // Drains the queue on a background thread and keeps the last result
      e = new Thread(new Runnable() {
        public final void run() {
          synchronized (cn.this) {
            try {
              while (!d.isEmpty()) {
                final a task = d.pollFirst();
                if (null != task) {
                  c = task.a;
                  if (RDSClient.isDebug())
                    new StringBuilder("sensorResult=").append(c);
                }
              }
            } catch (Throwable tr) {
            }
            // Cleared so the next call can start a new worker.
            e = null;
          }
        }
      });
      e.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
        public final void uncaughtException(Thread t, Throwable ex) {}
      });
      e.start();
    }
  }
}
