// Stand-in for com.kongzue.dialog.v3.BottomMenu (DialogV3): a list of entries at the bottom of
// the screen with a cancel button; picking an entry reports its text and index and closes the
// menu. A custom adapter, when set, is shown in place of the text list.
package com.kongzue.dialog.v3;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomMenu extends BaseDialog {
    private final List<String> menuTextList = new ArrayList<>();
    private OnMenuItemClickListener onMenuItemClickListener;
    private BaseAdapter customAdapter;
    private CharSequence title;
    private TextInfo menuTextInfo, menuTitleTextInfo, cancelButtonTextInfo;

    private BottomMenu() {
        gravity = Gravity.BOTTOM;
    }

    public static BottomMenu build(AppCompatActivity context) {
        BottomMenu menu = new BottomMenu();
        menu.context = context;
        return menu;
    }

    public static BottomMenu show(AppCompatActivity context, List<String> menuTextList,
                                  OnMenuItemClickListener listener) {
        BottomMenu menu = build(context).setMenuTextList(menuTextList).setOnMenuItemClickListener(listener);
        menu.show();
        return menu;
    }

    /**
     * The style is only stored in this stub and createView builds the same list for every style,
     * unlike DialogV3, which draws each style with its own layout.
     */
    public BottomMenu setStyle(DialogSettings.STYLE style) {
        this.style = style;
        return this;
    }

    public BottomMenu setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public BottomMenu setMenuTextList(List<String> menuTextList) {
        this.menuTextList.clear();
        if (menuTextList != null) this.menuTextList.addAll(menuTextList);
        return this;
    }

    public BottomMenu setMenuTextList(String[] menuTextList) {
        return setMenuTextList(Arrays.asList(menuTextList));
    }

    public BottomMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
        return this;
    }

    public BottomMenu setCustomAdapter(BaseAdapter customAdapter) {
        this.customAdapter = customAdapter;
        return this;
    }

    public BottomMenu setMenuTextInfo(TextInfo menuTextInfo) {
        this.menuTextInfo = menuTextInfo;
        return this;
    }

    public BottomMenu setMenuTitleTextInfo(TextInfo menuTitleTextInfo) {
        this.menuTitleTextInfo = menuTitleTextInfo;
        return this;
    }

    public BottomMenu setCancelButtonTextInfo(TextInfo cancelButtonTextInfo) {
        this.cancelButtonTextInfo = cancelButtonTextInfo;
        return this;
    }

    @Override
    protected View createView() {
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            titleView.setText(title);
            TextInfo.apply(menuTitleTextInfo, titleView);
            box.addView(titleView);
        }
        ListView list = new ListView(context);
        ListAdapter adapter = customAdapter != null ? customAdapter
                : new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, menuTextList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setGravity(Gravity.CENTER);
                TextInfo.apply(menuTextInfo, item);
                return item;
            }
        };
        list.setAdapter(adapter);
        if (customAdapter == null) {
            list.setOnItemClickListener((parent, view, position, id) -> {
                doDismiss();
                if (onMenuItemClickListener != null) {
                    onMenuItemClickListener.onClick(menuTextList.get(position), position);
                }
            });
        }
        box.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = new TextView(context);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(pad, pad, pad, pad);
        // The cancel text is fixed in this stub, with no setter for it, unlike DialogV3's
        // BottomMenu, which lets the caller change it through setCancelButtonText.
        cancel.setText("取消");
        TextInfo.apply(cancelButtonTextInfo, cancel);
        cancel.setOnClickListener(v -> doDismiss());
        box.addView(cancel);
        return box;
    }
}
