/*
 * Single-method callback that hands a ShowCartInfo to its implementer on refresh.
 */
package unnamed;

import com.dorsatro.kyrin.entity.shoppingcar.ShowCartInfo;

/**
 * 购物车刷新监听
 */

public interface CartRefreshListener
{
    void refreshDate(ShowCartInfo cartInfo);
}
