/*
 * Uploads local files one at a time to an object storage bucket through the Alibaba OSS Android
 * SDK, optionally compressing a single image with Luban first. setUpdateFile and uploadFileToOss
 * fill filelist and reset sskList, then asyncUpdateLocalFile uploads the file at index
 * sskList.size(). On success it appends that file's random key and calls itself again, so the
 * chain ends when both lists are the same size. filelist, sskList and task are shared by the whole
 * chain, so starting another upload while one runs replaces them mid-way.
 */
package com.renvivex.library.common.oss;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.renvivex.library.constants.ModuleApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class OssService {

    public static final String endpoint = "http://img.cdn.example";
    public String bucket = "chaboshi-1";
    /**
     * Files to upload, in order; position i here pairs with key i in sskList.
     */
    public List<String> filelist;
    /**
     * Keys of the uploads finished so far; its size is the index of the next file to send.
     */
    public List<String> sskList;
    private OSS oss;
    /**
     * Holds only the latest put, replaced at each step of the chain; cancel acts on this one.
     */
    private OSSAsyncTask<PutObjectResult> task;

    //开始上传
    public void setUpdateFile(List<String> filelist, IOssCallback callback) {
        // sskList is reset so the chain starts at index 0; an empty filelist reaches onSuccess at
        // once with an empty key list.
        this.filelist = filelist;
        sskList = new ArrayList<>();
        asyncUpdateLocalFile(callback);
    }

    /**
     * 上传到OSS
     */
    public void uploadFileToOss(final String path, final IOssCallback callback, boolean is) {
        // An empty or null path only shows a toast; the callback is never called.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(ModuleApp.getAppContext(), "未能找到图片", Toast.LENGTH_SHORT).show();
        } else {
            // Both compression outcomes call back into this method with false, so the upload
            // always follows compression.
            if (is) {
                Luban(path, callback);
            } else {
                filelist = new ArrayList<>();
                filelist.add(path);
                sskList = new ArrayList<>();
                asyncUpdateLocalFile(callback);
            }
        }
    }

    //图片压缩
    private void Luban(final String path, final IOssCallback callback) {
        Luban.with(ModuleApp.getAppContext())
                .load(path)                                   // 传入要压缩的图片
                .ignoreBy(100)           // 忽略不压缩图片的大小
                .setTargetDir(getPath())                        // 设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })                                 // 设置压缩规则，不压缩gif
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed copy written under getPath() is uploaded in place of the
                        // original.
                        uploadFileToOss(file.getAbsolutePath(), callback, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, the original file is uploaded uncompressed.
                        uploadFileToOss(path, callback, false);
                    }
                }).launch();    //启动压缩
    }

    public String getPath() {
        // App-specific external files folder plus "cbs/", returned with a trailing slash for
        // Luban's target directory.
        String path = ModuleApp.getAppContext().getExternalFilesDir(null) + "/cbs/";
        File file = new File(path, ".nomedia");
        // mkdirs creates the cbs folder and a ".nomedia" directory inside it; the result is
        // ignored because it is false when they already exist.
        if (file.mkdirs()) {

        }
        return path;
    }

    /**
     * 异步上传文件
     */
    public void asyncUpdateLocalFile(final IOssCallback callback) {
        // Ends the chain: with 3 files, the third success makes sskList size 3 and onSuccess gets
        // all 3 keys.
        if (sskList.size() == filelist.size()){
            callback.onSuccess(sskList);
        } else {
            // Object key is a random UUID with dashes removed (32 hex characters) and no file
            // extension.
            final String picName = UUID.randomUUID().toString().replace("-", "");
            // Index comes from the keys stored so far: with 2 keys in sskList, filelist.get(2) is
            // sent.
            PutObjectRequest put = new PutObjectRequest(bucket, picName, filelist.get(sskList.size()));
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    callback.onProgress(request, currentSize, totalSize);
                }
            });
            // The client is fetched from ModuleApp on every step rather than kept from an earlier
            // one.
            oss = ModuleApp.getOss();
            task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The key is recorded only after the put succeeds, and the next file starts
                    // from inside this completion callback.
                    sskList.add(picName);
                    asyncUpdateLocalFile(callback);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // A failure ends the chain: nothing calls asyncUpdateLocalFile again, and
                    // sskList keeps the keys of the earlier successes.
                    callback.onFailure(request, clientExcepion, serviceException);
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                }
            });
        }
    }

    public void cancel() {
        // task is null until the first put starts.
        if (task != null)
            task.cancel();
    }
}
