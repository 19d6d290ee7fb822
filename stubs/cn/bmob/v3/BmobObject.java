package cn.bmob.v3;

/**
 * Stand-in for the Bmob cloud SDK's row base class (not served by any registry): a row keeps the
 * time the cloud created it, as "yyyy-MM-dd HH:mm:ss".
 */
public class BmobObject {
    private String createdAt;
}
