/*
 * getRenewalDownRequest checks how many bytes the target file already holds, asks for the rest
 * with a Range header and enqueues the call on the shared OkHttpUtils client. The callback then
 * writes the body into the file at the matching offset. mCall and the volatile mStopped flag are
 * shared with stop(), which may run on another thread: the read loop checks the flag before each
 * chunk, and failures after stop are not reported. Each request replaces mCall, so stop cancels
 * only the latest call.
 */
package com.renvivex.library.http;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Resumable download into a file: bytes already in the file are skipped with a Range header, and
 * the listener gets (total, downloaded) after each chunk written. stop() cancels the call.
 */
public class OkHttpDownloadUtil {

    private Call mCall;
    private volatile boolean mStopped;

    public void getRenewalDownRequest(String url, final File file, final HttpDownListener listener) {
        // The length is read once, before the request, and reused later to position the writes
        // when the server answers 206.
        final long existing = file.exists() ? file.length() : 0;
        Request.Builder builder = new Request.Builder().url(url);
        if (existing > 0) {
            // An open-ended range: with 1000 bytes on disk, the header is bytes=1000-.
            builder.addHeader("RANGE", "bytes=" + existing + "-");
        }
        mCall = OkHttpUtils.getOkHttpClient().newCall(builder.build());
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null && !mStopped) {
                    listener.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // A non-2xx answer or a missing body is reported as a failure carrying the status
                // code, and the body is closed.
                if (!response.isSuccessful() || body == null) {
                    if (listener != null) {
                        listener.onFailure(call, new IOException("Unexpected code " + response.code()));
                    }
                    if (body != null) {
                        body.close();
                    }
                    return;
                }
                // 206 continues the file; a full 200 answer starts it again.
                long start = response.code() == 206 ? existing : 0;
                // contentLength() is -1 when unknown, and total is then 0. With 1000 bytes on disk
                // and a 206 answer of 500 bytes, total is 1500 and sum counts up from 1000.
                long total = body.contentLength() < 0 ? 0 : body.contentLength() + start;
                long sum = start;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                    // setLength(start) cuts the file at the write offset. A 200 answer (start 0)
                    // discards the old bytes, and a 206 answer drops anything beyond the length
                    // read before the request.
                    out.setLength(start);
                    out.seek(start);
                    int len;
                    // The flag is checked before each read, so stop() ends the loop after at most
                    // one more chunk. The listener receives the running sum after every write.
                    while (!mStopped && (len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        sum += len;
                        if (listener != null) {
                            listener.onResponse(call, response, total, sum);
                        }
                    }
                } catch (IOException e) {
                    if (listener != null && !mStopped) {
                        listener.onFailure(call, e);
                    }
                }
            }
        });
    }

    public void stop() {
        mStopped = true;
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
