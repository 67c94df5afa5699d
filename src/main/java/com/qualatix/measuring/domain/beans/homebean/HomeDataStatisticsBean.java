/*
 * Holds one home-page statistic as a figure, a unit and a subtitle, and builds from them a styled
 * two-line text. The figure is bold at 25 px, the unit follows it in default style, and the
 * subtitle goes on the next line.
 */
package com.qualatix.measuring.domain.beans.homebean;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

/**
 * 首页数据统计Bean
 */
public class HomeDataStatisticsBean {
    public String boldText;
    //单位
    public String unitStr;
    public String subTitle;

    public HomeDataStatisticsBean(String boldText, String unitStr, String subTitle) {
        this.boldText = boldText;
        this.unitStr = unitStr;
        this.subTitle = subTitle;
    }

    /**
     * boldText must be non-null because its length sets the span range. For example "12", "km",
     * "Total" gives "12km\nTotal" with only "12" styled.
     */
    public SpannableStringBuilder getRichStyleText() {
        SpannableStringBuilder richStyleText = new SpannableStringBuilder(boldText);
        // The exclusive end keeps the unit and subtitle appended after the figure from taking on
        // its bold and size spans.
        richStyleText.setSpan(new StyleSpan(Typeface.BOLD), 0, boldText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        richStyleText.setSpan(new AbsoluteSizeSpan(25), 0, boldText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        richStyleText.append(unitStr);
        richStyleText.append("\n");
        richStyleText.append(subTitle);
        return richStyleText;
    }
}
