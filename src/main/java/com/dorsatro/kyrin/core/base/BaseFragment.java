/*
 * Abstract fragment base that inflates the subclass layout, binds views with ButterKnife and then
 * calls the subclass hooks in a fixed order: initView and initData inside onCreateView,
 * initListener once the view exists, and releaseResources after the views are unbound in
 * onDestroyView. It also offers toast helpers that clamp the duration, an activity launcher and a
 * setter for HTML-formatted text.
 */
package com.dorsatro.kyrin.core.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorsatro.kyrin.core.utils.ToastUtils;

public abstract class BaseFragment extends Fragment {

    /**
     * 布局
     */
    protected View rootView;

    /**
     * Set to the host activity each time onCreateView runs and null before that, so startIntent
     * needs the view to have been created first.
     */
    public Context context;

    Unbinder unbinder;

    private boolean titleVisible = false;
    private  String title ="";

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        context = getActivity();

        // A retained rootView is first detached from its old parent, because a view cannot sit in
        // two parents, and is then replaced by a fresh inflation.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        } else {

            if (rootView.getParent() != null) {
                final ViewGroup parent = (ViewGroup) rootView.getParent();
                parent.removeView(rootView);
            }

            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // Binding must come before initView so the annotated fields are filled; the Unbinder is
        // kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView, savedInstanceState);
        initData();


        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void releaseResources();

    public void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public void setTittle(String tittle, boolean visibla){
        title = tittle;
        titleVisible = visibla;
    }

    public void showToast(String msg, int length) {
        if (msg == null) {
            return;
        }

        // Any length other than the two Toast constants falls back to short, e.g. 5000 shows a
        // short toast.
        if (length == Toast.LENGTH_SHORT || length == Toast.LENGTH_LONG) {
            ToastUtils.show(getActivity(), msg, length);
        } else {
            ToastUtils.show(getActivity(), msg, Toast.LENGTH_SHORT);
        }
    }

    public void showToast(int msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public void showToast(int msg, int length) {
        if (length == Toast.LENGTH_SHORT || length == Toast.LENGTH_LONG) {
            ToastUtils.show(getActivity(), msg, length);
        } else {
            ToastUtils.show(getActivity(), msg, Toast.LENGTH_SHORT);
        }
    }
    public void startIntent( Class<? > cla ) {
        startActivity( new Intent( context,cla ) );
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Runs after unbinding, so bound view fields are already released when subclasses clean up
        // here.
        releaseResources();
    }
    /**
     * Formats text with arg first and then parses the result as HTML, e.g. "<b>%d</b>" with 3
     * shows a bold 3.
     */
    public void setText(TextView textView, String text , Object... arg ){
        textView.setText(Html.fromHtml(String.format(text,arg)));
    }
}
