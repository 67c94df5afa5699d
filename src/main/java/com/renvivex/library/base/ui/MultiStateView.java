/*
 * One view per state is kept in four fields. After any view is added or the state changes, setView
 * makes the current state's view VISIBLE and the others GONE. addView records the first child that
 * is not a state view as content, so a child from XML needs no setup. setViewForState removes a
 * previous view for that state before adding the new one.
 */
package com.renvivex.library.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

/**
 * Frame that shows one of four states: the content (its child from XML), an error view, an empty
 * view or a loading view. The state views are set with setViewForState and shown one at a time.
 */
public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private View mContentView;
    private View mErrorView;
    private View mEmptyView;
    private View mLoadingView;
    /**
     * Content by default, so the XML child shows before any state is set.
     */
    private int mViewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        // The first child that is not a state view is the content.
        if (mContentView == null && child != mErrorView && child != mEmptyView && child != mLoadingView) {
            mContentView = child;
        }
        super.addView(child, index, params);
        setView();
    }

    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_CONTENT:
                return mContentView;
            case VIEW_STATE_ERROR:
                return mErrorView;
            case VIEW_STATE_EMPTY:
                return mEmptyView;
            case VIEW_STATE_LOADING:
                return mLoadingView;
            default:
                return null;
        }
    }

    public int getViewState() {
        return mViewState;
    }

    public void setViewState(int state) {
        // An unchanged state skips the visibility pass.
        if (state != mViewState) {
            mViewState = state;
            setView();
        }
    }

    public void setViewForState(@LayoutRes int layoutRes, int state) {
        // Inflated with this frame as parent for layout params but not attached; the overload
        // below attaches it.
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        setViewForState(view, state);
    }

    public void setViewForState(View view, int state) {
        View old = getView(state);
        if (old != null && old != view) {
            removeView(old);
        }
        // Any value other than the three state constants replaces the content view.
        switch (state) {
            case VIEW_STATE_ERROR:
                mErrorView = view;
                break;
            case VIEW_STATE_EMPTY:
                mEmptyView = view;
                break;
            case VIEW_STATE_LOADING:
                mLoadingView = view;
                break;
            default:
                mContentView = view;
                break;
        }
        // The field is set before addView, so addView's content check treats the view as a state
        // view. A view that already has a parent is left where it is.
        if (view.getParent() == null) {
            addView(view);
        }
        setView();
    }

    private void setView() {
        show(mContentView, mViewState == VIEW_STATE_CONTENT);
        show(mErrorView, mViewState == VIEW_STATE_ERROR);
        show(mEmptyView, mViewState == VIEW_STATE_EMPTY);
        show(mLoadingView, mViewState == VIEW_STATE_LOADING);
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            // GONE rather than INVISIBLE, so hidden states take no layout space in the frame.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
