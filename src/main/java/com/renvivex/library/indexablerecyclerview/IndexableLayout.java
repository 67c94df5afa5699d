/*
 * Turns an IndexableAdapter and any header adapters into one flat list of Row objects shown by a
 * private RecyclerView.Adapter. rebuild lays out each header's optional title row and data rows in
 * the order the headers were added, then the items sorted into letter groups, each led by a title
 * row. While building, it records the first row of each index letter in mIndexPositions, whose
 * keys become the IndexBar's letters; touching the bar looks a letter up there and scrolls to it.
 * Any change reported by the item adapter or a header adapter runs rebuild again, which replaces
 * all rows and refreshes the list.
 */
package com.renvivex.library.indexablerecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.renvivex.library.indexablerecyclerview.database.DataObserver;
import com.renvivex.library.indexablerecyclerview.database.HeaderFooterDataObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A list grouped by initial letter, with header rows on top, an index bar of the letters on the
 * right and, while the bar is touched, the letter shown large in the middle (the overlay).
 * Items are sorted by the pinyin of IndexableEntity.getFieldIndexBy(); letters A-Z come first,
 * everything else is grouped under "#" at the end.
 */
public class IndexableLayout extends FrameLayout {

    /**
     * Group for items whose pinyin does not start with A to Z, including items with empty or null
     * index text.
     */
    private static final String INDEX_OTHER = "#";
    /**
     * Title and content types sit near Integer.MAX_VALUE to stay clear of header types, which
     * start at TYPE_HEADER_BASE.
     */
    private static final int TYPE_TITLE = Integer.MAX_VALUE - 1;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 2;
    /**
     * Header view type = base + header position * 1000 + the header's own type, so header 2 with
     * type 5 gives 102005. headerOfType recovers the header position by dividing by 1000 when the
     * own type is between 0 and 999.
     */
    private static final int TYPE_HEADER_BASE = 100000;

    /**
     * Row kinds; RealAdapter maps them to the view types above.
     */
    private static final int KIND_TITLE = 0;
    private static final int KIND_CONTENT = 1;
    private static final int KIND_HEADER = 2;

    private final RecyclerView mRecyclerView;
    private final IndexBar mIndexBar;
    private TextView mOverlay;
    private LinearLayoutManager mLayoutManager;
    private IndexableAdapter<? extends IndexableEntity> mAdapter;
    private final List<IndexableHeaderAdapter<?>> mHeaderAdapters = new ArrayList<>();
    /**
     * Rows in display order. RecyclerView positions index straight into this list, so it must be
     * rebuilt, never edited piecemeal, before notifying.
     */
    private final List<Row> mRows = new ArrayList<>();
    /**
     * Maps each letter to its first row position. A LinkedHashMap keeps insertion order, so the
     * bar lists header indexes first, then A to Z in sorted order, then "#".
     */
    private final Map<String, Integer> mIndexPositions = new LinkedHashMap<>();
    private final RealAdapter mRealAdapter = new RealAdapter();

    /**
     * setDatas and notifyDataSetChanged on the item adapter both end in a full rebuild.
     */
    private final DataObserver mDataObserver = new DataObserver() {
        @Override
        public void onInited() {
            rebuild();
        }

        @Override
        public void onChanged() {
            rebuild();
        }
    };

    /**
     * Header changes rebuild too, because header rows shift the positions of every item row below
     * them.
     */
    private final HeaderFooterDataObserver<IndexableHeaderAdapter<?>> mHeaderObserver = new HeaderFooterDataObserver<IndexableHeaderAdapter<?>>() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndexBar = new IndexBar(context);
        // The bar is 24dp wide and vertically centred on the right edge; its height comes from
        // IndexBar.onMeasure.
        LayoutParams barParams = new LayoutParams(dp(24), ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        addView(mIndexBar, barParams);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 11dp at density 1.5 is 16.5, plus 0.5 gives 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * A default vertical LinearLayoutManager is set when none exists, since letter jumps and
     * setLastPosition scroll through mLayoutManager. The previous adapter's observer is removed so
     * that adapter's later changes no longer rebuild this layout.
     */
    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (mLayoutManager == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        adapter.registerDataSetObserver(mDataObserver);
        mRecyclerView.setAdapter(mRealAdapter);
        rebuild();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addHeaderAdapter(IndexableHeaderAdapter adapter) {
        mHeaderAdapters.add(adapter);
        adapter.registerDataSetObserver((HeaderFooterDataObserver) mHeaderObserver);
        rebuild();
    }

    /**
     * While the index bar is touched, its letter shows in a circle of this colour in the middle.
     */
    public void setOverlayStyle_MaterialDesign(int color) {
        // The overlay is created once and added after the list and the bar, so it draws above
        // both. Later calls only swap its circle background.
        if (mOverlay == null) {
            mOverlay = new TextView(getContext());
            mOverlay.setTextColor(Color.WHITE);
            mOverlay.setTextSize(32);
            mOverlay.setGravity(Gravity.CENTER);
            mOverlay.setVisibility(GONE);
            LayoutParams params = new LayoutParams(dp(72), dp(72));
            params.gravity = Gravity.CENTER;
            addView(mOverlay, params);
        }
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        mOverlay.setBackground(circle);
    }

    /**
     * Scrolls to the row of the item at originalPosition of the adapter's list.
     */
    public void setLastPosition(int originalPosition) {
        // Linear search over the built rows. If no content row carries that original position,
        // nothing scrolls.
        for (int i = 0; i < mRows.size(); i++) {
            Row row = mRows.get(i);
            if (row.kind == KIND_CONTENT && row.originalPosition == originalPosition) {
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                }
                return;
            }
        }
    }

    /**
     * Rows and positions are cleared first, so repeated rebuilds never duplicate rows.
     */
    private void rebuild() {
        mRows.clear();
        mIndexPositions.clear();
        for (int h = 0; h < mHeaderAdapters.size(); h++) {
            IndexableHeaderAdapter<?> header = mHeaderAdapters.get(h);
            // A header's index is recorded only the first time its letter appears, pointing at the
            // row where the header's title or first data row goes.
            if (!TextUtils.isEmpty(header.getIndex()) && !mIndexPositions.containsKey(header.getIndex())) {
                mIndexPositions.put(header.getIndex(), mRows.size());
            }
            // Title rows are created and bound by the item adapter, so header titles are left out
            // while no item adapter is set.
            if (header.getIndexTitle() != null && mAdapter != null) {
                mRows.add(Row.title(header.getIndexTitle()));
            }
            for (Object data : header.getDatas()) {
                Row row = new Row(KIND_HEADER);
                row.header = header;
                row.headerType = TYPE_HEADER_BASE + h * 1000 + header.getItemViewType();
                row.data = data;
                mRows.add(row);
            }
        }
        if (mAdapter != null) {
            List<? extends IndexableEntity> items = mAdapter.getItems();
            List<Row> contents = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                Row row = new Row(KIND_CONTENT);
                row.data = entity;
                row.originalPosition = i;
                // A null entity or null text gives empty pinyin and lands in the "#" group.
                String text = entity == null ? null : entity.getFieldIndexBy();
                row.pinyin = toPinyin(text);
                row.index = indexOf(row.pinyin);
                contents.add(row);
            }
            // Sort order: "#" after all letters, then by letter, then by full pinyin.
            // Collections.sort is stable, so rows with equal pinyin keep their original order. For
            // example, "bob", "Ann" and "1x" become A: ANN, B: BOB, #: 1X.
            Collections.sort(contents, new Comparator<Row>() {
                @Override
                public int compare(Row a, Row b) {
                    boolean aOther = INDEX_OTHER.equals(a.index);
                    boolean bOther = INDEX_OTHER.equals(b.index);
                    if (aOther != bOther) {
                        return aOther ? 1 : -1;
                    }
                    int byIndex = a.index.compareTo(b.index);
                    return byIndex != 0 ? byIndex : a.pinyin.compareTo(b.pinyin);
                }
            });
            String lastIndex = null;
            for (Row row : contents) {
                // Because the rows are sorted, a title row is added once per letter, whenever the
                // letter changes. The position is recorded before the title is added, so a jump
                // lands on the title. containsKey keeps a header's earlier claim on the same
                // letter.
                if (!row.index.equals(lastIndex)) {
                    lastIndex = row.index;
                    if (!mIndexPositions.containsKey(row.index)) {
                        mIndexPositions.put(row.index, mRows.size());
                    }
                    mRows.add(Row.title(row.index));
                }
                mRows.add(row);
            }
        }
        // The bar gets its own copy of the keys, so it is unaffected when the next rebuild clears
        // the map.
        mIndexBar.setIndexes(new ArrayList<>(mIndexPositions.keySet()));
        mRealAdapter.notifyDataSetChanged();
    }

    /**
     * Chinese characters go through Pinyin.toPinyin and other characters are kept as they are.
     * Upper-casing with Locale.ROOT keeps the result independent of the device language.
     */
    private static String toPinyin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            builder.append(Pinyin.isChinese(c) ? Pinyin.toPinyin(c) : String.valueOf(c));
        }
        return builder.toString().toUpperCase(Locale.ROOT);
    }

    /**
     * Only the first character decides the group: "BOB" gives "B" and "1X" gives "#".
     */
    private static String indexOf(String pinyin) {
        if (!TextUtils.isEmpty(pinyin)) {
            char first = pinyin.charAt(0);
            if (first >= 'A' && first <= 'Z') {
                return String.valueOf(first);
            }
        }
        return INDEX_OTHER;
    }

    /**
     * A letter with no recorded position still shows in the overlay but does not scroll the list.
     */
    private void scrollToIndex(String index) {
        Integer position = mIndexPositions.get(index);
        if (position != null && mLayoutManager != null) {
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
        if (mOverlay != null) {
            mOverlay.setText(index);
            mOverlay.setVisibility(VISIBLE);
        }
    }

    private void hideOverlay() {
        if (mOverlay != null) {
            mOverlay.setVisibility(GONE);
        }
    }

    private static class Row {
        final int kind;
        String index;
        String pinyin;
        String title;
        Object data;
        /**
         * Stays -1 for title and header rows; only content rows carry their index in the adapter's
         * list.
         */
        int originalPosition = -1;
        IndexableHeaderAdapter<?> header;
        /**
         * Set only for header rows; getItemViewType returns it so each header gets its own
         * holders.
         */
        int headerType;

        Row(int kind) {
            this.kind = kind;
        }

        static Row title(String title) {
            Row row = new Row(KIND_TITLE);
            row.title = title;
            return row;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            Row row = mRows.get(position);
            switch (row.kind) {
                case KIND_TITLE:
                    return TYPE_TITLE;
                case KIND_HEADER:
                    return row.headerType;
                default:
                    return TYPE_CONTENT;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final RecyclerView.ViewHolder holder;
            // Title holders come straight from the item adapter and get no click listener.
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            } else if (viewType == TYPE_CONTENT) {
                holder = mAdapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because a rebuild may have moved the
                        // row since the holder was created.
                        int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION || mAdapter == null) {
                            return;
                        }
                        Row row = mRows.get(position);
                        IndexableAdapter.OnItemContentClickListener listener = mAdapter.getOnItemContentClickListener();
                        if (listener != null) {
                            listener.onItemClick(v, row.originalPosition, position, row.data);
                        }
                    }
                });
            } else {
                IndexableHeaderAdapter header = headerOfType(viewType);
                holder = header.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        Row row = mRows.get(position);
                        ((IndexableHeaderAdapter) row.header).onItemClick(v, position, row.data);
                    }
                });
            }
            return holder;
        }

        // Prefers a live row with that type and falls back to the header position encoded in the
        // type.
        private IndexableHeaderAdapter headerOfType(int viewType) {
            for (Row row : mRows) {
                if (row.kind == KIND_HEADER && row.headerType == viewType) {
                    return row.header;
                }
            }
            return mHeaderAdapters.get((viewType - TYPE_HEADER_BASE) / 1000);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Title and content rows are bound by the item adapter, header rows by the header
            // adapter that owns them.
            Row row = mRows.get(position);
            switch (row.kind) {
                case KIND_TITLE:
                    mAdapter.onBindTitleViewHolder(holder, row.title);
                    break;
                case KIND_HEADER:
                    ((IndexableHeaderAdapter) row.header).onBindContentViewHolder(holder, row.data);
                    break;
                default:
                    ((IndexableAdapter) mAdapter).onBindContentViewHolder(holder, (IndexableEntity) row.data);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }

    /**
     * The column of letters on the right. Touching or dragging over a letter scrolls to its group.
     */
    private class IndexBar extends View {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> mIndexes = new ArrayList<>();
        private final int mItemHeight;

        IndexBar(Context context) {
            super(context);
            mItemHeight = dp(16);
            mPaint.setTextSize(dp(11));
            mPaint.setColor(Color.parseColor("#666666"));
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        void setIndexes(List<String> indexes) {
            mIndexes = indexes;
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The height is one slot per letter plus padding: 26 letters in 32 px slots give 832
            // px before padding. The width comes from the spec.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * mIndexes.size() + getPaddingTop() + getPaddingBottom());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float x = getWidth() / 2f;
            for (int i = 0; i < mIndexes.size(); i++) {
                // The baseline is the bottom of slot i minus half the slot's spare height. With 32
                // px slots and 22 px text, slot 0 gets baseline 27.
                float y = getPaddingTop() + mItemHeight * (i + 1) - (mItemHeight - mPaint.getTextSize()) / 2f;
                canvas.drawText(mIndexes.get(i), x, y, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mIndexes.isEmpty()) {
                return false;
            }
            // The slot is found from the touch y, and drags beyond the bar clamp to the first or
            // last letter. With 32 px slots and no padding, y = 100 gives slot 3.
            int i = (int) ((event.getY() - getPaddingTop()) / mItemHeight);
            i = Math.max(0, Math.min(mIndexes.size() - 1, i));
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    scrollToIndex(mIndexes.get(i));
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Lifting or cancelling the touch hides the overlay; the list stays where it
                    // last scrolled.
                    hideOverlay();
                    return true;
                default:
                    return true;
            }
        }
    }
}
