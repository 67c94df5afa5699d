/*
 * Holds the reader's beeper mode as process-wide static state that any code can set and read.
 */
package com.qualatix.measuring.rfid;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BeeperHelper  {

    public static final int BEEPER_TYPE_QUIET = 1; // 安静
    public static final int BEEPER_TYPE_INVENTORIED = 2; // 单次盘点
    public static final int BEEPER_TYPE_PER_TAG = 3; // 每次盘点

    /**
     * Starts at 0, which is none of the three defined modes, until setBeeperType is called; the
     * setter does not check its argument.
     */
    private static int mBeeperType;

    public static void setBeeperType(int beeperType) {
        mBeeperType = beeperType;
    }

    public static int getBeeperType() {
        return mBeeperType;
    }

    @IntDef({BEEPER_TYPE_QUIET, BEEPER_TYPE_INVENTORIED, BEEPER_TYPE_PER_TAG})
    @Retention(RetentionPolicy.SOURCE)
    @interface BEEPER_TYPE {
    }
}
