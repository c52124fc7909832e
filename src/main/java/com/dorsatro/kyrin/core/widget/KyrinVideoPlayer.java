/*
 * Extends JzvdStd so that each of its five playback-state hooks first runs the base implementation
 * and then notifies an optional OnPlayStatusChangeListener. The listener is a single field set
 * through setmOnPlayStatusChangeListener. While it is null, the player behaves exactly like
 * JzvdStd.
 */
package com.dorsatro.kyrin.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 视频播放器：JzvdStd 加上播放状态回调。
 * Each callback runs after JzvdStd has updated its own UI for that state, so the listener may
 * change the player's views (e.g. hide topContainer) without being overridden.
 */
public class KyrinVideoPlayer extends JzvdStd {
    /**
     * Only one listener is held; setting another replaces it, and null turns notifications off.
     */
    private OnPlayStatusChangeListener mOnPlayStatusChangeListener;

    public KyrinVideoPlayer(Context context) {
        super(context);
    }

    public KyrinVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmOnPlayStatusChangeListener(OnPlayStatusChangeListener listener) {
        this.mOnPlayStatusChangeListener = listener;
    }

    @Override
    public void onStatePrepared() {
        super.onStatePrepared();
        if (mOnPlayStatusChangeListener != null) {
            mOnPlayStatusChangeListener.onStatePrepared();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (mOnPlayStatusChangeListener != null) {
            mOnPlayStatusChangeListener.onStatePlaying();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (mOnPlayStatusChangeListener != null) {
            mOnPlayStatusChangeListener.onStatePause();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (mOnPlayStatusChangeListener != null) {
            mOnPlayStatusChangeListener.onStateError();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (mOnPlayStatusChangeListener != null) {
            mOnPlayStatusChangeListener.onStateAutoComplete();
        }
    }

    /**
     * Implementers must provide all five methods; each is called after the matching state hook of
     * this player has run.
     */
    public interface OnPlayStatusChangeListener {
        void onStatePrepared();

        void onStatePlaying();

        void onStatePause();

        void onStateError();

        void onStateAutoComplete();
    }
}
