/*
 * Paged order query body with page, limit and a status filter, fixed at construction.
 */
package com.dorsatro.kyrin.entity.body;

public class UserOrdersBody {
    public UserOrdersBody(int page, int limit, int status) {
        this.page = page;
        this.limit = limit;
        this.status = status;
    }

    private int page;
    private int limit;
    private int status;
}
