/*
 * Abstract base for fragments. onCreateView inflates the layout a subclass names, binds views with
 * ButterKnife, then calls initView, initData and initListener in that order. Visibility arrives
 * from two places: onViewCreated when the hint is already visible, and setUserVisibleHint later
 * on. Both call showAndData and run lazyData once, guarded by isFirst. Later hides call saveData
 * and unShowAndData, and later shows call customOnResume. The navigation helpers ignore launches
 * that BaseTimeClick reports as fast clicks, and the dialog helpers cast the host activity to
 * AppCompatActivity.
 */
package com.base.library.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.library.R;
import com.base.library.utils.app.ALog;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

public abstract class BaseFragment extends Fragment {

    protected String TAG = getClass().getSimpleName();
    public Context mContext;
    /**
     * Holds the host only when it is a BaseActivity and is null otherwise, so subclasses must
     * check it before use.
     */
    protected BaseActivity _this;
    protected View rootView;
    protected boolean isBaseVisiable;
    public Unbinder mUnbinder;
    /**
     * Turns false after the first lazyData call; it then decides that a later show runs
     * customOnResume and that a hide runs saveData.
     */
    protected boolean isFirst = true;
    /**
     * Set once onCreateView has inflated and bound the view; nothing in this class resets it.
     */
    protected boolean isCreatView = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = getActivity();
        if(getActivity() instanceof BaseActivity){
            _this =  (BaseActivity)getActivity();
        }else {
            _this =  null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ALog.i(String.format("Page-FragmentName-%s",TAG));
        // Passing attachToRoot as false leaves adding the view to the container to the fragment
        // manager.
        rootView = inflater.inflate(setLayoutID(inflater,container,savedInstanceState), container, false);
        // Binding before initView means annotated view fields are ready inside all three init
        // callbacks; the Unbinder is released in onDestroy.
        mUnbinder = ButterKnife.bind(this,rootView);
        isCreatView = true;
        initView(savedInstanceState);
        initData();
        initListener();
        return rootView;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handles a setUserVisibleHint(true) that came before the view existed and so returned
        // early; this replays that first show once the view is ready.
        if (isCreatView && getUserVisibleHint()) {
            showAndData();
            if(isFirst){
                lazyData();
                isFirst = false;
            }
        }
    }
   protected abstract void initView(@Nullable Bundle savedInstanceState);

   protected abstract void initData();

   protected abstract void initListener();

   protected abstract int setLayoutID(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected  void lazyData(){

        }

   protected  void showAndData(){

   }

    protected  void unShowAndData() {

    }

    protected  void saveData(){

    }



    public void setAdapterEmptyView(BaseQuickAdapter mAdapter){
        if(mAdapter == null)
            return;
        // Inflated with a null parent, so the empty layout is built without parent layout params.
        View empty  = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_layout,null);
        mAdapter.setEmptyView(empty);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fallback for when mContext was still null after onCreate.
        if(mContext == null)
            mContext = getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        this.isBaseVisiable = isVisible;
        // Hints delivered before the view exists only record isBaseVisiable; the first-show work
        // is then done by onViewCreated.
        if(rootView == null || getView() == null)
            return;
        if (isVisible) {
            showAndData();
            if (isFirst) {
                lazyData();
                isFirst = false;
            } else {
                customOnResume();
            }
        } else {
            // Skipped until the fragment has been shown once, so saveData never runs before
            // lazyData has.
            if(!isFirst){
                saveData();
            }
            unShowAndData();
        }
    }

    public void customOnResume(){

    }


    @Override
    public void onDestroy() {
        // Stays null when onCreateView never ran, hence the check.
        if(mUnbinder != null)
            mUnbinder.unbind();
        super.onDestroy();
    }

    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        // A launch inside the BaseTimeClick fast-click window is dropped silently, and the caller
        // gets no signal; the same check guards every start helper below.
        if (!BaseTimeClick.isFastClick()) {
            startActivity(intent);
        }
    }

    public void startActivityForResult(Class<?> cls,int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (!BaseTimeClick.isFastClick()) {
            startActivityForResult(intent,requestCode);
        }
    }

    public void startActivityForResultAndBundle(Class<?> cls,int requestCode,Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (!BaseTimeClick.isFastClick()) {
            if(bundle != null)
            intent.putExtras(bundle);
            startActivityForResult(intent,requestCode);
        }
    }

    public void startActivityIntent(Intent intent) {
        if (!BaseTimeClick.isFastClick()) {
            startActivity(intent);
        }
    }

    public void startActivityAndBundle(Class<?> cls,Bundle bundle) {

        if (!BaseTimeClick.isFastClick()) {
            Intent intent = new Intent(getActivity(), cls);
            if(bundle != null)
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    public void initBackImage(View view){
        // The passed view must contain R.id.rl_Back, or setVisibility is called on null.
        RelativeLayout rl_Back = (RelativeLayout) view.findViewById(R.id.rl_Back);
        rl_Back.setVisibility(View.VISIBLE);
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Finishes the whole host activity rather than popping only this fragment.
              getActivity().finish();
            }
        });
    }

    public void setTitle(String title, View view) {
        TextView TitleText = (TextView) view.findViewById(R.id.TitleText);
        TitleText.setText(title);
    }



    public void showDialog(){
        // Needs an AppCompatActivity host because of the cast; this overload shows the wait dialog
        // with an empty message.
        WaitDialog.show((AppCompatActivity)getActivity(), "");
    }

    public void showDialog(String text){
        WaitDialog.show((AppCompatActivity)getActivity(), text);
    }

    public void dismissDialogs(int dissTime){
        // dissTime is passed unchanged to WaitDialog.dismiss.
        WaitDialog.dismiss(dissTime);
    }

    public void dismissDialogs(){
        WaitDialog.dismiss();
    }

    public void showHintDialog(String text, TipDialog.TYPE type,int delayTime){
        // delayTime sets how long the tip stays on screen via setTipTime.
        TipDialog.show((AppCompatActivity)getActivity(), text,type).setTipTime(delayTime);
    }

    public void showHintWarningDialog(String text,int delayTime){
        TipDialog.show((AppCompatActivity)getActivity(), text,TipDialog.TYPE.WARNING).setTipTime(delayTime);
    }

    public void showHintErrorDialog(String text,int delayTime){
        TipDialog.show((AppCompatActivity)getActivity(), text,TipDialog.TYPE.ERROR).setTipTime(delayTime);
    }

}
