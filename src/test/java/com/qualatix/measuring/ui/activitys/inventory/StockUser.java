package com.qualatix.measuring.ui.activitys.inventory;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.LoginActivity;
import com.qualatix.measuring.ui.activitys.MainActivity;
import com.qualatix.measuring.ui.fragments.main.InventoryFragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What the stock tests do as a person: log in as the seeded manager, find and tap shown texts. */
public final class StockUser {

    private StockUser() {
    }

    /** Boots, logs in with the seeded account and returns the main screen. */
    public static Activity logIn(AppHost host) {
        Activity login = host.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_userName)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        AppHost.tap(login.findViewById(R.id.login_bt_login));
        Activity main = host.follow(MainActivity.class);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /**
     * The fragment as the only page of a screen (a home that no screen of the app hosts), in the app's
     * own base activity as its screens host their pages, so the page reads the logged-in account.
     */
    public static AppCompatActivity page(AppHost host, Fragment fragment) {
        AppCompatActivity page = host.open(MyBaseActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyBaseActivity.class));
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        host.follow(null);
        return page;
    }

    /** Taps the shown text as a finger would (AppHost.tap). */
    public static void tap(View root, String text) {
        View view = AppHost.reachable(root, text);
        assertNotNull(text + " in " + texts(root), view);
        AppHost.tap(view);
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown texts under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /** The shown texts of row {@code position} of a list (scrolled to it). */
    public static List<String> row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return texts(holder.itemView);
    }

    /** The window of the newest dialog that is showing. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Runs the app on until {@code text} shows under {@code root} (a reply has landed), for at most 10 s. */
    public static View await(View root, String text) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View view = find(root, text);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError(text + " not in " + texts(root));
    }

    /** Taps the row of a list (RecyclerView or ListView) that shows {@code text}. */
    public static void tapRow(View root, String text) {
        await(root, text);
        tap(root, text);
    }

    /** The newest popup window showing other than {@code previous}. */
    public static PopupWindow popup(PopupWindow previous) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && popup != previous && popup.isShowing()) {
                return popup;
            }
        }
        throw new AssertionError("no popup");
    }

    /** In the brand picker the app opened: the brand, then its series, then (when given) the model. */
    public static void pickModel(AppHost host, String brand, String series, String model) {
        Activity picker = host.follow(com.renvivex.library.common.model.ModelSelectActivity.class);
        tapRow(picker.findViewById(com.renvivex.library.R.id.index_layout), brand);
        PopupWindow seriesPopup = popup(null);
        tapRow(seriesPopup.getContentView(), series);
        if (model != null) {
            tapRow(popup(seriesPopup).getContentView(), model);
        }
    }

    /** In the old brand picker the app opened (GetCarBrandActivity): the brand, then its series and the series' model. */
    public static void pickOldModel(AppHost host, String brand, String series, String model) {
        Activity brands = host.follow(com.qualatix.measuring.ui.activitys.overdue.GetCarBrandActivity.class);
        host.follow(null);
        tapRow(brands.getWindow().getDecorView(), brand);
        PopupWindow seriesPopup = popup(null);
        tapRow(seriesPopup.getContentView(), series);
        tapRow(popup(seriesPopup).getContentView(), model);
    }

    /** In the merchant picker the app opened: the merchant, then (when given) its shop in the shop dialog. */
    public static void pickMerchant(AppHost host, String merchant, String shop) {
        Activity picker = host.follow(com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivityV2.class);
        View name = await(picker.getWindow().getDecorView(), merchant);
        AppHost.tap(((View) name.getParent()).findViewById(R.id.ll_item_name));
        if (shop != null) {
            host.follow(null);
            await(dialog(), shop);
            tap(dialog(), shop);
            tap(dialog(), "确定");
        }
    }

    /** In the album the app opened, the user picks one picture holding {@code bytes}. */
    public static void pickFromAlbum(AppHost host, String name, String bytes) {
        Activity album = host.follow(PictureSelectorActivity.class);
        assertTrue(album instanceof PictureSelectorActivity);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try {
            Files.write(picture.toPath(), bytes.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/jpeg");
        album.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        album.finish();
    }

    /** Logs in, opens the 库存 tab and then its tab {@code tab}; returns the main screen. */
    public static Activity stockTab(AppHost host, String tab) {
        Activity main = logIn(host);
        tap(main, "库存");
        host.follow(null);
        tap(main, tab);
        host.follow(null);
        return main;
    }

    /** The page of the stock tab in front. */
    public static View stockPage(Activity main) {
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof InventoryFragment) {
                for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                    if (tab.getUserVisibleHint() && tab.getView() != null) {
                        return tab.getView();
                    }
                }
            }
        }
        throw new AssertionError("no stock tab in front");
    }

    /** The list of the stock tab in front. */
    public static RecyclerView list(Activity main) {
        return stockPage(main).findViewById(com.xcxcar.pdi.R.id.rv_list);
    }

    public static int cars(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The position of the row showing {@code text}. */
    public static int rowOf(RecyclerView list, String text) {
        for (int i = 0; i < cars(list); i++) {
            if (row(list, i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    /** The view of the row showing {@code text}. */
    public static View rowView(RecyclerView list, String text) {
        return list.findViewHolderForAdapterPosition(rowOf(list, text)).itemView;
    }
}
