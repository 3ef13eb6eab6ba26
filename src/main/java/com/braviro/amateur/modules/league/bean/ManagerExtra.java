/*
 * Serializable holder pairing a request code with a list of selected integer values. Both fields
 * are set only by the constructor and have no setters. The list reference is stored as given, not
 * copied.
 */
package com.braviro.amateur.modules.league.bean;

import java.io.Serializable;
import java.util.List;

public class ManagerExtra implements Serializable {
    private Integer requestCode;
    private List<Integer> selectList;

    public ManagerExtra(Integer requestCode, List<Integer> selectList) {
        this.requestCode = requestCode;
        this.selectList = selectList;
    }

    public Integer getRequestCode() {
        return requestCode;
    }

    public List<Integer> getSelectList() {
        return selectList;
    }

    @Override
    public String toString() {
        return "ManagerExtra{" +
                "requestCode=" + requestCode +
                ", selectList=" + selectList +
                '}';
    }
}
