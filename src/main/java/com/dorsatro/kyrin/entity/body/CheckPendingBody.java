/*
 * Paging request with page, limit and a shelvesFlag filter, all fixed at construction since there
 * are no setters.
 */
package com.dorsatro.kyrin.entity.body;

public class CheckPendingBody {

    private int page;
    private int limit;
    private int shelvesFlag;

    public CheckPendingBody(int page, int limit, int shelvesFlag) {
        this.page = page;
        this.limit = limit;
        this.shelvesFlag = shelvesFlag;
    }


}
