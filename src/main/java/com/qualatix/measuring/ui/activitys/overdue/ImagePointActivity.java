/*
 * Lets the user pin text markers onto an image and returns them as JSON. onCreate reads the image
 * path or URL, the result code and any existing points from the intent. initView loads the image
 * and, once it is loaded, onRefresh builds one TextView marker per point. A touch on the container
 * opens an input dialog through showPointPop, which adds, edits or removes a point in pointList
 * and then calls onRefresh again. Points are stored as fractions of the container's width and
 * height, and getSize refreshes the shared size and fraction fields that both showPointPop and
 * setNewText read.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.app.image.ImageLoader;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.inspection.ImageListBean;
import com.qualatix.measuring.ui.views.MosaicView;
import com.qualatix.measuring.utils.WidgetController;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ImagePointActivity extends MyBaseActivity {

    @BindView(R.id.img_point)
    MosaicView imgPoint;
    @BindView(R.id.relative_point)
    RelativeLayout relativePoint;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.relative_point_parent)
    RelativeLayout relativePointParent;

    /**
     * JSON array of points from the "pointMsg" extra; when present, its parsed list replaces the
     * empty starting list.
     */
    private String pointMsg;//传入的json格式
    /**
     * Each point's X and Y are fractions of relativePoint's size, not pixels, so a marker keeps
     * its relative place whatever size the container has.
     */
    private List<ImageListBean.Point> pointList = new ArrayList<>();//图片点的集合
    private Context mContext;
    private String img_path;
    private String im_url;
    /**
     * Result code handed to setResult; the -1 default equals Activity.RESULT_OK.
     */
    private int flag = -1;
    private String TAG = ImagePointActivity.class.getSimpleName();
    /**
     * Passed for every touch, but showPointPop reads the position only when editing, and a touch
     * never edits because it passes an empty description.
     */
    private int pointPositon = 0;//点的position
    /**
     * Container size in pixels, overwritten by every getSize call.
     */
    private int width = 0;//获取控件的width
    private int height = 0;//获取控件的height
    /**
     * Fractions written by getSize; for example, a touch at x=200 on an 800-pixel-wide container
     * gives 0.25.
     */
    private double sizeWidth = 0;//图片点的width占整个view的百分比
    private double sizeHeight = 0;//图片点的height占整个view的百分比

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        setContentView(R.layout.activity_image_point);
        initBackImage();
        setTitle(getString(R.string.pointAdd));
        // A local file at imgPath takes priority in initView; file_path is the fallback source.
        img_path = getIntent().getStringExtra("imgPath");
        im_url = getIntent().getStringExtra("file_path");
        flag = getIntent().getIntExtra("flag",-1);
        pointMsg = getIntent().getStringExtra("pointMsg");
        if (!TextUtils.isEmpty(pointMsg)) {
            pointList = JsonUtils.getInstance().getListBean(pointMsg, ImageListBean.Point.class);
        }
        // pointList must be filled before initView, since the image-loaded callback draws its
        // markers.
        initView();
    }

    private void onRefresh() {
        try {
            if (relativePoint != null) {
                // Clearing all children and re-adding the image keeps each marker's stored index
                // equal to its point's position, even after a removal shifts later items.
                relativePoint.removeAllViews();
                relativePoint.addView(imgPoint);
                if (pointList != null && pointList.size() > 0) {
                    for (int i = 0; i < pointList.size(); i++) {
                        setNewText(pointList, relativePoint,
                                pointList.get(i).getX(), pointList.get(i).getY(), pointList.get(i).getDescription(), i);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while building markers closes the screen.
            finish();
        }
    }

    private void initView() {
        if(ObjectUtils.isNotEmpty(img_path) && FileUtils.isFileExists(img_path)){
            // onRefresh is posted to the container's message queue so it runs after the load
            // callback returns; marker positions multiply by the container's width and height.
            ImageLoader.getInstance().glideDrawableAndResult(this, imgPoint, img_path, bitmap -> relativePoint.post(() -> onRefresh()));
        }else if(ObjectUtils.isNotEmpty(im_url)){
            ImageLoader.getInstance().glideDrawableAndResult(this, imgPoint, im_url, bitmap -> relativePoint.post(() -> onRefresh()));
        }
        // Every touch is handled as adding a point: the description is empty, so showPointPop
        // takes its add branch at the touch's pixel coordinates. Returning false leaves the event
        // unconsumed.
        relativePoint.setOnTouchListener((v, event) -> {
            showPointPop(pointList, v, "", pointPositon, (int) event.getX(),
                    (int) (event.getY()));
            return false;
        });
    }

    /**
     * 显示弹出框
     *
     * @param list     操作单个集合
     * @param view     控件
     * @param desc     描述文字
     * @param position 点的位置
     * @param x        控件x坐标
     * @param y        控件y坐标
     */
    public void showPointPop(List<ImageListBean.Point> list, View view, String desc, int position, final double x, final double y) {
        showInputrDialog(mContext, getString(R.string.text_desc), desc, text -> {
            // A non-empty old description means a marker was tapped: new text replaces its
            // description, and empty text deletes the point.
            if (ObjectUtils.isNotEmpty(desc)) {//原来有内容,此时编辑点描述
                if (ObjectUtils.isNotEmpty(text)) {
                    list.get(position).setDescription(text);
                } else {
                    list.remove(position);
                }
            } else {//原来无内容，新增点
                if (ObjectUtils.isNotEmpty(text)) {
                    // getSize turns the pixel coordinates into container fractions in sizeWidth
                    // and sizeHeight.
                    getSize(x, y);
                    ImageListBean.Point point = new ImageListBean.Point();
                    try {
                        // Cuts each fraction to four decimals through its string form. 0.123456789
                        // prints as "0.123456789", the dot is at 1, and the tail ".123456789" is
                        // longer than 5, so substring(0, 6) gives 0.1234. Shorter values stay as
                        // they are.
                        int singlePointIndex = (sizeWidth + "").indexOf(".");      //小数点的位置
                        String singlePointLength = (sizeWidth + "").substring(singlePointIndex, (sizeWidth + "").length());
                        if (singlePointLength.length() > 5) {
                            sizeWidth = Double.valueOf((sizeWidth + "").substring(0, singlePointIndex + 5));
                        }
                        int singleHeightIndex = (sizeHeight + "").indexOf(".");
                        String singleHeightLength = (sizeHeight + "").substring(singleHeightIndex, (sizeHeight + "").length());
                        if (singleHeightLength.length() > 5) {
                            sizeHeight = Double.valueOf((sizeHeight + "").substring(0, singleHeightIndex + 5));
                        }
                    } catch (Exception e) {
                    }
                    // If a value prints with no dot, as Infinity or NaN do when the container size
                    // is zero, indexOf gives -1 and substring throws. The empty catch then leaves
                    // the fraction uncut.
                    point.setX(sizeWidth);
                    point.setY(sizeHeight);
                    point.setDescription(text);
                    list.add(point);
                }
            }
            // Redraws all markers after the dialog result, so indexes and positions match
            // pointList.
            onRefresh();
        });
    }

    public void setNewText(final List<ImageListBean.Point> list, final RelativeLayout view, double x, double y, String desc, final int index) {

        // The marker shows a 25x25 icon to the left of its text.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_fail_chioce);
        final TextView textView = new TextView(mContext);
        drawable.setBounds(0, 0, 25, 25);
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.measure(0, 0);
        textView.setTextSize(12.0f);
        RelativeLayout.LayoutParams params = new
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setPadding(10, 5, 10, 5);
        //滚动效果
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // The marquee only scrolls while the view is selected, and single-line text lets it scroll
        // instead of wrapping.
        textView.setSelected(true);
        textView.setSingleLine(true);
        textView.setTextColor(mContext.getResources().getColor(R.color.titleBar));
        textView.setBackgroundResource(R.drawable.rednull);
        if (!TextUtils.isEmpty(desc)) {
            textView.setText(desc);
        }
        textView.requestLayout();
        /********获取控件的大小**********/
        getSize(x, y);
        // The getSize call above is needed here only for width and height; it also overwrites
        // sizeWidth and sizeHeight with x/width. The stored fraction times the container size
        // gives the pixel offset, for example 0.25 × 800 = 200.
        WidgetController.setLayout(textView, (int) (x * width), (int) (y * height));
        view.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pixel coordinates are rebuilt from the stored fractions. They only matter if the
                // marker text is empty, in which case showPointPop adds a new point there instead
                // of editing.
                showPointPop(list, view, textView.getText().toString(), index, list.get(index).getX() * view.getWidth(), list.get(index).getY() * view.getHeight());
            }
        });
    }

    /**
     * 获取宽高
     */
    private void getSize(double x, double y) {
        // Reads the container's current size. If it has not been laid out, the size is 0 and the
        // divisions give Infinity or NaN.
        width = relativePoint.getWidth();
        height = relativePoint.getHeight();
        sizeWidth = x / width;
        sizeHeight = y / height;
    }

    @OnClick(R.id.tv_point)
    public void onClick() {
        Intent intent = new Intent();
        // The extra is added only when there is at least one point, so an empty list returns an
        // intent without pointMsg.
        if (!TextUtils.isEmpty(JsonUtils.getInstance().listToJson(pointList))) {
            if (pointList.size() > 0) {
                intent.putExtra("pointMsg", JsonUtils.getInstance().listToJson(pointList));
            }
        }
        // The caller's flag is used as the result code.
        setResult(flag, intent);
        finish();
    }
}
