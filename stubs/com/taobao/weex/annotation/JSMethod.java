// Stand-in for the Weex SDK.
package com.taobao.weex.annotation;

/**
 * This stub has default CLASS retention, unlike Weex's JSMethod, which is kept at runtime.
 */
public @interface JSMethod {
    boolean uiThread() default true;
}
