/*
 * Copies a video file's encoded samples into a new MP4 container. compressVideoLow starts a named
 * thread that calls onStart, runs remux, then calls onSuccess or onFail from its result. remux
 * selects each video or audio track of the source and registers its format with a MediaMuxer. It
 * then reads samples one at a time in the extractor's order, writes each to the mapped output
 * track and reports progress from each sample's time. The extractor and a created muxer are
 * released on every path.
 */
package com.renvivex.library.common.videocompressor;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Writes a video into a new MP4 on a worker thread; the listener is called on that thread.
 * The "low" profile copies only the video and audio tracks, without re-encoding them: other
 * tracks and metadata are dropped, the bitrate stays as it was. A failure deletes the partial
 * file.
 */
public class VideoCompress {

    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        // Each call starts a new thread, and every listener callback runs on it, not on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart();
                }
                boolean ok = remux(srcPath, destPath, listener);
                if (listener != null) {
                    if (ok) {
                        listener.onSuccess();
                    } else {
                        listener.onFail();
                    }
                }
            }
        }, "VideoCompress").start();
    }

    private static boolean remux(String srcPath, String destPath, CompressListener listener) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            // Maps a source track index to a muxer track index, with -1 for skipped tracks; source
            // tracks [video, metadata, audio] map to [0, -1, 1].
            int[] trackMap = new int[trackCount];
            long durationUs = 0;
            // Starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE among kept tracks, so
            // the one buffer can hold any sample those formats declare.
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                trackMap[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    trackMap[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        // The longest kept track sets the duration for progress; if no kept track
                        // declares one, it stays 0 and onProgress is never called.
                        durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                    }
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            // MediaMuxer needs every addTrack before start, which is why tracks are chosen in a
            // first pass before any sample is read.
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                info.offset = 0;
                // readSampleData returns a negative size once no selected track has samples left,
                // which ends the loop.
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                // Only selected tracks yield samples, so the entry is normally non-negative; the
                // check below still skips any -1 entry.
                int track = trackMap[extractor.getSampleTrackIndex()];
                info.presentationTimeUs = extractor.getSampleTime();
                // Only the sync flag is carried over, turned into the muxer's key-frame flag;
                // other extractor flags are dropped.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                if (track >= 0) {
                    muxer.writeSampleData(track, buffer, info);
                }
                if (listener != null && durationUs > 0) {
                    // Percent is sample time over duration, capped at 100: a sample at 2.5 s of a
                    // 10 s video reports 25.0. Audio and video samples interleave, so successive
                    // values can step back slightly.
                    listener.onProgress(Math.min(100f, info.presentationTimeUs * 100f / durationUs));
                }
                extractor.advance();
            }
            // stop finishes the MP4; if it throws, the catch below deletes the file and the result
            // is false.
            muxer.stop();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The delete result is ignored, and the delete is attempted even when the failure came
            // before the muxer was created.
            new File(destPath).delete();
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    // Caught so an error while releasing cannot replace the result already chosen.
                    muxer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
