package com.quatatia.kaw.wzjzn.net.bean;

import java.util.List;

/**
 * Body of ShowAPI's category list answer.
 */
public class ClassBeanShowApi {
    /**
     * This is null when the answer has no "result" key; Gson fills it by field name.
     */
    private List<ClassBean> result;

    public List<ClassBean> getResult() {
        return result;
    }
}
