/*
 * Runs a 60-second resend countdown on a TextView with one-second ticks. While counting it greys
 * out and disables the view and shows the seconds left; when done it restores the title-bar
 * colour, the retry text and clickability.
 */
package com.qualatix.measuring.utils.interfaceimp.user;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.MyInterface.user.BehaviorCountDownInterface;

public class CountDownImp implements BehaviorCountDownInterface {

    TimeCount mTimeCount;

    @Override
    public void doStart(TextView mTextView, Context mContext) {

        // Each call builds a new timer and keeps only that one, so doStop cancels the timer from
        // the latest doStart.
        mTimeCount = new TimeCount(60 * 1000, 1000, mTextView, mContext);
        mTimeCount.start();
    }

    @Override
    public void doStop() {
        if (mTimeCount != null)
            mTimeCount.cancel();
    }

    private class TimeCount extends CountDownTimer {
        TextView mTextView;
        Context mContent;

        public TimeCount(long millisInFuture, long countDownInterval, TextView mTextView, Context mContent) {

            super(millisInFuture, countDownInterval);
            this.mTextView = mTextView;
            this.mContent = mContent;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mTextView.setTextColor(mContent.getResources().getColor(R.color.login_grey2));
            mTextView.setClickable(false);
            // Integer division truncates; for example, 59,400 ms left shows 59.
            mTextView.setText("(" + millisUntilFinished / 1000 + ")秒后可重发");
        }

        @Override
        public void onFinish() {
            mTextView.setText("重新获取验证码");
            mTextView.setClickable(true);
            mTextView.setTextColor(mContent.getResources().getColor(R.color.titleBar));
        }
    }

}
