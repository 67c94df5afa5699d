/*
 * Lets the user pick a merchant, and optionally one of that merchant's shops, then returns the
 * choice to the caller as result extras. A caller starts it through startForResult, which packs
 * the choose level, filter flag, merchant type and total-register flag into the intent; onCreate
 * reads them back. The merchant list is loaded from MarketService, sorted by header word and shown
 * with a letter index for jumping between groups. Picking a merchant either finishes at once or
 * loads its shops into the same adapter. The merchant fields are set at merchant level and read
 * again when a shop is picked.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.AdapterNameInterface;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.marketbean.MerchantBean;
import com.qualatix.measuring.domain.beans.marketbean.ShopBean;
import com.qualatix.measuring.presenter.RefreshPresenter;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.adapters.BaseAdapterWithHF;
import com.qualatix.measuring.ui.adapters.MerchantChooseAdapter;
import com.qualatix.measuring.utils.WordsNavigation;

import java.util.ArrayList;
import java.util.List;

public class ChooseMerchantActivity extends MyBaseActivity implements MerchantChooseAdapter.OnItemChooseListener, WordsNavigation.onWordsChangeListener {

    /**
     * Backing list handed to the adapter in merchant mode; it is cleared and refilled on each
     * successful merchant load.
     */
    private final List<MerchantBean> merchantList = new ArrayList<>();
    /**
     * Backing list handed to the adapter in shop mode; it is cleared and refilled each time a
     * merchant's shops arrive.
     */
    private final List<ShopBean> shopList = new ArrayList<>();
    /**
     * Hides the floating letter tip; updateWordTop posts it with a delay and onDestroy removes it,
     * so the null check only guards a missing binding.
     */
    private final Runnable wordTipRunnable = () -> {
        if (this.tvWord != null) {
            this.tvWord.setVisibility(View.GONE);
        }
    };
    /*----------------------常规变量----------------*/
    public static final String RESULT_MERCHANT_ID = "mechantId";
    /**
     * Extra keys for the result intent, so callers read the selection back with these constants
     * rather than literal strings.
     */
    public static final String RESULT_MERCHANT_NAME = "mechantName";
    public static final String RESULT_MERCHANT_PWD = "merchantPwd";
    public static final String RESULT_SHOP_ID = "shopId";
    public static final String RESULT_SHOP_NAME = "shopName";
    /**
     * When true, the header's right-hand text can be shown, provided the adapter reports a
     * non-empty tip text.
     */
    private boolean filterMode;
    private RefreshPresenter refreshPresenter;
    private MerchantChooseAdapter merchantAdapter;
    /**
     * 0 finishes as soon as a merchant is picked; any other value loads that merchant's shops
     * first. When the extra is missing it defaults to 1.
     */
    private int chooseLevel;
    private boolean showTotalRegisterLot;
    /**
     * The merchant fields below hold the merchant picked so far: updateShopList fills them and
     * updateMerchantList resets them, so onShopChoose can return merchant and shop together.
     */
    private Long merchantId;
    private Long shopId;
    private String merchantName;
    private String shopName;
    private String merchantPwd;
    private EnumConstants.MerchantType merchantType;

    /*-----------------声明控件---------------*/
    @BindView(R.id.tv_rightText)
    TextView tvRightText;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(com.xcxcar.pdi.R.id.rv_list)
    RecyclerView rvList;
    @BindView(com.xcxcar.pdi.R.id.nv_words)
    WordsNavigation nvWords;
    @BindView(com.xcxcar.pdi.R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Floating label showing the current index letter; it is shown on each letter change and
     * hidden again by wordTipRunnable.
     */
    @BindView(com.xcxcar.pdi.R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;

    /**
     * 启动
     *
     * @param activity          上下文
     * @param requestCode       请求码
     * @param merchantType      商户类型
     * @param merchantOnly      只选择商户
     * @param filterMode        过滤模式
     * @param showTotalRegister 过滤模式下：加入统计登记字段
     */
    public static void startForResult(AppCompatActivity activity, int requestCode, EnumConstants.MerchantType merchantType, boolean merchantOnly, boolean filterMode, boolean showTotalRegister) {
        // Maps the flag onto a level: merchantOnly true gives level 0 (merchant only), false gives
        // level 1 (merchant then shop).
        startForResult(activity, requestCode, merchantType, !merchantOnly ? 1 : 0, filterMode, showTotalRegister);
    }

    /**
     * 启动
     *
     * @param activity          上下文
     * @param requestCode       请求码
     * @param merchantType      商户类型
     * @param chooseLevel       选择的层级：0选择商户，1选择店铺
     * @param filterMode        过滤模式
     * @param showTotalRegister 过滤模式下：加入统计登记字段
     */
    public static void startForResult(AppCompatActivity activity, int requestCode, EnumConstants.MerchantType merchantType,
                                      int chooseLevel, boolean filterMode, boolean showTotalRegister) {
        final Intent intent = new Intent(activity, ChooseMerchantActivity.class);
        intent.putExtra("chooseLevel", chooseLevel);
        intent.putExtra("filterMode", filterMode);
        // A null type sends no extra, so onCreate's getStringExtra sees null for it.
        if (merchantType != null) {
            intent.putExtra("merchantType", merchantType.getType());
        }
        intent.putExtra("showTotalRegisterLot", showTotalRegister);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Fragment fragment, int requestCode, EnumConstants.MerchantType merchantType, boolean merchantOnly, boolean filterMode, boolean showTotalRegister) {
        startForResult(fragment, requestCode, merchantType, !merchantOnly ? 1 : 0, filterMode, showTotalRegister);
    }

    /**
     * 启动
     *
     * @param fragment          上下文
     * @param requestCode       请求码
     * @param merchantType      商户类型
     * @param chooseLevel       选择的层级：0选择商户，1选择店铺
     * @param filterMode        过滤模式
     * @param showTotalRegister 过滤模式下：加入统计登记字段
     */
    public static void startForResult(Fragment fragment, int requestCode, EnumConstants.MerchantType merchantType,
                                      int chooseLevel, boolean filterMode, boolean showTotalRegister) {
        final Context context = fragment.getContext();
        // Fragment.getContext returns null while the fragment is detached; the request is then
        // dropped silently and no result will arrive.
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, ChooseMerchantActivity.class);
        intent.putExtra("chooseLevel", chooseLevel);
        intent.putExtra("filterMode", filterMode);
        if (merchantType != null) {
            intent.putExtra("merchantType", merchantType.getType());
        }
        intent.putExtra("showTotalRegisterLot", showTotalRegister);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setStatusBarColor() {
        setFontIconDark(true, mStatusBarColor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_merchant);
        // The defaults match a launch without extras: shop level, no filter mode and no
        // total-register field.
        chooseLevel = getIntent().getIntExtra("chooseLevel", 1);
        filterMode = getIntent().getBooleanExtra("filterMode", false);
        merchantType = EnumConstants.MerchantType.getEnumByType(getIntent().getStringExtra("merchantType"));
        showTotalRegisterLot = getIntent().getBooleanExtra("showTotalRegisterLot", false);
        initViews();
    }

    private void initViews() {
        initBackImage();
        setTitle(getString(R.string.chioce_merchant));
        tvRightText.setTextSize(13);
        tvRightText.setTextColor(ContextCompat.getColor(this, R.color.titleBar));
        // At level 0 the shop tab is hidden, since the screen never reaches shop mode there.
        tvShop.setVisibility(this.chooseLevel < 1 ? View.GONE : View.VISIBLE);

        nvWords.setOnWordsChangeListener(this);
        merchantAdapter = new MerchantChooseAdapter(this, 0, showTotalRegisterLot);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(merchantAdapter);
        // 在RecyclerView中添加滚动监听器
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                onRecyclerViewScroll(recyclerView);
            }
        });
        merchantAdapter.setOnItemChooseListener(this);
        // The pull-to-refresh listener reuses the same loader as the initial call below, so a pull
        // retries a failed first load.
        this.refreshPresenter = new RefreshPresenter(this, smartRefresh);
        refreshPresenter.setOnRefreshListener(() -> requestRefreshData());

        // The content stays hidden until the merchant list loads successfully for the first time.
        flContent.setVisibility(View.GONE);
        requestRefreshData();
    }

    /**
     * Keeps the letter index in step with scrolling by highlighting the group of the first visible
     * row. An empty list yields a position with no item, so the null check skips the update.
     */
    public void onRecyclerViewScroll(RecyclerView rvList) {
        final RecyclerView.LayoutManager manager = rvList.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            // 获取第一个可见项的位置
            final int position = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            AdapterNameInterface itemData = merchantAdapter.getItemData(position);
            if (itemData != null) {
                //同步状态到字母列表
                final String word = itemData.getAdapterShowGroup();
                nvWords.setTouchIndex(word);
            }
        }
    }

    /**
     * Called by the letter index while the user touches it: the letter is shown briefly, then the
     * list jumps to that group.
     */
    @Override
    public void wordsChange(String words) {
        // 显示当前的字母
        updateWordTop(words);
        // 滚动到对应的位置
        scrollToGroupData(words);
    }

    /**
     * 滚动到指定组
     *
     * @param hit 组名称
     */
    private void scrollToGroupData(String hit) {
        if (merchantAdapter == null) {
            return;
        }
        // A linear scan that stops at the first row whose group equals the letter, which is the
        // top of that group since rows are sorted by header word. With no match the list does not
        // move.
        final int itemCount = merchantAdapter.getItemCount();
        AdapterNameInterface itemData;
        for (int i = 0; i < itemCount; i++) {
            itemData = merchantAdapter.getItemData(i);
            if (itemData == null || !TextUtils.equals(itemData.getAdapterShowGroup(), hit)) {
                continue;
            }
            scrollRecyclerToItem(i);
            break;
        }
    }

    private void scrollRecyclerToItem(int position) {
        // Rejects out-of-range positions, such as 0 on an empty list after a load, before the
        // layout manager is asked to scroll.
        if (position < 0 || position >= merchantAdapter.getItemCount()) {
            return;
        }
        final RecyclerView.LayoutManager manager = rvList.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            // 跳转到指定位置
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * 显示当前选中的字母，稍后自动隐藏
     *
     * @param hit 字母
     */
    private void updateWordTop(String hit) {
        tvWord.setText(hit);
        tvWord.setVisibility(View.VISIBLE);
        // Cancelling the pending hide before posting again restarts the 500 ms timer. With letters
        // changing every 200 ms the tip stays up and hides 500 ms after the last change.
        tvWord.removeCallbacks(wordTipRunnable);
        tvWord.postDelayed(wordTipRunnable, 500);
    }

    @Override
    public void onMerchantChoose(View view, int position, MerchantBean itemData, MerchantChooseAdapter adapter) {
        // A null item also ends the screen, even at shop level; it returns no merchant-id extra
        // and empty name and password.
        if (chooseLevel == 0 || itemData == null) {
            this.merchantId = ObjectUtils.isNotEmpty(itemData) ? itemData.getId() : null;
            this.merchantName = ObjectUtils.isNotEmpty(itemData) ? itemData.getName() : "";
            this.merchantPwd = ObjectUtils.isNotEmpty(itemData) ? itemData.getPassword() : "";
            final Intent data = new Intent();
            if (this.merchantId != null) {
                data.putExtra(RESULT_MERCHANT_ID, this.merchantId.longValue());
            }
            data.putExtra(RESULT_MERCHANT_NAME, this.merchantName);
            data.putExtra(RESULT_MERCHANT_PWD, this.merchantPwd);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else if (ObjectUtils.isNotEmpty(itemData)) {
            // At shop level the screen stays open and switches to that merchant's shops.
            requestShopList(itemData);
        }
    }

    @Override
    public void onShopChoose(View view, int position, ShopBean itemData, MerchantChooseAdapter adapter) {
        // The merchant part of the result comes from the fields set in updateShopList when the
        // merchant was picked.
        this.shopId = ObjectUtils.isNotEmpty(itemData) ? itemData.getId() : null;
        this.shopName = ObjectUtils.isNotEmpty(itemData) ? itemData.getName() : "";
        final Intent data = new Intent();
        if (this.merchantId != null) {
            data.putExtra(RESULT_MERCHANT_ID, this.merchantId.longValue());
        }
        data.putExtra(RESULT_MERCHANT_NAME, this.merchantName);
        data.putExtra(RESULT_MERCHANT_PWD, this.merchantPwd);
        if (this.shopId != null) {
            data.putExtra(RESULT_SHOP_ID, this.shopId.longValue());
        }
        data.putExtra(RESULT_SHOP_NAME, this.shopName);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void requestShopList(MerchantBean merchantBean) {
        showDialog();
        // Shops are fetched by the merchant's market id and merchant id. The dialog is dismissed
        // on every path, success or failure.
        MarketService.newInstance().getShopList(merchantBean.getMarketId(), merchantBean.getId(), new OnBaseResultClick<BaseList<ShopBean>>() {

            @Override
            public void success(BaseHttpBean<BaseList<ShopBean>> result) {
                dismissDialogs();
                if (result.isSucess()) {
                    List<ShopBean> beans;
                    // A successful response without data or list is treated as zero shops, so the
                    // adapter switches to an empty shop list instead of keeping the merchants.
                    if (result.getData() != null && result.getData().getList() != null) {
                        beans = result.getData().getList();
                    } else {
                        beans = new ArrayList<>();
                    }
                    updateShopList(merchantBean, beans);
                    scrollRecyclerToItem(0);
                } else {
                    showHintErrorDialog(result.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                dismissDialogs();
                showHintErrorDialog(e.toString());
            }
        });
    }

    private void updateShopList(MerchantBean merchantBean, List<ShopBean> beans) {
        // The merchant is remembered here, not in onMerchantChoose, so it only becomes current
        // once its shops have loaded; any earlier shop choice is cleared.
        this.merchantId = merchantBean.getId();
        this.merchantName = merchantBean.getName();
        this.merchantPwd = merchantBean.getPassword();
        this.shopId = null;
        this.shopName = "";
        // The letter index only serves the sorted merchant list, so it is hidden in shop mode.
        nvWords.setVisibility(View.GONE);
        shopList.clear();
        shopList.addAll(beans);
        // Mode 1 puts the adapter in shop mode; updateTabState then reads that mode back.
        merchantAdapter.refreshDatas(Integer.valueOf(1), shopList, getMarketId(), this.merchantId);
        updateTabState();
    }

    private void requestRefreshData() {
        requestMerchantList();
    }

    private void requestMerchantList() {
        showDialog();
        // A null merchant type is passed as a null type string.
        MarketService.newInstance().getMerchantBeanList(getMarketId(), merchantType != null ? merchantType.getType() : null, new OnBaseResultClick<BaseList<MerchantBean>>() {
            @Override
            public void success(BaseHttpBean<BaseList<MerchantBean>> result) {
                dismissDialogs();
                if (result.isSucess()) {
                    List<MerchantBean> beans;
                    if (result.getData() != null && result.getData().getList() != null) {
                        beans = result.getData().getList();
                    } else {
                        beans = new ArrayList<>();
                    }
                    updateMerchantList(beans);
                    flContent.setVisibility(View.VISIBLE);
                    // After one successful load, pull-to-refresh is turned off; only the failure
                    // branches below turn it back on, so the user can pull to retry.
                    refreshPresenter.finishRefresh(true);
                    smartRefresh.setEnableRefresh(false);
                    scrollRecyclerToItem(0);
                } else {
                    refreshPresenter.finishRefresh(false);
                    smartRefresh.setEnableRefresh(true);
                    showHintErrorDialog(result.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                // Failure leaves the content hidden if it was never loaded, and re-enables pull to
                // retry.
                refreshPresenter.finishRefresh(false);
                smartRefresh.setEnableRefresh(true);
                dismissDialogs();
                showHintErrorDialog(e.toString());
            }
        });
    }

    private void updateMerchantList(List<MerchantBean> beans) {
        // Loading merchants resets any merchant and shop picked so far, so returning from shop
        // mode starts a fresh choice.
        this.merchantId = null;
        this.merchantName = "";
        this.merchantPwd = "";
        this.shopId = null;
        this.shopName = "";
        // Each merchant's header word is set from its display name and the list is sorted by it.
        // String.compareTo compares UTF-16 code units, so "Apple" sorts before "apple" and "B"
        // before "a". The sorted order is what lets scrollToGroupData stop at the first match.
        List<MerchantBean> dataList = Stream.of(beans).map(m -> {
            final String headerWord = m.getAdapterShowName();
            m.setHeaderWord(headerWord);
            return m;
        }).sorted((o1, o2) -> {
            final String headerWord1 = o1.getHeaderWord();
            final String headerWord2 = o2.getHeaderWord();
            return headerWord1.compareTo(headerWord2);
        }).collect(Collectors.toList());
        nvWords.setVisibility(View.VISIBLE);
        merchantList.clear();
        if (dataList != null) {
            merchantList.addAll(dataList);
        }
        // Mode 0 puts the adapter in merchant mode; there is no merchant id in this mode.
        merchantAdapter.refreshDatas(Integer.valueOf(0), merchantList, getMarketId(), null);
        updateTabState();
    }

    @OnClick({R.id.tv_merchant, R.id.tv_rightText, R.id.tv_shop})
    public void onViewClicked(View view) {
        // BaseTimeClick.isFastClick drops repeated taps, so a double tap cannot start two loads.
        if (this.merchantAdapter == null || BaseTimeClick.isFastClick()) {
            return;
        }
        final int id = view.getId();
        if (id == R.id.tv_merchant) {
            // The merchant tab reloads the merchant list only while shop mode is showing; in
            // merchant mode it does nothing.
            if (1 == this.merchantAdapter.getMode()) {
                this.requestMerchantList();
            }
        } else if (id == R.id.tv_rightText) {
            final BaseAdapterWithHF.OnItemClickListener<AdapterNameInterface, MerchantChooseAdapter.ViewHolder> clickListener = merchantAdapter.getOnItemClickListener();
            if (clickListener != null) {
                // Forwards the tap to the adapter's own item listener as position -1 with null
                // data, so the adapter's listener handles it.
                clickListener.onItemClick(this.tvRightText, -1, null, this.merchantAdapter);
            }
        }
    }

    private void updateTabState() {
        final int mode = merchantAdapter.getMode();
        final String allTipText = merchantAdapter.getAllTipText();
        tvRightText.setText(allTipText);
        // INVISIBLE rather than GONE keeps the header's layout space when the text is hidden.
        tvRightText.setVisibility(filterMode && ObjectUtils.isNotEmpty(allTipText) ? View.VISIBLE : View.INVISIBLE);
        tvMerchant.setSelected(mode == 0);
        tvShop.setSelected(1 == mode);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending hide so the runnable cannot run after the activity is gone.
        if (tvWord != null) {
            tvWord.removeCallbacks(wordTipRunnable);
        }
        if (rvList != null) {
            rvList.clearOnScrollListeners();
        }
        if (merchantAdapter != null) {
            // Detaching the listener stops a late adapter callback from reaching the destroyed
            // activity.
            merchantAdapter.setOnItemChooseListener(null);
        }
        super.onDestroy();
    }


}
