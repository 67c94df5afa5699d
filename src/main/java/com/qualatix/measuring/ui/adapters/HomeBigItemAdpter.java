/*
 * Renders home page entry tiles from Bean objects. Each tile gets its background resource, its
 * logo and its text, with the text colour parsed from the bean's colour string. Bean also carries
 * a key, a permission name, a target class and a config flag, which this adapter does not read.
 */
package com.qualatix.measuring.ui.adapters;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

public class HomeBigItemAdpter extends BaseQuickAdapter<HomeBigItemAdpter.Bean, MyBaseViewHolder> {

    public HomeBigItemAdpter(int layoutResId, List<HomeBigItemAdpter.Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, HomeBigItemAdpter.Bean semanticBean) {
        helper.setBackgroundRes(R.id.root, semanticBean.getBgResId())
                .setImageResource(R.id.home_page_item_logo, semanticBean.getLogResId())
                .setText(R.id.home_page_item_text, semanticBean.getText())
        ;
        TextView textView = helper.getView(R.id.home_page_item_text);
        textView.setText(semanticBean.getText());
        // Color.parseColor throws for a string it cannot parse, so every bean needs textColor in a
        // form like "#333333" before it is bound.
        textView.setTextColor(Color.parseColor(semanticBean.getTextColor()));
    }

    /**
     * 首页跳转页面title和icon对象
     */
    @Data
    @Accessors(chain = true)
    public static final class Bean {
        private String key;
        private int bgResId;
        private int logResId;
        private String text;
        private String textColor;
        private String permision;
        private Class enterCls;
        private boolean hasConfig;
    }
}
