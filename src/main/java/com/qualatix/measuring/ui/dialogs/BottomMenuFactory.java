/*
 * Builds BottomMenu dialogs from the kongzue dialog library whose menu items and cancel button
 * share one text colour, resolved from a colour resource through the activity's resources.
 */
package com.qualatix.measuring.ui.dialogs;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.qualatix.measuring.R;

public class BottomMenuFactory {

    private BottomMenuFactory() {}

    public static BottomMenu buildBlackTextMenu(AppCompatActivity activity){
        return buildCustomMenu(activity, R.color.TextGrey);
    }

    /**
     * The colour resource id is looked up once for each TextInfo, and the built menu is returned
     * for callers to add items and configure further.
     */
    public static BottomMenu buildCustomMenu(AppCompatActivity activity, @ColorRes int textColor){
        return BottomMenu.build(activity)
                .setMenuTextInfo(new TextInfo().setFontColor(activity.getResources().getColor(textColor)))
                .setCancelButtonTextInfo(new TextInfo().setFontColor(activity.getResources().getColor(textColor)));
    }
}
