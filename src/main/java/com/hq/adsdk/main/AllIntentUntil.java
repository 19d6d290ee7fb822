/*
 * Holds shared constants and opens screens by class name, so callers need no compile-time
 * reference to the target activities. Each go method builds an explicit Intent from one of the
 * public static name fields and starts it on the given context. The fields are not final, so
 * reassigning one before a call changes which screen that call opens.
 */
package com.hq.adsdk.main;

import android.content.Context;
import android.content.Intent;

/*全局参数定义类 供ADSDK调用*/
public class AllIntentUntil {
    public static String APPID = "YOUR_APP_ID";
    public static String TOMainActivity = "com.quatatia.kaw.wzjzn.ui.xiaomi.chawowan.MainChaWoActivity";
    public static String TOLoginActivity = "com.hq.adsdk.main.HqLoginWebActivity";
    public static String TOHqMWeb = "com.hq.adsdk.main.HqMWeb";
    public static String TORegisterActivity = "com.hq.adsdk.main.HqRegisterWebActivity";
    public static String GOTime="1100";

    public static void goRegisterActivity(Context context){
        Intent intent=new Intent();
        intent.setClassName(context, TORegisterActivity);
        context.startActivity(intent);
    }
    public static void goMainActivity(Context context){
         Intent intent=new Intent();
        intent.setClassName(context,TOMainActivity);
        context.startActivity(intent);
    }
    /**
     * The address travels in the extra named "url", so the receiving screen must read that same
     * key.
     */
    public static void goHqMWeb(Context context,String url){
        Intent intent=new Intent();
        intent.setClassName(context,TOHqMWeb);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }
    public static void goLoginActivity(Context context){
        Intent intent=new Intent();
        intent.setClassName(context,TOLoginActivity);
        context.startActivity(intent);
    }
}
