package com.iceteck.silicompressorr;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoApi extends WXModule {
    String TAG = "VideoApi";
    public static int REQUEST_CODE = 1000;
    /**
     * Worked out once per instance, when the module is created.
     */
    private String outputDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM).getAbsolutePath()+"/Camera";
    /**
     * Static, so every instance of the module shares one counter, starting at zero.
     */
    private static int count;

    /**
     * Runs on the UI thread; json must have "sourcePath", or the next steps throw.
     */
    @JSMethod(uiThread = true)
    public void videoCompressor(JSONObject json, final JSCallback callback,final JSCallback processcallback) {
        Log.e(TAG, "videoCompressor--" + json);
        // If either callback is missing, the call returns with no compression and no reply.
        if (callback == null || processcallback==null) return;
        // The listener below reads the parameters, so each call reports to its own callbacks.
        this._callback = callback;
        this._processcallback=processcallback;
        String sourcePath = json.getString("sourcePath");
        // Drops the first six characters, so a path shorter than six characters throws
        // StringIndexOutOfBoundsException.
        sourcePath = sourcePath.substring(6);
        // The file name has one-second resolution; the call count keeps calls within the same
        // second apart.
        final String destPath =  outputDir + File.separator + "VID_"
                +  new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale()).format(new Date()) + "_" + count++ + ".mp4";

        VideoCompress.compressVideoHigh(sourcePath, destPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess() {
                Log.e(TAG, "testAsyncFunc--"+"成功");
                String pathurl="file://"+destPath;
                JSONObject data = new JSONObject();
                data.put("code", 1);
                data.put("size", getFileSize(destPath));
                data.put("path", pathurl);
                callback.invoke(data);
            }
            @Override
            public void onFail() {
                // A failure reply has only code 0, with no size or path.
                Log.e(TAG, "testAsyncFunc--"+"失败");
                JSONObject data = new JSONObject();
                data.put("code", 0);
                callback.invoke(data);
            }

            @Override
            public void onProgress(float percent) {
                // The float percent goes to JS as it is.
                processcallback.invoke(percent);
            }
        });
    }
    private String getFileSize(String path){
        File file = new File(path);
        if(!file.exists())
            return "0 MB";
        // Bytes divided by 1024 twice gives megabytes, e.g. 3,145,728 bytes gives "3.0MB"; a
        // missing file gives "0 MB" instead.
        float size = file.length()/1024f/1024f;
        return size+"MB";
    }
    private Locale getLocale() {
        // Needs mWXSDKInstance and its context to exist.
        Configuration config = mWXSDKInstance.getContext().getResources().getConfiguration();
        // API 24 and later take the first entry of the locale list; older versions read the single
        // config.locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getSystemLocale(config);
        }
        return getSystemLocaleLegacy(config);
    }
    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config){
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config){
        return config.getLocales().get(0);
    }

    /**
     * videoCompressor overwrites these on each call, so they hold the callbacks of the latest
     * call.
     */
    public JSCallback _callback;
    public JSCallback _processcallback;


    @JSMethod (uiThread = true)
    public void testAsyncFunc(JSONObject options, JSCallback callback){
        Log.e(TAG, "testAsyncFunc--"+options);
        if(callback == null) return;
        JSONObject data = new JSONObject();
        data.put("code", "success");
        callback.invoke(data);
    }

    @JSMethod (uiThread = false) // 运行在js线程
    public JSONObject testSyncFunc(){
        JSONObject data = new JSONObject();
        data.put("code", "success");
        return data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for REQUEST_CODE that has a "respond" extra is handled here; every other
        // result goes to the superclass.
        if(requestCode == REQUEST_CODE && data != null && data.hasExtra("respond")){
            String respond = data.getStringExtra("respond");
            Log.e("TestModule","原生页面返回----"+respond );
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @JSMethod (uiThread = true)
    public void gotoNativePage() {
        if (mWXSDKInstance != null) {
            boolean isActivity = mWXSDKInstance.getContext() instanceof Activity;
        }
    }
}
