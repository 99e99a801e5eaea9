/*
 * Runs the Weex video module once on a real file. It asks for compression of the file named by the
 * source system property, printing each progress value and the final result, then calls the two
 * test functions. The main thread waits on a latch that only the result callback releases.
 */
package com.iceteck.silicompressorr;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Example, not a test, in the Weex host's part: mvn -q test -Dtest=VideoApiExample -Dsource=/path/to/video.mp4
 */
@RunWith(RobolectricTestRunner.class)
public class VideoApiExample {

    @Test
    public void run() throws InterruptedException {
        VideoApi module = new VideoApi();
        // Set by hand, as no Weex instance hosts the module in this run.
        module.mWXSDKInstance = new WXSDKInstance(RuntimeEnvironment.getApplication());

        final CountDownLatch done = new CountDownLatch(1);
        JSONObject options = new JSONObject();
        options.put("sourcePath", "file://" + System.getProperty("source"));
        System.out.println("videoCompressor " + options);
        module.videoCompressor(options, new JSCallback() {
            @Override
            public void invoke(Object data) {
                System.out.println("callback: " + data);
                done.countDown();
            }
        }, new JSCallback() {
            @Override
            public void invoke(Object data) {
                System.out.println("progress: " + data);
            }
        });
        // The await result is ignored, so after ten minutes the example goes on even without a
        // result.
        done.await(10, TimeUnit.MINUTES);

        module.testAsyncFunc(new JSONObject(), new JSCallback() {
            @Override
            public void invoke(Object data) {
                System.out.println("testAsyncFunc: " + data);
            }
        });
        System.out.println("testSyncFunc: " + module.testSyncFunc());
    }
}
