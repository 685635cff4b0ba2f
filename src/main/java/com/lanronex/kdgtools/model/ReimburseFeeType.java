package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Expense type names, for example 到货运费 and 返货运费.
 */
public class ReimburseFeeType {
    /**
     * data : ["到货运费","返货运费"]
     */

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
