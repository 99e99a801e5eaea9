/*
 * A static entry point that sets up the ad SDK and hands out ad loaders. initSdk checks the app
 * key, writes the key and the test and debug flags into static fields of b, and only then passes
 * the context to Core.b(). The other setters write one value each into a static field of b or
 * forward it to Core.b(), so a later call replaces the earlier value. Each loader getter builds a
 * new loader object from the ad space and the listener it is given, and passes the Activity on
 * when the loader takes one.
 */
package com.ak.torch.shell;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ak.b.c.d;
import com.ak.torch.base.bean.ExpressAdSize;
import com.ak.torch.base.config.b;
import com.ak.torch.base.listener.FileProviderAdapter;
import com.ak.torch.base.listener.OnAdProxyUrlListener;
import com.ak.torch.base.listener.TorchAdLoaderListener;
import com.ak.torch.base.listener.TorchAdRewordLoaderListener;
import com.ak.torch.base.listener.TorchAdViewLoaderListener;
import com.ak.torch.base.util.InnerActionUtil;
import com.ak.torch.base.util.g;
import com.ak.torch.core.Core;
import com.ak.torch.core.ad.TorchExpressAd;
import com.ak.torch.core.ad.TorchNativeAd;
import com.ak.torch.core.ad.TorchNativeSplashAd;
import com.ak.torch.core.ad.TorchRewardVideoAd;
import com.ak.torch.core.ad.TorchSemiNativeAd;
import com.ak.torch.core.loader.express.TorchExpressAdLoader;
import com.ak.torch.core.loader.nati.TorchNativeAdLoader;
import com.ak.torch.core.loader.nati.c;
import com.ak.torch.core.loader.semi.TorchSemiNativeAdLoader;
import com.ak.torch.core.loader.semi.h;
import com.ak.torch.core.loader.splash.TorchNativeSplashAdLoader;
import com.ak.torch.core.loader.splash.TorchRenderSplashAdLoader;
import com.ak.torch.core.loader.splash.j;
import com.ak.torch.core.loader.splash.t;
import com.ak.torch.core.loader.view.reward.TorchRewardVideoAdLoader;
import com.ak.torch.core.loader.view.reward.z;
import com.ak.torch.core.view.TorchCustomUI;
import com.ak.torch.shell.base.TorchAdSpace;
import com.ak.torch.shell.leave.LeaveAppListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members; the bit-shift interaction-type constants give TYPE_INNER 1,
 * TYPE_DOWNLOAD 2, TYPE_OUTER 4, TYPE_DEEPLINK 8 and TYPE_OPEN 16, so each positive type has its
 * own bit.
 */
public class TorchAd {

    /**
     * 交互类型-应用内
     */
    @Deprecated
    public static final int TYPE_INNER = 1;
    /**
     * 交互类型-下载类
     */
    @Deprecated
    public static final int TYPE_DOWNLOAD = 1 << 1;
    /**
     * 交互类型-应用外
     */
    @Deprecated
    public static final int TYPE_OUTER = 1 << 2;
    /**
     * 交互类型-打开
     */
    @Deprecated
    public static final int TYPE_OPEN = 1 << 4;
    /**
     * 交互类型-DeepLink
     */
    @Deprecated
    public static final int TYPE_DEEPLINK = 1 << 3;
    /**
     * 交互类型-不支持的类型
     */
    @Deprecated
    public static final int TYPE_ERROR = -1;

    /**
     * Private so the class is used only through its static methods.
     */
    private TorchAd() {
    }

    /**
     * 初始化sdk
     *
     * @param context 上下文
     * @param appkey  自己在后台分配的appkey，暂时不支持在此处传入空字符串
     * @param isTestMode 是否是测试模式
     * @param isDebug 是否打印调试日志
     */
    public static void initSdk(Context context, String appkey, boolean isTestMode, boolean isDebug) {
        // TextUtils.isEmpty is true for both null and "", so either one logs and returns before
        // any field of b is written and before Core receives the context.
        if (TextUtils.isEmpty(appkey)) {
            com.ak.base.e.a.b("初始化失败，AppKey为空");
            return;
        }
        // The key is stored after passing through g.a, not as given.
        b.i_3 = g.a(appkey);
        b.n = isTestMode;
        b.o = isDebug;
        // The three assignments come first, so the key and flags are already set when Core
        // receives the context.
        Core.b().a(context);
    }

    /**
     * 自定义广告位视图
     */
    public static void customUI(TorchCustomUI torchCustomUI) {
        Core.b().a(torchCustomUI);
    }

    /**
     * 直接下载广告的网络类型
     *
     * @param types 允许直接下载的网络类型
     */
    public static void directDownloadNetworkType(int... types) {
        // The varargs array goes to Core unchanged; a call with no arguments passes an empty
        // array.
        Core.b().a(types);
    }

    //================================原生单图广告=======================================


    /**
     * 请求原生单图广告
     *
     * @param l        请求广告回调
     * @param ad_space 广告位信息
     */
    @SuppressWarnings({"UnusedParameters"})
    public static TorchNativeAdLoader getNativeAdLoader(Context context,
                                                        TorchAdLoaderListener<List<TorchNativeAd>> l,
                                                        TorchAdSpace ad_space) {
        // Each call builds a new loader from the listener and ad space alone.
        return new c(l, ad_space);
    }


    //================================广告半屏视频=======================================

    /**
     * 获取广告半屏视频广告加载器
     *
     * @param context 请求环境【Activity】
     * @param l       请求广告回调
     * @param ad_space 广告位信息
     */
    public static TorchSemiNativeAdLoader getSemiNativeAdLoader(Context context,
                                                                TorchAdLoaderListener<List<TorchSemiNativeAd>> l,
                                                                TorchAdSpace ad_space) {
        // Any context that is not an Activity, null included, gives h a null Activity instead of
        // failing the cast.
        if (context instanceof Activity)
            return new h((Activity) context, l, ad_space);
        return new h(null, l, ad_space);
    }
    //================================广告半屏视频=======================================


    //================================开屏=======================================

    /**
     * 获取原生开屏广告加载器
     *
     * @param activity 上下文
     * @param ad_space 广告位信息
     * @param l        请求广告回调
     */
    public static TorchNativeSplashAdLoader getNativeSplashAd(Context activity, TorchAdSpace ad_space,
                                                              TorchAdLoaderListener<TorchNativeSplashAd> l) {
        return new j(ad_space, l);
    }

    /**
     * 获取渲染开屏广告加载器
     */
    public static TorchRenderSplashAdLoader getRenderSplashAdLoader(Activity activity,
                                                                    TorchAdSpace ad_space, TorchAdViewLoaderListener l) {
        // The Activity, ad space and listener go straight to the render-splash loader t.
        return new t(activity, ad_space, l);
    }

    //================================开屏=======================================

    /**
     * 获取插屏广告加载器
     *
     * @param activity    请求广告请求环境
     * @param ad_space     广告位信息
     * @param adSize      插屏广告尺寸
     * @param l           TorchAdLoaderListener广告监听
     */
    public static TorchExpressAdLoader getExpressAdLoader(Activity activity, TorchAdSpace ad_space,
                                                          ExpressAdSize adSize,
                                                          TorchAdLoaderListener<List<TorchExpressAd>> l) {
         // The requested ExpressAdSize goes to the loader along with the Activity, ad space and
         // listener.
         return new com.ak.torch.core.loader.express.a(activity, ad_space, adSize, l);
    }


    /**
     * 获取激励视频加载器
     *
     * @param activity 使用激励视频的Activity
     * @param ad_space 广告位信息
     * @param l        TorchAdRewordLoaderListener
     */
    @SuppressWarnings({"UnusedParameters"})
    public static TorchRewardVideoAdLoader getRewardVideoAdLoader(Activity activity, TorchAdSpace ad_space,
                                                                  TorchAdRewordLoaderListener<TorchRewardVideoAd> l) {
        return new z(activity, ad_space, l);
    }

    /**
     * 设置文件提供Adapter
     *
     * @param fileProviderAdapter the adapter you implement
     */
    public static void setFileProviderAdapter(FileProviderAdapter fileProviderAdapter) {
        // One adapter at a time: a second call replaces the first.
        b.j = fileProviderAdapter;
    }

    /**
     * 设置模拟策略，用于开发和测试时模拟广告流程
     *
     * @param mockStrategy 策略数据
     */
    @Deprecated
    public static void setMockStrategy(JSONArray mockStrategy) {
        // The whole array goes into b.l, apart from the per-key objects that the other overload
        // puts into b.m.
        b.l = mockStrategy;
    }

    public static void setMockStrategy(String key,JSONObject mockStrategy) {
        // Each object is stored under its own key in b.m.
        b.m.put(key,mockStrategy);
    }


    public static void setSecure(boolean isSecure) {
        b.t = isSecure;
    }

    /**
     * 设置下载是否在通知栏添加通知。
     * 如果想隐藏，可以传false
     */
    public static void setIsOpenDownloadNotification(boolean is_open) {
        b.q = is_open;
    }

    /**
     * 设置精准屏蔽层级
     */
    public static void setAccurateShieldLevel(int accurateShieldLevel) {
        // The level is stored as given, with no range check here.
        b.p = accurateShieldLevel;
    }

    /**
     * 设置点击跳转url的代理监听，客户可借此修改点击后跳转的url
     */
    public static void setOnAdProxyUrlListener(OnAdProxyUrlListener l) {
        // The listener is kept in b.k; a later call replaces it.
        b.k = l;
    }

    /**
     * 通过传入的包名，得到操作该包名的Util
     */
    public static InnerActionUtil getInnerActionUtil(String packagename) {
        // Core.b() runs first and its result is dropped; the helper comes from the static Core.a.
        Core.b();
        return Core.a(packagename);
    }

    /**
     * 设置锁屏是否展示广告.
     *
     * @param is_on true开启 false关闭
     */
    public static void setLockScreenDisplay(boolean is_on) {
        // The flag maps to 1 when on and 2 when off, not to 1 and 0.
        if (is_on)
            b.s = 1;
        else
            b.s = 2;
    }

    public static void setChannel(Context context,String channelName){
        // Core.b() is called before the static Core.b(channelName), the same pattern as
        // getInnerActionUtil.
        Core.b();
        Core.b(channelName);
    }

    public static void setLeaveAppListener(Context context,LeaveAppListener listener){
        // The context argument is unused; the listener goes to d.a wrapped in LeaveAppRunnable.
        d.a(new LeaveAppRunnable(listener));
    }
    /**
     * The value is only forwarded to com.ak.base.utils.b.a.
     */
    public static void setM2(String m2){
        com.ak.base.utils.b.a(m2);
    }

}
