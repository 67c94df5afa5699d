/*
 * A screen for picking a merchant, and optionally one of that merchant's shops, from a server
 * list. The static starters pass options as extras, onCreate reads them, and initViews wires up
 * the list, the letter index and the search box before the first fetch. requestMerchantList fills
 * the adapter through updateMerchantList. A merchant tap either ends the screen with the choice
 * (or opens a web page when form is 1), or fetches shops and shows a bottom dialog. The selection
 * fields are shared state: they are filled step by step and then copied into the result intent by
 * onMerchantChoose or onShopChoose.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.ConfigConsts;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.v3.CustomDialog;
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
import com.qualatix.measuring.ui.activitys.CommonWebJSActivity;
import com.qualatix.measuring.ui.adapters.MerchantChooseAdapterV2;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;
import com.qualatix.measuring.utils.ViewKt;
import com.qualatix.measuring.utils.WordsNavigation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Receives merchant taps from the adapter and letter changes from the side index, both through the
 * interfaces implemented here.
 */
public class ChooseMerchantActivityV2 extends MyBaseActivity implements MerchantChooseAdapterV2.OnItemChooseListener, WordsNavigation.onWordsChangeListener {

    @BindView(com.xcxcar.pdi.R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_rightText)
    TextView tvRightText;
    @BindView(com.xcxcar.pdi.R.id.nv_words)
    WordsNavigation nvWords;
    @BindView(com.xcxcar.pdi.R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(com.xcxcar.pdi.R.id.tv_word)
    TextView tvWord;
    @BindView(com.xcxcar.pdi.R.id.et_search_merchant)
    EditText etSearch;

    /**
     * chooseLevel values: MERCHANT finishes on a merchant tap, while any other value, SHOP
     * included, goes on to the shop dialog.
     */
    public static final int MERCHANT = 0;
    public static final int SHOP = 1;//商铺

    /**
     * The current selection, reset in updateMerchantList and filled by onMerchantChoose,
     * showShopListDialog and the dialog's submit button before a result intent is built.
     */
    private Long merchantId;
    private String merchantName;
    private String merchantPwd;
    private Long shopId;
    private String shopName;

    private MerchantChooseAdapterV2 merchantAdapter;

    /**
     * Read from the intent in onCreate, and defaults to SHOP when the extra is absent.
     */
    private int chooseLevel;
    private boolean filterMode;
    private EnumConstants.MerchantType merchantType;
    private boolean showTotalRegisterLot;

    private RefreshPresenter refreshPresenter;

    /**
     * The full sorted merchant list from the last successful fetch; search filters from this list,
     * never from searchMerchantList.
     */
    private final List<MerchantBean> merchantList = new ArrayList<>();

    public static final String RESULT_MERCHANT_ID = "mechantId";
    public static final String RESULT_MERCHANT_NAME = "mechantName";
    public static final String RESULT_MERCHANT_PWD = "merchantPwd";
    public static final String RESULT_SHOP_ID = "shopId";
    public static final String RESULT_SHOP_NAME = "shopName";
    /**
     * Reused buffer for search hits, cleared on every non-empty search.
     */
    private final List<MerchantBean> searchMerchantList = new ArrayList<>();
    /**
     * When it is 1, choosing a merchant opens a web page instead of returning a result; it
     * defaults to 0.
     */
    private int form;

    /**
     * Maps merchantOnly true to MERCHANT and false to SHOP, then delegates to the int overload.
     */
    public static void startForResult(AppCompatActivity activity, int requestCode,
                                      EnumConstants.MerchantType merchantType,
                                      boolean merchantOnly, boolean filterMode, boolean showTotalRegisterLot) {

        startForResult(activity, requestCode, merchantType,
                merchantOnly ? MERCHANT : SHOP, filterMode, showTotalRegisterLot);

    }

    /**
     * The merchantType extra is left out when merchantType is null, so onCreate passes a null
     * string to getEnumByType.
     */
    public static void startForResult(AppCompatActivity activity, int requestCode,
                                      EnumConstants.MerchantType merchantType,
                                      int chooseLevel, boolean filterMode, boolean showTotalRegisterLot) {

        Intent intent = new Intent(activity, ChooseMerchantActivityV2.class);
        intent.putExtra("chooseLevel", chooseLevel);
        intent.putExtra("filterMode", filterMode);
        if (merchantType != null) {
            intent.putExtra("merchantType", merchantType.getType());
        }
        intent.putExtra("showTotalRegisterLot", showTotalRegisterLot);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Fragment fragment, int requestCode,
                                      EnumConstants.MerchantType merchantType,
                                      boolean merchantOnly, boolean filterMode, boolean showTotalRegisterLot) {

        startForResult(fragment, requestCode, merchantType,
                merchantOnly ? MERCHANT : SHOP, filterMode, showTotalRegisterLot);

    }

    /**
     * Returns without starting anything when the fragment has no context, for example when it is
     * not attached.
     */
    public static void startForResult(Fragment fragment, int requestCode,
                                      EnumConstants.MerchantType merchantType,
                                      int chooseLevel, boolean filterMode, boolean showTotalRegisterLot) {

        Context context = fragment.getContext();
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ChooseMerchantActivityV2.class);
        intent.putExtra("chooseLevel", chooseLevel);
        intent.putExtra("filterMode", filterMode);
        if (merchantType != null) {
            intent.putExtra("merchantType", merchantType.getType());
        }
        intent.putExtra("showTotalRegisterLot", showTotalRegisterLot);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts at merchant level with the MARKET type, filter mode and lot total off, and passes
     * form; it uses startActivity, not startActivityForResult.
     */
    public static void startFormCheck(Context context, int form) {

        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ChooseMerchantActivityV2.class);
        intent.putExtra("chooseLevel", MERCHANT);
        intent.putExtra("filterMode", false);
        intent.putExtra("merchantType", EnumConstants.MerchantType.MARKET.getType());
        intent.putExtra("showTotalRegisterLot", false);
        intent.putExtra("form", form);
        context.startActivity(intent);
    }

    @Override
    protected void setStatusBarColor() {
        setFontIconDark(true, mStatusBarColor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_merchant_v2);

        // Each extra falls back to a default: SHOP, false, null type, false and 0.
        chooseLevel = getIntent().getIntExtra("chooseLevel", SHOP);
        filterMode = getIntent().getBooleanExtra("filterMode", false);
        merchantType = EnumConstants.MerchantType.getEnumByType(getIntent().getStringExtra("merchantType"));
        showTotalRegisterLot = getIntent().getBooleanExtra("showTotalRegisterLot", false);
        form = getIntent().getIntExtra("form", 0);

        initViews();
    }

    private void initViews() {
        initBackImage();
        setTitle(getString(R.string.chioce_merchant));
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setTextSize(13);
        tvRightText.setTextColor(getResources().getColor(R.color.white));
        tvRightText.setText("其他来源");

        nvWords.setOnWordsChangeListener(this);
        // The adapter gets mode 1 in filter mode and 0 otherwise.
        merchantAdapter = new MerchantChooseAdapterV2(this, filterMode ? 1 : 0);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(merchantAdapter);
        // Keeps the side letter index in step with the first visible row while the list scrolls.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                onRecyclerViewScroll(recyclerView);
            }
        });
        merchantAdapter.setOnItemChooseListener(this);


        refreshPresenter = new RefreshPresenter(this, smartRefresh);
        refreshPresenter.setOnRefreshListener(this::requestRefreshData);
        // Initial load; later loads come from pull-to-refresh or from clearing the search box.
        requestRefreshData();

        // An empty or blank key reloads from the server. Any other key keeps the merchants whose
        // display name contains it, using case-sensitive String.contains; for example, "an"
        // matches "Lanting" but not "AN".
        ViewKt.INSTANCE.setOnAfterTextChanged(etSearch, editable -> {
            String searchKey = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(searchKey)) {
                requestRefreshData();
            } else {
                searchMerchantList.clear();
                for (MerchantBean merchantBean : merchantList) {
                    if (merchantBean.getAdapterShowName().contains(searchKey)) {
                        searchMerchantList.add(merchantBean);
                    }
                }

                merchantAdapter.refreshDatas(searchMerchantList, getMarketId(), null);
            }
            return null;
        });
    }

    /**
     * Takes the first visible row's group and highlights it in the letter index; the adapter's
     * result is null-checked before use.
     */
    public void onRecyclerViewScroll(RecyclerView recyclerView) {

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int itemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

            AdapterNameInterface adData = merchantAdapter.getItemData(itemPosition);
            if (null != adData) {
                nvWords.setTouchIndex(adData.getAdapterShowGroup());
            }
        }
    }

    /**
     * Shows the large letter tip first, then jumps the list to that letter's first row.
     */
    @Override
    public void wordsChange(String words) {
        updateWordTop(words);
        scrollToGroupData(words);
    }

    /**
     * A linear scan that stops at the first row whose group equals the letter. For rows with
     * groups A, A, B and letter "B", it scrolls to position 2. When no row matches, the list stays
     * where it is.
     */
    private void scrollToGroupData(String group) {

        if (merchantAdapter == null) {
            return;
        }

        int count = merchantAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            AdapterNameInterface adData = merchantAdapter.getItemData(i);
            if (null != adData && TextUtils.equals(adData.getAdapterShowGroup(), group)) {
                scrollRecyclerToItem(i);
                break;
            }
        }
    }

    /**
     * Out-of-range positions, including 0 on an empty list, are ignored. An offset of 0 pins the
     * item to the top edge instead of only bringing it into view.
     */
    private void scrollRecyclerToItem(int position) {

        if (position < 0 || position >= merchantAdapter.getItemCount()) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = rvList.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Hides the letter tip. The null check covers the case where it runs after the views are
     * unbound.
     */
    private final Runnable wordTipRunnable = new Runnable() {
        @Override
        public void run() {
            if (tvWord != null) {
                tvWord.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Removing the pending runnable before posting restarts the 500 ms timer, so the tip stays up
     * while the index is dragged and hides 500 ms after the last change.
     */
    private void updateWordTop(String words) {
        tvWord.setText(words);
        tvWord.setVisibility(View.VISIBLE);
        tvWord.removeCallbacks(wordTipRunnable);
        tvWord.postDelayed(wordTipRunnable, 500);
    }

    @Override
    public void onMerchantChoose(View view, int position, MerchantBean merchantBean, MerchantChooseAdapterV2 adapter) {

        // Outside MERCHANT level, a non-null bean leads to a shop fetch and the screen stays open.
        // A null bean falls through to the merchant path with a null id and empty strings.
        if (chooseLevel != MERCHANT && merchantBean != null) {
            if (ObjectUtils.isNotEmpty(merchantBean)) {
                requestShopList(merchantBean);
            }
            return;
        }

        merchantId = ObjectUtils.isNotEmpty(merchantBean) ? merchantBean.getId() : null;
        merchantName = ObjectUtils.isNotEmpty(merchantBean) ? merchantBean.getName() : "";
        merchantPwd = ObjectUtils.isNotEmpty(merchantBean) ? merchantBean.getPassword() : "";

        // Opens the web page with the merchant id and market id in its query and leaves this
        // screen open.
        if (form == 1) {
            CommonWebJSActivity.Companion.startWebActivity(this, ConfigConsts.path_web + "cljc?authorizationTag=1&beAuthorizedToUserId=" + merchantId + "&showHeader=1&isFreign=2&marketId=" + getMarketId(), "", false, false);
        } else {
            Intent intent = new Intent();
            // The id extra is put only when non-null, so receivers must allow for it being absent.
            if (merchantId != null) {
                intent.putExtra(RESULT_MERCHANT_ID, merchantId.longValue());
            }
            intent.putExtra(RESULT_MERCHANT_NAME, merchantName);
            intent.putExtra(RESULT_MERCHANT_PWD, merchantPwd);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Builds the result from the merchant fields set by showShopListDialog and the shop fields set
     * by the dialog's submit button; shop id, like merchant id, is put only when non-null.
     */
    public void onShopChoose() {

        Intent intent = new Intent();
        if (merchantId != null) {
            intent.putExtra(RESULT_MERCHANT_ID, merchantId.longValue());
        }
        intent.putExtra(RESULT_MERCHANT_NAME, merchantName);
        intent.putExtra(RESULT_MERCHANT_PWD, merchantPwd);
        if (shopId != null) {
            intent.putExtra(RESULT_SHOP_ID, shopId.longValue());
        }
        intent.putExtra(RESULT_SHOP_NAME, shopName);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows a loading dialog and fetches shops by the bean's market id and merchant id. Null data
     * or a null list counts as empty, which shows a hint instead of the dialog.
     */
    private void requestShopList(MerchantBean merchantBean) {

        showDialog();
        MarketService.newInstance().getShopList(merchantBean.getMarketId(), merchantBean.getId(), new OnBaseResultClick<BaseList<ShopBean>>() {
            @Override
            public void success(BaseHttpBean<BaseList<ShopBean>> userShopListHttpBean) {

                dismissDialogs();
                if (userShopListHttpBean.isSucess()) {

                    List<ShopBean> shopBeanList = null;
                    if (userShopListHttpBean.getData() != null && userShopListHttpBean.getData().getList() != null) {
                        shopBeanList = userShopListHttpBean.getData().getList();
                    } else {
                        shopBeanList = new ArrayList<>();
                    }
                    if (shopBeanList.isEmpty()) {
                        showHintErrorDialog("当前商户没有商铺");
                    } else {
                        showShopListDialog(merchantBean, shopBeanList);
                    }
                } else {
                    showHintErrorDialog(userShopListHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                dismissDialogs();
                showHintErrorDialog(e.toString());
            }
        });
    }

    /**
     * Stores the merchant and clears any earlier shop. A dialog closed without submitting then
     * leaves shopId null, and the dismiss listener returns no result.
     */
    private void showShopListDialog(MerchantBean merchantBean, final List<ShopBean> shopBeanList) {

        merchantId = merchantBean.getId();
        merchantName = merchantBean.getName();
        merchantPwd = merchantBean.getPassword();
        shopId = null;
        shopName = "";

        if (shopBeanList.isEmpty()) {
            return;
        }

        // A mutable holder shared by the dialog's lambdas; -1 means no shop has been tapped yet.
        final AtomicInteger lastPosition = new AtomicInteger(-1);

        CustomDialog.show(this, R.layout.dialog_shop_list_view, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, final View view) {

                view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.doDismiss());
                view.findViewById(com.xcxcar.pdi.R.id.tv_submit).setOnClickListener(v -> {

                    // Submitting with no shop tapped only closes the dialog; shopId stays null, so
                    // nothing is returned.
                    if (lastPosition.get() == -1) {
                        dialog.doDismiss();
                        return;
                    }

                    shopId = shopBeanList.get(lastPosition.get()).getId();
                    shopName = shopBeanList.get(lastPosition.get()).getName();

                    // Dismisses after 100 ms; the dismiss listener then sees the shopId just set
                    // and finishes through onShopChoose.
                    view.postDelayed(dialog::doDismiss, 100);
                });

                RecyclerView rvShops = view.findViewById(com.xcxcar.pdi.R.id.rv_list);
                BaseQuickAdapter<ShopBean, BaseViewHolder> adapter = new BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.layout_dialog_shop_list_item_view, shopBeanList) {
                    @Override
                    protected void convert(BaseViewHolder helper, final ShopBean item) {

                        helper.setText(R.id.tv_shop_name, item.getAdapterShowName())
                                .addOnClickListener(R.id.tv_shop_name);

                        RoundTextView tvShopName = helper.getView(R.id.tv_shop_name);
                        tvShopName.setText(item.getAdapterShowName());
                        // Each bean's selected flag drives the highlight, and the click handler
                        // below keeps exactly one flag set.
                        tvShopName.setViewSelected(item.selected);
                    }
                };

                // Single selection: every flag is cleared, the tapped one is set and all rows are
                // redrawn. The flags stay on the beans of shopBeanList.
                adapter.setOnItemChildClickListener((adapter1, view1, position) -> {

                    lastPosition.set(position);
                    for (ShopBean shopBean : adapter.getData()) {
                        shopBean.selected = false;
                    }
                    adapter.getItem(position).selected = true;
                    adapter.notifyDataSetChanged();
                });

                rvShops.setAdapter(adapter);
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM)
                .setOnDismissListener(new OnDismissListener() {
                    // Runs on every dismissal, from the close button or from submit; only one with
                    // a shop set finishes the screen.
                    @Override
                    public void onDismiss() {

                        // 选择商铺取消
                        if (shopId == null) {
                            return;
                        }

                        onShopChoose();
                    }
                });
    }

    /**
     * The single entry point used by the first load, pull-to-refresh and clearing the search box.
     */
    private void requestRefreshData() {
        requestMerchantList();
    }

    private void requestMerchantList() {

        showDialog();
        // A null merchantType sends a null type parameter.
        MarketService.newInstance().getMerchantBeanList(getMarketId(), merchantType != null ? merchantType.getType() : null,
                new OnBaseResultClick<BaseList<MerchantBean>>() {
                    @Override
                    public void success(BaseHttpBean<BaseList<MerchantBean>> userListHttpBean) {

                        dismissDialogs();
                        if (userListHttpBean.isSucess()) {

                            List<MerchantBean> merchantBeanList;
                            if (userListHttpBean.getData() != null && userListHttpBean.getData().getList() != null) {
                                merchantBeanList = userListHttpBean.getData().getList();
                            } else {
                                merchantBeanList = new ArrayList<>();
                            }

                            // After a successful load, pull-to-refresh is turned off. Failures
                            // turn it back on so the user can retry by pulling.
                            updateMerchantList(merchantBeanList);
                            refreshPresenter.finishRefresh(true);
                            smartRefresh.setEnableRefresh(false);
                            // Returns the list to its top after new data is shown.
                            scrollRecyclerToItem(0);
                        } else {
                            refreshPresenter.finishRefresh(false);
                            smartRefresh.setEnableRefresh(true);
                            showHintErrorDialog(userListHttpBean.getMessage());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        refreshPresenter.finishRefresh(false);
                        smartRefresh.setEnableRefresh(true);
                        dismissDialogs();
                        showHintErrorDialog(e.toString());
                    }

                });
    }

    /**
     * Clears the selection, sets each bean's header word from its display name and sorts by
     * String.compareTo. That order is case-sensitive, so "b" and "A" come out as "A", "b".
     */
    private void updateMerchantList(List<MerchantBean> merchantBeanList) {

        merchantId = null;
        merchantName = "";
        merchantPwd = "";
        shopId = null;
        shopName = "";

        List<MerchantBean> sortedMerchantBeanList = Stream.of(merchantBeanList)
                .map((merchantBean) -> {
                    merchantBean.setHeaderWord(merchantBean.getAdapterShowName());
                    return merchantBean;
                })
                .sorted((a, b) -> a.getHeaderWord().compareTo(b.getHeaderWord()))
                .collect(Collectors.toList());

        nvWords.setVisibility(View.VISIBLE);
        merchantList.clear();
        if (sortedMerchantBeanList != null) {
            merchantList.addAll(sortedMerchantBeanList);
        }
        // Hands the shared merchantList to the adapter with the market id and a null third
        // argument.
        merchantAdapter.refreshDatas(merchantList, getMarketId(), null);
    }

    @OnClick({R.id.tv_rightText})
    public void onViewClicked(View view) {

        // BaseTimeClick.isFastClick drops taps that come too close together.
        if (BaseTimeClick.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_rightText:
                break;
        }
    }

    /**
     * Cancels the pending tip runnable and detaches the scroll and choose listeners, so none of
     * them reach this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (tvWord != null) {
            tvWord.removeCallbacks(wordTipRunnable);
        }
        if (rvList != null) {
            rvList.clearOnScrollListeners();
        }
        if (merchantAdapter != null) {
            merchantAdapter.setOnItemChooseListener(null);
        }
        super.onDestroy();
    }
}
