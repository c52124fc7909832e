/*
 * Orders customer view models for the grouped list by nameSort, with "@" keys first, "#" keys last
 * and all others by String.compareTo.
 */
package com.dorsatro.kyrin.city.customerlist;

import java.util.Comparator;

import unnamed.CustomerDetailViewModel;

public class CustomerNameComparator implements Comparator<CustomerDetailViewModel> {
    @Override
    public int compare(CustomerDetailViewModel a, CustomerDetailViewModel b) {
        // "@" 排在最前，"#" 排在最后，其余按 nameSort 排序
        if (a.customer.getNameSort().equals(b.customer.getNameSort())) {
            // Equal keys, including two "@" or two "#", return 0 before the special cases are
            // checked.
            return 0;
        }
        if (a.customer.getNameSort().equals("@")
                || b.customer.getNameSort().equals("#")) {
            return -1;
        } else if (a.customer.getNameSort().equals("#")
                || b.customer.getNameSort().equals("@")) {
            return 1;
        } else {
            // compareTo compares char codes, so "Zed" sorts before "abc".
            return a.customer.getNameSort().compareTo(b.customer.getNameSort());
        }
    }
}
