/*
 * Lists the merchants of the current market, sorted by name, with a letter index for jumping, and
 * returns the chosen merchant and, depending on the car type, a shop. initData sets titles by car
 * type, adds a header row and starts getMerchantBeanList; its reply fills merchantList and the
 * adapter. onItemClick serves both the merchant list and the shop popup, telling them apart by the
 * parent's id. For auction types a merchant tap returns at once; otherwise getShopList fetches
 * that merchant's shops and dealShopListData shows them in a popup, and a tap there returns
 * merchant and shop together.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.ToastUtils;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.marketbean.MerchantBean;
import com.qualatix.measuring.domain.beans.marketbean.ShopBean;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.adapters.MerchantAdapter;
import com.qualatix.measuring.ui.views.ShopPopView;
import com.qualatix.measuring.utils.WordsNavigation;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MerchantChioceActivity extends MyBaseActivity implements WordsNavigation.onWordsChangeListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {


    @BindView(R.id.list)
    ListView mListView;
    @BindView(R.id.words)
    WordsNavigation mWords;
    @BindView(R.id.tv)
    TextView mTv;

    /**
     * Popup listing the chosen merchant's shops; a new one is built for each shop load.
     */
    private 	ShopPopView		shop_popView;
    private		PopupWindow		shop_window;

    private List<MerchantBean> merchantList = new ArrayList<>();//商户集合
    /**
     * shopId is set only by a shop tap; a direct merchant return sends whatever the field holds,
     * null if no shop was chosen.
     */
    private Long shopId,mMerchantId;//门店id
    /**
     * Last letter picked on the index bar; onScroll skips syncing the bar while it is "Z".
     */
    private String selectword;
    /**
     * Hides the letter overlay 500 ms after the last letter change.
     */
    private Handler handler;
    private String mechantName,shopName;//商户名
    /**
     * Car type from the "carType" extra. "AUCTION" switches the titles, and the VEHICLE_AUCTION
     * check decides whether a merchant tap skips the shop step.
     */
    String mCarType;
    private List<ShopBean> shopList = new ArrayList<>();//门店集合
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_chioce);
        initData();
    }

    private void initData() {
        // Sets the inherited mContext, which is used later to build the shop popup.
        mContext = this;
        initBackImage();
        mCarType = getIntent().getExtras().getString("carType");
        mListView.setOnItemClickListener(this);
        // The header row takes list position 0, so every item position is offset by
        // getHeaderViewsCount. A tap on the header gives index -1, which onItemClick ignores.
        View headView = View.inflate(this, R.layout.lv_head, null);
        TextView mTvNoSelectt = (TextView)headView. findViewById(R.id.tv_no_select);
        mTvNoSelectt.setText("全部商户");
        setTitle(getResources().getString(R.string.chioce_merchant));
        if ("AUCTION".equals(mCarType)){
            setTitle("选择4S门店");
            mTvNoSelectt.setText("全部4S门店");

        }
        // The header is added before dealMerchantListData sets the adapter.
        mListView.addHeaderView(headView);
        handler = new Handler();
        mWords.setOnWordsChangeListener(this);
        getMerchantBeanList();
    }

    /**
     * 获取商户集合
     */
    private void getMerchantBeanList() {
        showDialog();
        // The loading dialog stays until success or fail dismisses it.
        MarketService.newInstance().getMerchantBeanList(getMarketId(), null, new OnBaseResultClick<BaseList<MerchantBean>>() {
            @Override
            public void success(BaseHttpBean<BaseList<MerchantBean>> result) {
                dismissDialogs();
                if (result.isSucess()) {
                    // An empty market shows an error dialog and leaves the list without an
                    // adapter.
                    if(result.getData().getTotal()>0){
                        dealMerchantListData(result.getData());
                    }else{
                        showHintErrorDialog("该市场暂无商户");
                    }
                } else {
                    showHintErrorDialog(result.getMessage());
                }
            }

            @Override
            public void fail(Throwable msg) {
                dismissDialogs();
                showHintErrorDialog(msg.toString());
            }
        });
    }

    /**
     * 商户集合数据处理
     */
    private void dealMerchantListData(BaseList<MerchantBean> data) {
            // Each name is passed to setHeaderWord; getHeaderWord is what the index letters are
            // matched against. Sorting uses natural String order with null names last, so "Beta",
            // null, "Alpha" become "Alpha", "Beta", null.
            List<MerchantBean> list = Stream.of(data.getList()).map(merchantBean -> {
                merchantBean.setHeaderWord((merchantBean.getName()));
                return merchantBean;
            }).sorted((o1, o2) -> ComparisonChain.start()
                    .compare(o1.getName(), o2.getName(), Ordering.natural().nullsLast())
                    .result()).collect(Collectors.toList());
            // Appends to merchantList, which the adapter, onScroll and updateListView all read by
            // the same indexes.
            merchantList.addAll(list);
        MerchantAdapter merchantAdapter = new MerchantAdapter(this,merchantList);
        mListView.setAdapter(merchantAdapter);
        // The scroll listener is set only once data exists, since onScroll reads merchantList by
        // index.
        mListView.setOnScrollListener(this);
    }

    @Override
    public void wordsChange(String words) {
        // Shows the overlay, jumps to the first matching item, then remembers the letter for
        // onScroll.
        updateWord(words);
        updateListView(words);
        selectword = words;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Keeps the index bar on the letter of the top visible item. The header count is
        // subtracted and the result clamped, so with one header and firstVisibleItem 0, index is
        // max(0, -1) = 0.
        if (TextUtils.isEmpty(selectword) || !selectword.equals("Z")) {
            int index = Math.max(0, firstVisibleItem - mListView.getHeaderViewsCount());
            mWords.setTouchIndex(merchantList.get(index).getHeaderWord());
        }
    }

    private void updateListView(String words) {
        // Scrolls to the first merchant whose header word equals the letter; with no match, the
        // list stays where it is.
        for (int i = 0; i < merchantList.size(); i++) {
            if (words.equals(merchantList.get(i).getHeaderWord())) {
                mListView.setSelection(i + mListView.getHeaderViewsCount());
                return;
            }
        }
    }

    private void updateWord(String words) {
        mTv.setText(words);
        mTv.setVisibility(View.VISIBLE);
        // Cancels any pending hide, so quick letter changes keep the overlay shown until 500 ms
        // after the last one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTv.setVisibility(View.GONE);
            }
        }, 500);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position minus the header count maps back into merchantList; this shift applies only to
        // the merchant list.
        int index = position-mListView.getHeaderViewsCount();
        Intent data = new Intent();
        if (parent.getId() == R.id.list) {
            if(index>=0) {
                if (merchantList.size() > 0) {
                    MerchantBean bean = merchantList.get(index);
                    mMerchantId = merchantList.get(index).getId();
                    mechantName = merchantList.get(index).getName();
                    // Car types contained in the VEHICLE_AUCTION string return the merchant at
                    // once, together with the current shopId and shopName.
                    if(getString(R.string.VEHICLE_AUCTION).contains(mCarType)){
                        Intent intent = new Intent();
                        intent.putExtra("mechantName", mechantName);
                        intent.putExtra("mechantId", mMerchantId);
                        intent.putExtra("shopId", shopId);
                        intent.putExtra("shopName", shopName);
                        setResult(RESULT_OK,intent);
                        finish();
                    }else{
                        // Other types fetch the merchant's shops, and the result is returned only
                        // after a shop is picked.
                        getShopList(bean.getMarketId(), bean.getId());
                    }
                }
            }
        }else if(parent.getId()==R.id.lv_popcar_find){
            //选定门店
            Intent intent = new Intent();
            // Popup taps use position unshifted, as a shopList index.
            shopId = shopList.get(position).getId();
            shopName = shopList.get(position).getName();
            intent.putExtra("mechantName",mechantName);
            intent.putExtra("mechantId",mMerchantId);
            intent.putExtra("shopId",shopId);
            intent.putExtra("shopName",shopName);
            setResult(RESULT_OK,intent);
            finish();
        }
    }


    /**
     * 点击选择商户，获取门店集合
     */
    private void getShopList(Long marketId, Long id) {
        // Follows the same dialog pattern as getMerchantBeanList, but an empty result only shows a
        // toast, so no popup opens.
        showDialog();
        MarketService.newInstance().getShopList(marketId, id, new OnBaseResultClick<BaseList<ShopBean>>() {
            @Override
            public void success(BaseHttpBean<BaseList<ShopBean>> result) {
                dismissDialogs();
                if (result.isSucess()) {
                    if(result.getData().getTotal()>0){
                        dealShopListData(result.getData());
                    }else{
                        ToastUtils.showShort(getString(R.string.no_shop));
                    }
                } else {
                    showHintErrorDialog(result.getMessage());
                }
            }

            @Override
            public void fail(Throwable msg) {
                dismissDialogs();
                showHintErrorDialog(msg.toString());
            }
        });
    }

    private void dealShopListData(BaseList<ShopBean> data) {
        // Clears the previous merchant's shops so the popup shows only the latest reply.
        if (shopList != null) {
            shopList.clear();
        } else {
            shopList = new ArrayList<>();
        }
        shopList.addAll(data.getList());
        shop_popView = new ShopPopView(mContext,shopList);
        shop_window = shop_popView.myPopView();
        // Opens the new popup on the right, anchored to the list's window; its list then reports
        // taps to this activity's onItemClick.
        shop_window.showAtLocation(mListView, Gravity.RIGHT, 0, 0);
        //设置选中门店
        shop_popView.getLvPopFind().setOnItemClickListener(this);
    }

}
