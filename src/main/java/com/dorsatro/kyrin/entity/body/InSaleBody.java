/*
 * Paged query body with page, limit, publish status, audit status and shelves flag; all five are
 * set together by the constructor and have no setters.
 */
package com.dorsatro.kyrin.entity.body;

public class InSaleBody {
    public InSaleBody(int page, int limit, int publishStatus, int auditStatus, int shelvesFlag) {
        this.page = page;
        this.limit = limit;
        this.publishStatus = publishStatus;
        this.auditStatus = auditStatus;
        this.shelvesFlag = shelvesFlag;
    }

    private int page;
    private int limit;
    private int publishStatus;
    private int auditStatus;
    private int shelvesFlag;


}
