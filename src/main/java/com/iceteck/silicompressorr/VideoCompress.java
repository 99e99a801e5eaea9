/*
 * compressVideoHigh returns at once, and its thread calls onStart, then transcode, then onSuccess.
 * If transcode throws anything, the thread deletes the destination and calls onFail instead.
 * transcode reads the source's video frame count through an MP4 demuxer before anything is
 * written. It then builds a jcodec Transcoder whose video-track filter turns each decoded frame
 * into a progress percentage against that count.
 */
package com.iceteck.silicompressorr;

import org.jcodec.api.transcode.Filter;
import org.jcodec.api.transcode.PixelStore;
import org.jcodec.api.transcode.SinkImpl;
import org.jcodec.api.transcode.SourceImpl;
import org.jcodec.api.transcode.Transcoder;
import org.jcodec.common.Codec;
import org.jcodec.common.Format;
import org.jcodec.common.Tuple;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;

import java.io.File;
import java.io.IOException;

/**
 * Re-encodes a video as H.264 into an MP4 file on a worker thread, reporting to a
 * {@link CompressListener}.
 */
public class VideoCompress {

    /**
     * All four callbacks run on the worker thread, never on the caller's. The order is onStart,
     * then onProgress once per decoded video frame, then onSuccess or onFail.
     */
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    /**
     * Keeps the full frame size and copies the audio track, if any.
     */
    public static void compressVideoHigh(final String srcPath, final String destPath,
                                         final CompressListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                try {
                    transcode(srcPath, new File(destPath), listener);
                } catch (Throwable e) {
                    // Removes whatever output was written before the failure. The Throwable itself
                    // is not passed to the listener.
                    new File(destPath).delete();
                    listener.onFail();
                    return;
                }
                listener.onSuccess();
            }
        }, "VideoCompress").start();
    }

    private static void transcode(String src, File dest, final CompressListener listener)
            throws IOException {
        // Counted first, so an unreadable or non-MP4 source fails before any folder is created.
        final int totalFrames = countVideoFrames(src);
        dest.getAbsoluteFile().getParentFile().mkdirs();
        Transcoder transcoder = Transcoder.newTranscoder()
                .addSource(new SourceImpl(src, Format.MOV,
                        Tuple.triple(0, 0, Codec.H264), Tuple.triple(0, 0, Codec.AAC)))
                .addSink(new SinkImpl(dest.getPath(), Format.MOV, Codec.H264, Codec.AAC))
                .setVideoMapping(0, 0, false)
                .setAudioMapping(0, 0, true)
                .addFilter(0, new Filter() {
                    private int frames;

                    @Override
                    public PixelStore.LoanerPicture filter(Picture picture, PixelStore store) {
                        // 100f makes the division floating-point, so frame 3 of 250 gives 1.2, not
                        // 0. Math.min caps the value when more frames arrive than were counted.
                        // When totalFrames is 0 the quotient is Infinity, which is reported as
                        // 100.
                        listener.onProgress(Math.min(100f, 100f * ++frames / totalFrames));
                        // No replacement picture is produced; the filter only counts frames.
                        return null;
                    }

                    @Override
                    public ColorSpace getInputColor() {
                        return ColorSpace.ANY_PLANAR;
                    }

                    @Override
                    public ColorSpace getOutputColor() {
                        return ColorSpace.SAME;
                    }
                })
                .create();
        transcoder.transcode();
    }

    private static int countVideoFrames(String src) throws IOException {
        SeekableByteChannel channel = NIOUtils.readableChannel(new File(src));
        try {
            return MP4Demuxer.createMP4Demuxer(channel).getVideoTrack().getMeta().getTotalFrames();
        } finally {
            channel.close();
        }
    }
}
