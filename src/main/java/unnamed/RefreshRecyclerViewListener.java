/*
 * MyGoodsListViewModel invokes this callback after each successful page load.
 */
package unnamed;

/**
 * RecyclerView 刷新数据监听器
 */
public interface RefreshRecyclerViewListener{
    void refreshRecyclerView();
}
