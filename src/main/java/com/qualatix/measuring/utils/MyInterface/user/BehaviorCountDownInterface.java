/*
 * Declares a countdown contract: start one that is shown in a given TextView, and stop it.
 */
package com.qualatix.measuring.utils.MyInterface.user;

import android.content.Context;
import android.widget.TextView;

public interface BehaviorCountDownInterface {

    void doStart(TextView mTv, Context context);//开始倒计时

    void doStop();//停止倒计时


}
