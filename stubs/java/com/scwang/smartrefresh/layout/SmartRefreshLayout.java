/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves
 * for android.support (the served io.github.scwang90:refresh-layout-kernel 2.x is androidx-based
 * and uses another package): a FrameLayout holding one content view, such as a RecyclerView.
 *
 * A vertical drag that the content cannot scroll any further moves the content with the finger
 * (half the drag distance). Released after a pull-down of at least 48dp while the content is at
 * its top, it calls the OnRefreshListener; after a pull-up of at least 48dp while the content is
 * at its end, the OnLoadMoreListener. The layout then stays refreshing or loading, and starts
 * neither again, until finishRefresh() or finishLoadMore() is called. Without a listener for a
 * direction, a drag that way is left to the content.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final float triggerOffset;
    private final float maxOffset;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    /** 0 while no pull is under way, 1 for a pull-down, -1 for a pull-up. */
    private int dragDirection;
    private float anchorY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        triggerOffset = 48 * density;
        maxOffset = 150 * density;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                anchorY = ev.getY();
                dragDirection = 0;
                super.dispatchTouchEvent(ev);
                // Keep receiving the gesture even when the content does not take it.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - anchorY;
                if (dragDirection == 0 && !refreshing && !loading) {
                    if (dy > touchSlop && refreshListener != null && !contentCanScroll(-1)) {
                        startPull(1, ev);
                    } else if (dy < -touchSlop && loadMoreListener != null && !contentCanScroll(1)) {
                        startPull(-1, ev);
                    } else if ((dy > 0 && contentCanScroll(-1)) || (dy < 0 && contentCanScroll(1))) {
                        // The content scrolls this way itself: a pull can only start from here.
                        anchorY = ev.getY();
                    }
                }
                if (dragDirection != 0) {
                    float pulled = (dy - dragDirection * touchSlop) * DRAG_RATE;
                    float offset = dragDirection > 0
                            ? Math.min(Math.max(pulled, 0f), maxOffset)
                            : Math.max(Math.min(pulled, 0f), -maxOffset);
                    setContentOffset(offset);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    endPull(ev.getActionMasked() == MotionEvent.ACTION_UP);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startPull(int direction, MotionEvent ev) {
        dragDirection = direction;
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private void endPull(boolean released) {
        View content = getContent();
        float offset = content == null ? 0f : content.getTranslationY();
        int direction = dragDirection;
        dragDirection = 0;
        setContentOffset(0f);
        if (!released || Math.abs(offset) < triggerOffset) {
            return;
        }
        if (direction > 0 && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        } else if (direction < 0 && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** direction -1: toward the top, 1: toward the end. */
    private boolean contentCanScroll(int direction) {
        View content = getContent();
        return content != null && content.canScrollVertically(direction);
    }

    private void setContentOffset(float offset) {
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }
}
