/*
 * Drives a RecyclerView list whose rows use one layout resource bound by the subclass's convert,
 * with an optional header row before the items, an optional footer row after them, and an empty
 * row shown when the list is empty and an empty layout id is set. getItemCount and getItemViewType
 * together decide which positions are header, footer or empty rows, marked by the negative type
 * constants. onCreateViewHolder builds holders from those types, and onBindViewHolder skips them
 * so that only item rows reach convert. While a header is set, every item position is shifted by
 * one, both when binding and when reporting clicks. Only setList and setType call
 * notifyDataSetChanged; the header, footer, empty-view and listener setters do not.
 */
package com.renvivex.library.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * T is the item type handed to convert; the adapter keeps the caller's list reference as given
 * rather than a copy.
 */
@SuppressWarnings("all")
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Receives the tapped row view and its item index, already reduced by one when a header is
     * set, so it indexes the data list directly.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * Uses the same position rule as item clicks, and the long press is always consumed.
     */
    public interface OnItemLongClickListener{
        void onItemLongClick(View view, int position);
    }

    /**
     * These are negative so they stay apart from super.getItemViewType, which returns 0 for every
     * item row.
     */
    private static final int EMPTY_VIEW_TYPE = -1000;
    private static final int FOOTER_VIEW_TYPE = -2000;
    private static final int HEADER_VIEW_TYPE = -3000;

    /**
     * Used to inflate both the item layout and the empty layout.
     */
    protected Context mContext;

    private List<T> data;
    private int mLayoutResID;

    protected final String BUNDLE = "bundle";

    /**
     * Leaves the list null, so getItemCount reports 0 until setList is called.
     */
    public BaseQuickAdapter(Context ctx,int layoutResId){

        this.mContext = ctx;
        this.mLayoutResID = layoutResId;
    }

    public BaseQuickAdapter(Context ctx, int layoutResId, List<T> data){
        this.mContext = ctx;
        this.mLayoutResID = layoutResId;
        this.data = data;
    }

    /**
     * Holds an arbitrary caller object that the adapter itself never reads.
     */
    private Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Called only for item rows, with the item already mapped from the adapter position; after the
     * three-argument onBindViewHolder, holder.getPayloads() holds that bind's payloads.
     */
    protected abstract void convert(BaseViewHolder holder,T data);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        if(viewType==HEADER_VIEW_TYPE){
            // The single header view instance is reused, and its params are replaced with full
            // width and wrapped height.
            mHeaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new BaseViewHolder(mHeaderView);
            return holder;
        }else if(viewType==FOOTER_VIEW_TYPE){
            mFooterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new BaseViewHolder(mFooterView);
            return holder;
        }else if(viewType==EMPTY_VIEW_TYPE){
            // A View passed to setEmptyView takes precedence; otherwise the layout id is inflated
            // against the parent and kept in emptyView so getEmptyView can return it.
            if(mEmptyView!=null){
                mEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new BaseViewHolder(mEmptyView);
            }else{
                emptyView = LayoutInflater.from(mContext).inflate(mEmptyLayoutResID,parent,false);
                holder = new BaseViewHolder(emptyView);
            }
            return holder;
        }else{
            View convertView = null;
            // When type is 1 the layout is inflated without a parent, so the root's layout_width
            // and layout_height from XML are dropped; any other value inflates against the parent.
            if(type==1){
                convertView = LayoutInflater.from(mContext).inflate(mLayoutResID,null,false);
            }else{
                convertView = LayoutInflater.from(mContext).inflate(mLayoutResID,parent,false);
            }
            holder = new BaseViewHolder(convertView);
            BaseViewHolder finalHolder = holder;
            View finalConvertView = convertView;
            // A listener is attached only if it was set before this holder was created, so holders
            // made earlier keep none.
            if(mItemClickListener!=null) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mHeaderView!=null){
                            // getLayoutPosition counts the header row, so 1 is subtracted; with a
                            // header, the first item at layout position 1 is reported as 0.
                            mItemClickListener.onItemClick(finalConvertView, finalHolder.getLayoutPosition()-1);
                        }else{
                            mItemClickListener.onItemClick(finalConvertView, finalHolder.getLayoutPosition());
                        }
                    }
                });
            }
            if(mItemLongClickListener!=null) {
                convertView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mHeaderView!=null) {
                            mItemLongClickListener.onItemLongClick(finalConvertView, finalHolder.getLayoutPosition()-1);
                        }else {
                            mItemLongClickListener.onItemLongClick(finalConvertView, finalHolder.getLayoutPosition());
                        }
                        return true;
                    }
                });
            }
            return holder;
        }
    }

    /**
     * The payloads are stored on the holder before convert so the subclass can do partial updates;
     * header, footer and empty rows are never bound here.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (data!=null&&data.size()>0){
            if (getItemViewType(position)!=HEADER_VIEW_TYPE&&getItemViewType(position)!=FOOTER_VIEW_TYPE&&getItemViewType(position)!=EMPTY_VIEW_TYPE) {
                holder.setPayloads(payloads);
                if (mHeaderView != null) {
                    // The header occupies position 0, so item i sits at position i+1; for example,
                    // position 3 binds data.get(2).
                    convert(holder, data.get(position-1));
                } else {
                    convert(holder, data.get(position));
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Uses the same position mapping as the payload variant but leaves the holder's stored
        // payloads untouched.
        if (data!=null&&data.size()>0){
            if(getItemViewType(position)!=HEADER_VIEW_TYPE&&getItemViewType(position)!=FOOTER_VIEW_TYPE&&getItemViewType(position)!=EMPTY_VIEW_TYPE) {
                if (mHeaderView != null) {
                    convert(holder, data.get(position - 1));
                } else {
                    convert(holder, data.get(position));
                }
            }
        }
    }

    // 设置头部布局
    private View mHeaderView;
    /**
     * Both branches store the argument, so passing null removes the header; no refresh is sent, so
     * the row count changes on the next notify.
     */
    public void addHeaderView(View headerView){
        if(headerView!=null){
            this.mHeaderView = headerView;
        }else{
            this.mHeaderView = null;
        }
    }
    public View getHeaderView(){
        return mHeaderView;
    }

    // 设置尾部布局
    private View mFooterView;
    /**
     * Passing null removes the footer; as with the header, the list is not refreshed here.
     */
    public void addFooterView(View footerView){
        this.mFooterView = footerView;
    }
    public View getFooterView(){
        return mFooterView;
    }

    public List<T> getList() {
        return data;
    }

    /**
     * The previous list is cleared before it is replaced, so a caller still holding it sees it
     * emptied. Passing the same list object back keeps its items.
     */
    public void setList(List<T> data) {
        if(this.data!=null&&this.data!=data&&this.data.size()>0){
            this.data.clear();
        }
        this.data = data;

        // Triggers a full rebind, because both the item count and the row types may change.
        notifyDataSetChanged();
    }

    private int currentState;

    private final int STATE_LOADING = 1;
    private final int STATE_LASTED = 2;

    /**
     * Defaults to true and is changed only through its setter.
     */
    private boolean isHasMore = true;

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows even when a header or footer is set.
        if(data!=null) {
            // The empty row replaces the items, and each of the header and footer adds one row;
            // for example, header plus footer with the empty row gives 3.
            if (data.size() == 0&&mEmptyLayoutResID!=0) {
                if(mHeaderView!=null&&mFooterView==null||mHeaderView==null&&mFooterView!=null){
                    return 2;
                }else if(mHeaderView!=null){
                    return 3;
                }else{
                    return 1;
                }
            } else {
                // With items present, one extra row is counted per header or footer; for example,
                // 4 items with both gives 6.
                if(mHeaderView!=null&&mFooterView==null||mHeaderView==null&&mFooterView!=null){
                    return data.size()+1;
                }else if(mHeaderView!=null){
                    return data.size()+2;
                }else{
                    return data.size();
                }
            }
        }else{
            return 0;
        }
    }
    @Override
    public int getItemViewType(int position) {
        // This must match the layout counted by getItemCount; the empty-row branch applies only
        // when a non-zero empty layout id is set.
        if(data.size() == 0&&mEmptyLayoutResID!=0){
            if(mHeaderView!=null&&mFooterView!=null){
                if(position==0){
                    return HEADER_VIEW_TYPE;
                }else if(position==1){
                    return EMPTY_VIEW_TYPE;
                }else{
                    return FOOTER_VIEW_TYPE;
                }
            }else if(mHeaderView!=null){
                if(position==0){
                    return HEADER_VIEW_TYPE;
                }else{
                    return EMPTY_VIEW_TYPE;
                }
            }else if(mFooterView!=null){
                // In the footer-only case the empty row comes first and the footer is reported
                // last, at position 1.
                if(position==1){
                    return FOOTER_VIEW_TYPE;
                }else{
                    return EMPTY_VIEW_TYPE;
                }
            }else{
                // With neither header nor footer, the single row is the empty row.
                return EMPTY_VIEW_TYPE;
            }
        }else{
            if(mHeaderView!=null&&mFooterView!=null){
                if(position==0){
                    // With both header and footer, for example with 5 items, position 0 is the
                    // header, positions 1 to 5 are items and position 6 is the footer.
                    return HEADER_VIEW_TYPE;
                }else if(position==data.size()+1){
                    return FOOTER_VIEW_TYPE;
                }else{
                    return super.getItemViewType(position);
                }
            }else if(mHeaderView!=null){
                if(position==0){
                    return HEADER_VIEW_TYPE;
                }else{
                    return super.getItemViewType(position);
                }
            }else if(mFooterView!=null){
                // With a footer only, the footer follows the last item; for example, with 4 items,
                // positions 0 to 3 are items and position 4 is the footer.
                if(position==data.size()){
                    return FOOTER_VIEW_TYPE;
                }else{
                    return super.getItemViewType(position);
                }
            }else{
                return super.getItemViewType(position);
            }
        }
    }

    // 设置空白布局
    private View emptyView;
    private View mEmptyView;
    private int mEmptyLayoutResID = 0;
    /**
     * A non-zero id is what enables the empty row; 0 turns it off.
     */
    public void setEmptyView(int resId){
        this.mEmptyLayoutResID = resId;
    }
    /**
     * This view is shown only when a non-zero layout id is also set, in which case it replaces the
     * inflated layout.
     */
    public void setEmptyView(View emptyView){
        this.mEmptyView = emptyView;
    }
    /**
     * Returns the view passed in if there is one; otherwise returns the last inflated empty
     * layout, which stays null until an empty row has been created.
     */
    public View getEmptyView(){
        if(mEmptyView==null){
            return emptyView;
        }else{
            return mEmptyView;
        }

    }

    private int mNetErrorLayoutResID = 0;

    // 设置Item点击事件
    protected OnItemClickListener mItemClickListener = null;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mItemClickListener = listener;
    }

    // 设置ItemLongClick事件
    protected OnItemLongClickListener mItemLongClickListener = null;
    public void setOnItemLongClickListener(OnItemLongClickListener listener){
        this.mItemLongClickListener = listener;
    }

    private int pageCount;
    private int type;

    /**
     * Selects how item layouts are inflated in onCreateViewHolder, then notifies so the list is
     * redrawn.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }


}
