/*
 * Uploads one file at a time to object storage as a started service and announces each result on
 * the EventBus. addImageToUploadList replaces the static queue with one entry and restarts the
 * service, and onStartCommand then has a timer call upload every ten seconds. upload takes the
 * head of the queue and hands its path to OssService. On success the callback sends message 200 to
 * the handler, which fills in the entry, posts it, drops the head and tries the next entry. An
 * empty queue sends message 0, which stops the service.
 */
package com.renvivex.library.common.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.renvivex.library.common.oss.IOssCallback;
import com.renvivex.library.common.oss.OssService;
import com.renvivex.library.utils.EventCenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 上传文件到后台服务
 * </p>
 *
 */

public class UploadFileService extends Service {

    private static final String TAG = "UploadVideoService";
    private OssService mOssService;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Keeps a second OSS request from starting while one is in flight. It is written from the
     * handler, the OSS callbacks and addImageToUploadList, and read on the timer thread, hence
     * volatile. It is static so addImageToUploadList can clear it before a restart.
     */
    private static volatile boolean isUploading = false;
    private static Intent mVideoServiceIntent;


    /**
     * Queue shared between callers and the service. The head is the entry being uploaded, and it
     * is removed only after a successful upload, so a failed entry stays first and is retried.
     */
    public static List<ImageEntity> sVideoEntityList = Collections.synchronizedList(new ArrayList<ImageEntity>());


    private volatile ImageEntity mCurrentUploadingImage; //当前正在上传的文件

    /**
     * Built without a Looper, so it belongs to the thread that creates the service, the main
     * thread, and timer and OSS results are handled there. Message 300 from onFailure falls to the
     * default branch and does nothing, which leaves the retry to the timer.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 200:
                    Bundle bundle = msg.getData();
                    String picPath = bundle.getString("path");
                    String url = bundle.getString("url");
                    mCurrentUploadingImage.setPath(picPath);
                    mCurrentUploadingImage.setUrl(url);
                    // Entries with layout id 0 are posted under SOURCE_FILE_OSS. The others use
                    // their layout id as the code.
                    if (mCurrentUploadingImage.getLayoutResId() == 0){
                        EventBus.getDefault().post(new EventCenter<>(EventCenter.SOURCE_FILE_OSS, mCurrentUploadingImage));
                    }else {
                        EventBus.getDefault().post(new EventCenter<>(mCurrentUploadingImage.getLayoutResId(), mCurrentUploadingImage));
                    }
                    // Removal waits until after the post, so the head is still the finished entry
                    // up to here. Clearing the flag before calling upload lets the next entry
                    // start now instead of on the next tick.
                    sVideoEntityList.remove(0);
                    isUploading = false;
                    upload();
                    break;
                case 0:
                    //服务自己停
                    stopSelf();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Drops any pending entries, keeps only this one and clears the flag so the next tick can
     * start it. The intent is cached on first use. Later calls stop the running instance before
     * starting it again.
     */
    public static void addImageToUploadList(Context context, ImageEntity imageEntity) {
        isUploading = false;
        sVideoEntityList.clear();
        sVideoEntityList.add(imageEntity);
        if (mVideoServiceIntent == null) {
            mVideoServiceIntent = new Intent(context, UploadFileService.class);
        } else {
            context.stopService(mVideoServiceIntent);
        }
        context.startService(mVideoServiceIntent);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mTimer = new Timer();
        if (mOssService == null) {
            mOssService = new OssService();
        }
        // Prepared here so the first onStartCommand finds both the timer and the task ready to
        // schedule.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                upload();
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    upload();
                }
            };
        }
        try {
            // A TimerTask can be scheduled only once. A second onStartCommand on the same instance
            // makes schedule throw IllegalStateException, and catching it keeps the first schedule
            // running.
            mTimer.schedule(mTimerTask, 100, 10000);//延时100毫秒首次执行，之后每10秒执行一次
        } catch (IllegalStateException e) {
            Log.d(TAG, "onStartCommand: + IllegalStateException");
            e.printStackTrace();
        }
        return START_STICKY;
    }


    private synchronized void upload() {
        Log.e(TAG, "uploading：" + System.currentTimeMillis()+"       isUploading=="+isUploading);
        // Synchronized because both the timer thread and the handler call it. The flag check stops
        // a tick that arrives mid-upload from starting a second request.
        if (isUploading) return;
        if (sVideoEntityList.size() == 0) {
            //队列为空，停止服务
            mHandler.sendEmptyMessage(0);
            return;
        }
        isUploading = true;
        mCurrentUploadingImage = sVideoEntityList.get(0);
        uploadPictures(mCurrentUploadingImage.getPath());

    }

    private void uploadPictures(String path) {
        List<String> url = new ArrayList<>();
        url.add(path);
        Log.e(TAG, "uploading_start：path===" + path);
        mOssService.setUpdateFile(url, new IOssCallback() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.e(TAG, "request：path===" + url.get(0) + "currentSize: " + currentSize + " totalSize: " + totalSize);
            }

            @Override
            public void onSuccess(List<String> urls) {
                // An empty result clears the flag without messaging the handler, so the same head
                // is uploaded again on the next tick.
                if (null == urls || urls.size() == 0) {
                    isUploading = false;
                    return;
                }
                // The result goes through the handler, so the entry update, the EventBus post and
                // the queue change all run on the main thread.
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("path", path);
                bundle.putString("url", urls.get(0));
                message.setData(bundle);
                message.what = 200;
                mHandler.sendMessage(message);

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
               isUploading=false;

                Log.e(TAG, "uploading_failure：path===" + url.get(0));
                Message message = Message.obtain();
                message.what = 300;
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Ends any upload in progress and stops further ticks. A cancelled Timer cannot be reused,
        // and a new instance builds its own in onCreate.
        if (mOssService != null){
            mOssService.cancel();
        }
        if (mTimer != null){
            mTimer.cancel();
        }
        if (mTimerTask != null){
            mTimerTask.cancel();
        }

    }
}
