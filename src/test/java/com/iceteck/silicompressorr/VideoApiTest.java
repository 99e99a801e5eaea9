/*
 * Drives the Weex video module under Robolectric. It compresses the bundled small.mp4 and checks
 * the result code, size text, output path and the written file's tracks. It then covers
 * overlapping calls, a missing source, a null callback, the test functions and activity-result
 * logging.
 */
package com.iceteck.silicompressorr;

import android.content.Intent;
import android.os.Environment;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoApiTest {
    private VideoApi api;
    private final Recorder results = new Recorder();
    private final Recorder progress = new Recorder();

    /**
     * A thread-safe list, because compression callbacks arrive on another thread while the test
     * reads the data.
     */
    private static class Recorder extends CopyOnWriteArrayList<Object> implements JSCallback {
        /**
         * A count of 1 means only the first invoke releases waiters; later calls are just
         * recorded.
         */
        final CountDownLatch called = new CountDownLatch(1);

        @Override
        public void invoke(Object data) {
            add(data);
            called.countDown();
        }
    }

    @Before
    public void createModule() {
        api = new VideoApi();
        api.mWXSDKInstance = new WXSDKInstance(RuntimeEnvironment.getApplication());
    }

    private JSONObject compress(String sourcePath) throws InterruptedException {
        JSONObject options = new JSONObject();
        options.put("sourcePath", sourcePath);
        api.videoCompressor(options, results, progress);
        // Fails the test if no result arrives within 60 seconds. The first recorded entry is taken
        // as the result.
        assertTrue(results.called.await(60, TimeUnit.SECONDS));
        return (JSONObject) results.get(0);
    }

    private static MP4Demuxer open(File file) throws Exception {
        return MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(file));
    }

    @Test
    public void videoCompressorWritesCompressedVideoToCameraFolder() throws Exception {
        File source = new File(getClass().getResource("/small.mp4").toURI());

        JSONObject result = compress("file://" + source.getPath());

        assertEquals(1, result.getIntValue("code"));
        assertTrue(result.getString("size").endsWith("MB"));
        String camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + "/Camera/";
        String path = result.getString("path");
        // The name is VID_, eight digits, six digits and a further run of digits, joined by
        // underscores, under DCIM/Camera.
        assertTrue(path, path.matches("file://" + camera + "VID_\\d{8}_\\d{6}_\\d+\\.mp4"));
        // The last progress report must be exactly 100.
        assertEquals(100f, (Float) progress.get(progress.size() - 1), 0f);

        MP4Demuxer written = open(new File(path.substring("file://".length())));
        // Equal frame counts show no video frame was dropped, and the single audio track shows
        // audio was kept.
        assertEquals(open(source).getVideoTrack().getMeta().getTotalFrames(),
                written.getVideoTrack().getMeta().getTotalFrames());
        assertEquals(1, written.getAudioTracks().size());
    }

    @Test
    public void secondCompressionKeepsFirstCallbacksAndFile() throws Exception {
        JSONObject options = new JSONObject();
        options.put("sourcePath", "file://" + new File(getClass().getResource("/small.mp4").toURI()));
        Recorder first = new Recorder();
        api.videoCompressor(options, first, new Recorder());

        // The second call uses this test's results recorder, while the first call keeps its own.
        String second = compress(options.getString("sourcePath")).getString("path");
        assertTrue(first.called.await(60, TimeUnit.SECONDS));
        // One entry means the first job's result went only to its own callback. Different paths
        // mean the second file did not overwrite the first.
        assertEquals(1, results.size());
        assertNotEquals(second, ((JSONObject) first.get(0)).getString("path"));
    }

    @Test
    public void videoCompressorFailsOrStaysSilent() throws Exception {
        // A missing file yields code 0 through the result callback.
        assertEquals(0, compress("/no/such/video.mp4").getIntValue("code"));

        JSONObject options = new JSONObject();
        options.put("sourcePath", "/no/such/video.mp4");
        results.clear();
        api.videoCompressor(options, null, progress);
        Thread.sleep(500);
        // progress was never cleared, so this also shows the failed first call sent no progress.
        // With a null result callback, nothing arrives within 500 ms.
        assertTrue(results.isEmpty() && progress.isEmpty());
    }

    @Test
    public void testFunctionsAnswerSuccess() {
        api.testAsyncFunc(new JSONObject(), results);
        assertEquals("success", ((JSONObject) results.get(0)).getString("code"));
        assertEquals("success", api.testSyncFunc().getString("code"));
        api.testAsyncFunc(new JSONObject(), null);
        // A null callback is accepted, and nothing is added.
        assertEquals(1, results.size());
    }

    @Test
    public void onActivityResultLogsRespondOfItsRequest() {
        api.onActivityResult(VideoApi.REQUEST_CODE, 0, new Intent().putExtra("respond", "ok"));
        api.onActivityResult(VideoApi.REQUEST_CODE + 1, 0, new Intent().putExtra("respond", "other"));
        api.onActivityResult(VideoApi.REQUEST_CODE, 0, null);

        // Only the call with REQUEST_CODE and a non-null Intent logs, and its message ends with
        // the respond extra.
        assertEquals(1, ShadowLog.getLogsForTag("TestModule").size());
        assertTrue(ShadowLog.getLogsForTag("TestModule").get(0).msg.endsWith("ok"));
    }
}
