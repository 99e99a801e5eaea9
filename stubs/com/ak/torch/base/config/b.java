// Stand-in for the ad SDK's core.
package com.ak.torch.base.config;

import com.ak.torch.base.listener.FileProviderAdapter;
import com.ak.torch.base.listener.OnAdProxyUrlListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class b {
    public static String i_3;
    public static boolean n;
    public static boolean o;
    public static boolean q;
    public static boolean t;
    public static int p;
    public static int s;
    public static FileProviderAdapter j;
    public static OnAdProxyUrlListener k;
    public static JSONArray l;
    public static Map<String, JSONObject> m = new HashMap<>();
}
