/*
 * Stores a timestamp and a result string in a key map and turns them into JSON on request.
 * a(Context) writes the current time under "t", queues one pending task at most, and starts a
 * background worker if none is running. The worker takes the same monitor as a(Context), drains
 * the queue and copies each task's result into the shared result field. a() then copies that
 * result into "data" and writes out only the keys listed in a, either as strings or as nested ch
 * values.
 */
package com.alipay.deviceid.module.x;

import android.content.Context;
import android.util.Log;

import com.alipay.rds.v2.face.RDSClient;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class cn extends ch {
  
  public cn() {
    this((byte) 0);
  }
  
  /**
   * Keys written by toJson, in this order; any other entries in b are ignored.
   */
  public static final String[] a = { "t", "data" };
  private String result = "";
  
  private Map<String, Object> b;
  
  @Override
  public final Object a() {
    return toJson();
  }
  
  private JSONObject toJson() {
    JSONObject jsonObj = new JSONObject();
    b.put("data", result);
    for (String k : a) {
      Object v = b.get(k);
      // Null values, and values that are neither String nor ch, are skipped, so such a key
      // produces no field.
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
    this.queue = new LinkedList<>();
    this.b = new HashMap();
  }
  
  private LinkedList<Task> queue;
  private Thread e;
  
  final class Task {
    
    private Context c;
    String result = "";
    
    public Task(Context c) {
      this.c = c;
    }
  }
  
  public final synchronized void a(Context context) {
    b.put("t", String.valueOf(System.currentTimeMillis()));
    b.put("data", result);
    // Only one task is pending at a time; a second call while one is queued just refreshes "t" and
    // "data".
    if (!queue.isEmpty()) {
      return;
    }
    queue.addLast(new Task(context));
    if (e == null) {
      // Drains the queue on a background thread and keeps the last result
      e = new Thread(new Runnable() {
        public final void run() {
          // Because a(Context) is synchronized on this same object, the worker waits until the
          // call that started it has returned.
          synchronized (cn.this) {
            try {
              while (!queue.isEmpty()) {
                final Task task = queue.pollFirst();
                if (null != task) {
                  result = task.result;
                  if (RDSClient.isDebug())
                    new StringBuilder("sensorResult=").append(result);
                }
              }
            } catch (Throwable tr) {
            }
            // Clearing e under the lock lets the next a(Context) call start a new worker.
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
