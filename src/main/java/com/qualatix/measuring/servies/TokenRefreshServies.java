/*
 * Keeps the logged-in user's access token fresh from a started Android service. On creation it
 * posts a foreground notification on Android 8 and above. Each start command launches a
 * nine-minute countdown whose finish calls getToken and restarts the countdown, so refreshes
 * repeat until onDestroy cancels it. getToken reads the user id from shared preferences, loads
 * that user's stored login record and sends its tokens to LoginService.refreshToken. On a
 * successful result it writes the new token to preferences and both new tokens back to the
 * database.
 */
package com.qualatix.measuring.servies;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.base.library.utils.app.ALog;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.userrequestbean.TokenBean;
import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean;
import com.qualatix.measuring.domain.greendao.LoginResultBeanDao;
import com.qualatix.measuring.serviers.LoginService;
import com.qualatix.measuring.utils.db.DbUtils;

public class TokenRefreshServies extends Service {
    private static final String CHANNEL_ID = "3";
    /**
     * 9 * 60 * 1000 = 540000 ms, so one refresh runs about every nine minutes while the service is
     * started.
     */
    private long millisInFuture = 9 * 60 * 1000; // 总时长,9分钟
    private long countDownInterval = 1000;
    private CountDownTimer cdTimer = new CountDownTimer(millisInFuture, countDownInterval) {
        @Override
        public void onFinish() {
            ALog.e("onFinish");
            getToken();
            // Restarting from onFinish turns the one-shot timer into a repeating loop that only
            // cancel() stops.
            cdTimer.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    };

    /**
     * Filled from preferences on the first refresh and then reused for the rest of this service
     * instance's life.
     */
    Long initiatorId;
    Notification notification;

    @Override
    public void onCreate() {
        super.onCreate();
        ALog.e("onCreate");
        // Below Android 8 no channel is created and startForeground is never called, so the
        // service runs as an ordinary background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                String CHANNEL_NAME = getString(R.string.app_name);
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.setShowBadge(true);
                channel.setDescription(CHANNEL_NAME);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                manager.createNotificationChannel(channel);
                Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID)
                        .setChannelId(CHANNEL_ID)
                        .setContentTitle(CHANNEL_NAME)
                        .setContentText("运行中...")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_icon));
                notification = builder.build();
                // Promotes the service to the foreground so the system is less likely to stop it
                // while the timer runs.
                startForeground(3, notification);
            }catch (Exception e){
                ALog.e("e="+e.getMessage());
                LogUtils.e(e);
            }
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        ALog.e("onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        ALog.e("onBind");
        //当前启动通过startService()的服务是不需要IBinder的
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ALog.e("onStartCommand开启服务");
        // The first refresh comes a full nine minutes after the start command, not immediately.
        cdTimer.start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this cancel the timer would keep calling getToken after the service is
        // destroyed.
        cdTimer.cancel();
        ALog.e("服务-onDestroy");
    }

    public void getToken() {
        if (initiatorId == null)
            initiatorId = Sharedpreferences_Utils.getInstance(getApplicationContext()).getLong("userId");

        LoginResultBean mLoginResultBean = DbUtils.getDbData(LoginResultBean.class,
                LoginResultBeanDao.Properties.Id.eq(initiatorId));

        // When no login row matches the id, no request is sent and the next attempt comes at the
        // next timer finish.
        if (ObjectUtils.isNotEmpty(mLoginResultBean)) {
            TokenBean mTokenBean = new TokenBean();
            mTokenBean.setName(mLoginResultBean.getName());
            mTokenBean.setToken(mLoginResultBean.getToken());
            mTokenBean.setRefreshToken(mLoginResultBean.getRefreshToken());
            LoginService.newInstance().refreshToken(mTokenBean, new OnBaseResultClick<TokenBean>() {
                @Override
                public void success(BaseHttpBean<TokenBean> result) {
                    // Storing the returned refresh token in the row means the next cycle sends the
                    // new pair; a failed result leaves the old tokens in place.
                    if (result.isSucess()) {
                        Sharedpreferences_Utils.getInstance(getApplicationContext()).setString("UserToken", result.getData().getToken());
                        mLoginResultBean.setToken(result.getData().getToken());
                        mLoginResultBean.setRefreshToken(result.getData().getRefreshToken());
                        DbUtils.updateDbData(mLoginResultBean);
                    }
                }

                @Override
                public void fail(Throwable e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
