/*
 * Scroll listener that calls onLoadMore when scrolling stops at the end of the list. Subclasses
 * supply onLoadMore, and the layout manager must be a LinearLayoutManager.
 */
package com.lanronex.kdgtools.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnScrollListener extends RecyclerView.OnScrollListener{
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Any other layout manager type makes this cast throw ClassCastException; a null manager
        // skips the check.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //判断是否停止滚动
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null) {
           //获取最后一个完全显示的itemPosition
               int itemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
               // With 10 items, a load fires when the last fully visible position is 9, or -1 if
               // no item is fully visible, and the list cannot scroll further down.
               int itemCount = layoutManager.getItemCount();

               //判断是否滑到底部了，如果滑动到底部了就加载更多
               if ((itemPosition  == itemCount - 1||itemPosition==-1) && !recyclerView.canScrollVertically(1)) {
                   //加载更多功能的代码
                onLoadMore();
               }
        }
    }

    /**
     * Runs again each time scrolling stops at the bottom, so repeated stops there call it
     * repeatedly.
     */
    public abstract void onLoadMore();
}
