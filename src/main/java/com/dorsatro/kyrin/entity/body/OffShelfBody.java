/*
 * Paged query body with page, limit, audit status and shelves flag; unlike InSaleBody it has no
 * publish status field.
 */
package com.dorsatro.kyrin.entity.body;

public class OffShelfBody {

    private int page;
    private int limit;
    private int auditStatus;
    private int shelvesFlag;

    public OffShelfBody(int page, int limit, int auditStatus, int shelvesFlag) {
        this.page = page;
        this.limit = limit;
        this.auditStatus = auditStatus;
        this.shelvesFlag = shelvesFlag;
    }
}
