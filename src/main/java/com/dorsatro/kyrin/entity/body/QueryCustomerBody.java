/*
 * Request body holding a single status int, set by the constructor.
 */
package com.dorsatro.kyrin.entity.body;

public class QueryCustomerBody {
    public QueryCustomerBody(int status) {
        this.status = status;
    }

    private int status;
}
