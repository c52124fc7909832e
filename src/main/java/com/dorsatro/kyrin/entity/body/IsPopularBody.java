/*
 * Serializable body carrying one isPopular int, set only by the constructor.
 */
package com.dorsatro.kyrin.entity.body;

import java.io.Serializable;

public class IsPopularBody implements Serializable {
    public IsPopularBody(int isPopular) {
        this.isPopular = isPopular;
    }

    private int isPopular;
}
