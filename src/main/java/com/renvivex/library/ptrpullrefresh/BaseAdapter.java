/*
 * Generic RecyclerView adapter that holds a list of items plus an optional single header view,
 * which takes adapter position 0 and shifts every data row down by one. Subclasses implement
 * convert to fill a BaseViewHolder for one item. onCreateViewHolder inflates the layout id given
 * to the constructor, or returns the header view for the header view type. Most list changes go
 * through dataSetChange, which refreshes everything and then notifies the optional
 * OnDataChangeListener. Click and long-click listeners are attached at bind time and map the
 * holder's current adapter position back to a list index. addHeaderView triggers no refresh by
 * itself.
 */
package com.renvivex.library.ptrpullrefresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * ========================================================
 * 类 描 述：RecyclerView的通用Adapter
 * 1、添加头布局，
 * <p>
 * 使用方法：
 * 1、需要使用addHeaderView(headerView)方法添加
 * # ========================================================
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Negative, so it cannot clash with the default type 0 that super.getItemViewType returns for
     * every data row.
     */
    private static final int HEADER_VIEW_TYPE = -1000;
    /**
     * Layout resource inflated for every data row.
     */
    private int mLayoutId = 0;
    //定义type类型（0：默认，其他：inflate时不传入父布局）
    private int type = 0;
    /**
     * setList stores the caller's list reference, so after that call getList returns that same
     * list and later add, remove and clear calls change it.
     */
    private List<T> list = new ArrayList<>();
    protected Context mContext;
    protected final String BUNDLE = "bundle";
    private OnItemClickListener mItemClickListener;
    private onItemLongClickListener mItemLongClickListener;
    /**
     * When non-null, adds one extra row at adapter position 0.
     */
    private View mHeaderView;
    //定义任何数据改变触发的接口
    OnDataChangeListener onDataChangeListener;

    public BaseAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    //插入单个Item
    public void addItem(int position, T bean) {
        list.add(position, bean);
        // position is a list index, and with a header the adapter position is one higher, e.g.
        // list index 2 is announced as position 3; unlike the other mutators this does not call
        // OnDataChangeListener.
        notifyItemInserted(mHeaderView != null ? position + 1 : position);
    }

    //删除一个Item
    public void removeItem(int position) {
        list.remove(position);
        dataSetChange();
    }

    public List<T> getList() {
        return list;
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setList(List<T> list) {
        // A null list makes getItemCount throw NullPointerException on its next call.
        this.list = list;
        dataSetChange();
    }

    /**
     * 加载更多－添加数据
     *
     * @param list
     */
    public void addList(List<T> list) {
        this.list.addAll(list);
        dataSetChange();
    }

    /**
     * 清空数据
     */
    public void clearList() {
        this.list.clear();
        dataSetChange();
    }

    @Override
    public int getItemCount() {
        if (mHeaderView != null) {
            // Example: 5 items with a header gives 6 rows.
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    //数据变动监听
    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    //数据变动刷新都走这个方法
    public void dataSetChange() {
        // The refresh is requested before the listener runs, so the listener already sees the new
        // list contents and count.
        notifyDataSetChanged();
        if (onDataChangeListener != null) {
            onDataChangeListener.OnDataChange();
        }
    }

    public void setType(int type) {
        this.type = type;
        // type is read only in onCreateViewHolder, so it affects only holders created after this
        // call.
        notifyDataSetChanged();
    }

    /**
     * 添加item点击监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * 添加item长按监听
     *
     * @param listener
     */
    public void setOnItemLongClickListener(onItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = null;
        if (viewType == HEADER_VIEW_TYPE) {
            // Replaces any layout params the header had with full width and content height.
            mHeaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
            view = mHeaderView;
        } else {
            // Inflating with the RecyclerView as parent (not attached) keeps the root's layout_
            // attributes from XML; inflating with a null parent drops them.
            if (type == 0) {
                view = LayoutInflater.from(mContext).inflate(mLayoutId, viewGroup, false);
            } else {
                view = LayoutInflater.from(mContext).inflate(mLayoutId, null, false);
            }
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // An empty list binds nothing at all, even for the header row.
        if ((getList() != null) && (getList().size() > 0)) {
            if (mHeaderView == null) {
                //绑定数据
                convert(holder, getList().get(position));
                //绑定点击事件
                if (mItemClickListener != null) {
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is read at click time, not captured at bind time, so it
                            // stays right after later inserts or removes; NO_POSITION during
                            // removal or pending layout is ignored.
                            int pos = holder.getAdapterPosition();
                            if (mItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                                mItemClickListener.onItemClick(getList().get(pos), pos);
                            }
                        }
                    });
                }
                if (mItemLongClickListener != null) {
                    holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int pos = holder.getAdapterPosition();
                            if (mItemLongClickListener != null && pos != RecyclerView.NO_POSITION) {
                                mItemLongClickListener.onItemLongClick(getList().get(pos), pos);
                            }
                            // Returning true consumes the long press, so a normal click is not
                            // fired as well.
                            return true;
                        }
                    });
                }
            } else {
                // The header takes position 0, so adapter position 3 maps to list index 2;
                // position 0 gives -1, and the header is never passed to convert.
                final int newPosition = position - 1;
                if (newPosition >= 0) {
                    //绑定数据
                    convert(holder, getList().get(newPosition));
                }
                //绑定点击事件
                if (mItemClickListener != null) {
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Subtracting one for the header turns a header click into -1 and
                            // NO_POSITION into -2, and both fail the pos >= 0 check.
                            int pos = holder.getAdapterPosition() - 1;
                            if (mItemClickListener != null && pos >= 0) {
                                mItemClickListener.onItemClick(getList().get(pos), pos);
                            }
                        }
                    });
                }
                if (mItemLongClickListener != null) {
                    holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int pos = holder.getAdapterPosition() - 1;
                            if (mItemLongClickListener != null && pos >= 0) {
                                mItemLongClickListener.onItemLongClick(getList().get(pos), pos);
                            }
                            return true;
                        }
                    });
                }
            }
        }
    }

    /**
     * 设置头布局
     *
     * @param header
     */
    public void addHeaderView(View header) {
        // A null argument removes the header; either way no notify is sent.
        if (header != null) {
            mHeaderView = header;
        } else {
            mHeaderView = null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every data row shares the default type.
        if (mHeaderView != null && position == 0) {
            return HEADER_VIEW_TYPE;
        }
        return super.getItemViewType(position);
    }

    /**
     * 开始绑定数据
     *
     * @param holder
     * @param item
     */
    protected abstract void convert(BaseViewHolder holder, T item);

    /**
     * 包装类item点击监听
     */
    public interface OnItemClickListener {
        /**
         * item arrives as Object and must be cast by the receiver; pos is the list index, not the
         * adapter position.
         */
        void onItemClick(Object item, int pos);
    }

    /**
     * 包装类 item长按点击监听
     */
    public interface onItemLongClickListener {
        void onItemLongClick(Object item, int pos);
    }

    /**
     * Fired from dataSetChange, so by removeItem, setList, addList and clearList, but not by
     * addItem or setType.
     */
    public interface OnDataChangeListener {
        void OnDataChange();

    }

}
