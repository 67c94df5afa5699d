/*
 * Downloads a file into the app's external files directory while a modal dialog shows status,
 * percent and a progress bar, then reports success or failure to the caller's listener. download
 * builds the dialog and starts the request. The request callbacks never touch views directly; they
 * post messages to mHandler, which updates the dialog and calls the listener on the handler's
 * thread. Each call to download replaces the dialog, views and listener held in fields, so the
 * handler always acts on those from the latest call.
 */
package com.renvivex.library.common.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvivex.library.R;
import com.renvivex.library.constants.ModuleApp;
import com.renvivex.library.http.HttpDownListener;
import com.renvivex.library.http.OkHttpDownloadUtil;
import com.renvivex.library.utils.Utils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FileDownloadManager {

    private Context mContext;
    private ProgressDialog mProgressDialog;
    private TextView mTvPercent;
    private ProgressBar mPbProgress;
    private TextView mTvStatus;
    private OnDownloadListener mOnDownloadListener;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this manager. The
     * manager must therefore be created on a thread with a looper, normally the main thread, for
     * the view updates to be allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // What -1 marks a failed request and carries no data.
                case -1:
                    mTvStatus.setText("下载失败");
                    mOnDownloadListener.OnDownloadFailure();
                    break;
                // What 0 carries the percent in arg1 and the saved file path in obj; success is
                // reported once the percent reaches 100.
                case 0:
                    int percent = msg.arg1;
                    String filePath = (String) msg.obj;
                    mTvPercent.setText(percent+"%");
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        mPbProgress.setProgress(percent,true);
                    }else{
                        mPbProgress.setProgress(percent);
                    }
                    if (percent == 100) {
                        mTvStatus.setText("下载成功");
                        mOnDownloadListener.OnDownloadSuccess(filePath);
                    }
                    break;
            }

            super.handleMessage(msg);
        }
    };

    public FileDownloadManager(Context context) {
        this.mContext = context;
    }

    public void download(String fileUrl, String fileName, String fileTitle, OnDownloadListener listener) {
        // The handler calls the listener without a null check, so callers must pass a non-null
        // one.
        mOnDownloadListener = listener;
        mProgressDialog = new ProgressDialog(mContext);
        View content = LayoutInflater.from(mContext).inflate(R.layout.pub_download_progress_dialog_content_view, null);
        ((TextView) content.findViewById(R.id.tv_download_title)).setText(Utils.isNull(fileTitle));
        mTvStatus = (TextView) content.findViewById(R.id.tv_download_status);
        mTvStatus.setText("正在下载...");
        mTvPercent = (TextView) content.findViewById(R.id.tv_download_percent);
        mPbProgress = (ProgressBar) content.findViewById(R.id.pb_progress);
        mPbProgress.setMax(100);
        content.findViewById(R.id.v_line).setVisibility(View.GONE);
        content.findViewById(R.id.btn_dialog_right).setVisibility(View.GONE);
        Button btnDialogLeft = (Button) content.findViewById(R.id.btn_dialog_left);
        btnDialogLeft.setText("取消下载");
        btnDialogLeft.setTextColor(Color.parseColor("#FF67676E"));
        OkHttpDownloadUtil downloadUtil = new OkHttpDownloadUtil();
        btnDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadUtil.stop();
                mProgressDialog.dismiss();
            }
        });
        // show runs before setContentView so that the dialog's own layout, installed when it is
        // first shown, does not replace the custom content.
        mProgressDialog.show();
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setContentView(content);
        //CBS/files/
        File fileDir = new File(ModuleApp.getAppContext().getExternalFilesDir(null)+"/CBS/files/");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        final File file = new File(fileDir, fileName);
        downloadUtil.getRenewalDownRequest(fileUrl, file, new HttpDownListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.sendEmptyMessage(-1);
            }

            @Override
            public void onResponse(Call call, Response response, long total, long sum) {
                // A zero total is skipped to avoid division by zero. Otherwise the long product is
                // narrowed to int after dividing; for example, sum 512 and total 2048 give 51200 /
                // 2048 = 25.
                if (total != 0) {
                    int percent = (int) (sum * 100 / total);
                    Message msg = Message.obtain();
                    msg.arg1 = percent;
                    msg.obj = file.getPath();
                    msg.what = 0;
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    public void dismiss() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public interface OnDownloadListener {
        void OnDownloadSuccess(String filePath);

        void OnDownloadFailure();
    }
}
