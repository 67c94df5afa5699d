/*
 * Compresses queued images and uploads them one at a time to object storage as a started service,
 * posting each finished entry on the EventBus under its layout id. addImageToUploadList appends to
 * the static queue and starts the service, and a timer then calls upload every three seconds.
 * upload takes the head, Luban compresses it into the app's cbs directory, and either the
 * compressed or the original file goes to OssService. Success reaches the handler as message 200,
 * which records the path and URL, drops the head and starts the next entry. An empty queue leads
 * to message 0 and a stop.
 */
package com.renvivex.library.common.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.renvivex.library.common.oss.IOssCallback;
import com.renvivex.library.common.oss.OssService;
import com.renvivex.library.constants.ModuleApp;
import com.renvivex.library.utils.EventCenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * <p>
 * 压缩并上传图片到后台服务
 * </p>
 *
 */

public class UploadPicService extends Service {

    private static final String TAG = "UploadService";
    private OssService mOssService;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Per instance and not touched by addImageToUploadList. It stays true from the moment upload
     * takes an entry until an OSS success or failure callback clears it.
     */
    private boolean isUploading = false;
    private static Intent mServiceIntent;


    /**
     * Callers append from any thread. The head is the entry in progress and is removed only after
     * a successful upload.
     */
    public static List<ImageEntity> sImageEntityList = Collections.synchronizedList(new ArrayList<ImageEntity>());


    private ImageEntity mCurrentUploadingImage; //当前正在上传的图片

    /**
     * Bound to the main thread that creates the service, so results from the timer, Luban and OSS
     * are applied there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 200:
                    Bundle bundle = msg.getData();
                    String picPath = bundle.getString("path");
                    String url = bundle.getString("url");
                    // picPath is the file that was actually sent, so when compression worked the
                    // entry's path now points at the compressed copy in the cbs directory.
                    mCurrentUploadingImage.setPath(picPath);
                    mCurrentUploadingImage.setUrl(url);
                    EventBus.getDefault().post(new EventCenter<>(mCurrentUploadingImage.getLayoutResId(), mCurrentUploadingImage));
                    sImageEntityList.remove(0);
                    isUploading = false;
                    upload();
                    break;
                case 0:
                    //服务自己停
                    if (sImageEntityList.isEmpty()) {
                        stopSelf();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Appends rather than replaces, so entries added during an upload wait their turn.
     * startService on a running instance only delivers another onStartCommand.
     */
    public static void addImageToUploadList(Context context, ImageEntity imageEntity) {
        sImageEntityList.add(imageEntity);
        if (mServiceIntent == null) {
            mServiceIntent = new Intent(context, UploadPicService.class);
        }
        context.startService(mServiceIntent);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mTimer = new Timer();
        if (mOssService == null) {
            mOssService = new OssService();
        }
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
            // A second schedule of the same task throws IllegalStateException. It is caught, and
            // the existing three-second schedule keeps running.
            mTimer.schedule(mTimerTask, 100, 3000);//延时100毫秒首次执行，之后每3秒执行一次
        } catch (IllegalStateException e) {
            Log.d(TAG, "onStartCommand: + IllegalStateException");
            e.printStackTrace();
        }
        return START_STICKY;
    }


    private synchronized void upload() {
        Log.d(TAG, "uploading：" + System.currentTimeMillis());
        // Synchronized against the timer thread and the handler. The flag stops a tick from
        // starting a second compression while one is pending.
        if (isUploading) return;
        if (sImageEntityList.size() == 0) {
            //队列为空，停止服务
            mHandler.sendEmptyMessage(0);
            return;
        }
        isUploading = true;
        mCurrentUploadingImage = sImageEntityList.get(0);
        Luban(mCurrentUploadingImage.getPath());

    }

    /**
     * Hands the result to uploadPictures either way: onSuccess passes the compressed file and
     * onError the original path. A compression failure therefore still uploads the image.
     */
    private void Luban(final String path) {
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadPictures(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadPictures(path);
                    }
                }).launch();
    }

    private void uploadPictures(String path) {
        List<String> url = new ArrayList<>();
        url.add(path);
        mOssService.setUpdateFile(url, new IOssCallback() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(List<String> urls) {
                // An empty result clears the flag without messaging the handler, so the head is
                // compressed and uploaded again on the next tick.
                if (null == urls || urls.size() == 0) {
                    isUploading = false;
                    return;
                }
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
                // Only the flag is cleared. The entry stays at the head, so the next tick
                // compresses and uploads it again.
                isUploading = false;
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Stops further ticks. A later start gets a new timer and task from onCreate.
        mTimer.cancel();
        mTimerTask.cancel();

    }



    /**
     * Returns the compression target under the app's external files directory, for example
     * <externalFilesDir>/cbs/. mkdirs creates cbs together with the .nomedia entry inside it. A
     * false result, as when the directories already exist, is ignored.
     */
    public  String getPath() {
        String path = ModuleApp.getAppContext().getExternalFilesDir(null) + "/cbs/";
        File file = new File(path, ".nomedia");//不影响相册 隐藏图片的文件
        if (file.mkdirs()) {

        }
        return path;
    }

}
