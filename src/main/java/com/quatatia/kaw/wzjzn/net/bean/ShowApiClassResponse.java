package com.quatatia.kaw.wzjzn.net.bean;

/**
 * ShowAPI's answer envelope; the payload is in showapi_res_body.
 */
public class ShowApiClassResponse<T> {
    /**
     * The field name must equal the JSON key, because Gson maps fields by name.
     */
    public T showapi_res_body;
}
