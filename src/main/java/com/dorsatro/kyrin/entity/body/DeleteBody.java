/*
 * Request body holding one ids string, fixed by the constructor.
 */
package com.dorsatro.kyrin.entity.body;

public class DeleteBody {
    private String ids;

    public DeleteBody(String ids) {
        this.ids = ids;
    }
}
