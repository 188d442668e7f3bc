/*
 * Runs app startup in up to three phases, each invoked from outside through the
 * IApplicationInitHandler callbacks. The first publishes build version and app name into static
 * fields of ComposeBaseApplication. The second does real setup only when privacy consent is true:
 * foreground tracking, file logging, ads, the two network layers and a cache trim. The third turns
 * off X5 sensitive APIs when consent is denied.
 */
package cn.com.elrotor.mobile.wxhn.application;

import android.app.Application;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.IApplicationInitHandler;
import cn.com.elrotor.composebase.foreground.ForegroundManager;
import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.setting.DataCleanManager;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.filelog.FileLogUtil;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.common.utils.GlideCacheUtil;
import cn.com.elrotor.mobile.network.base.BaseNetworkApi;
import cn.com.elrotor.mobile.wxhn.ad.BackgroundAdInstance;
import cn.com.elrotor.mobile.wxhn.push.MiPushActivity;
import cn.com.elrotor.mobile.wxhn.scheme.SchemeActivity;
import cn.com.elrotor.network.base.INetworkRequiredInfo;
import cn.com.elrotor.network.base.KotlinBaseNetworkApi;

import com.evnedor.wxhn.activity.BuildConfig;
import com.google.auto.service.AutoService;
import com.gu.toolargetool.TooLargeTool;
import com.karumi.dexter.DexterActivity;
import com.tencent.smtt.sdk.QbSdk;

/**
 * AutoService writes a service registration for IApplicationInitHandler, so this class is found by
 * ServiceLoader rather than constructed by name.
 */
@AutoService(IApplicationInitHandler.class)
public class AppApplicationInitHandler implements IApplicationInitHandler {
    @Override
    public void onApplicationInitWhetherPrivacyAgreedOrNot(ComposeBaseApplication baseApplication) {
        //父模块base里需要存放版本号，appName，故在此处传递给BaseApplication
        ComposeBaseApplication.sAppVersionCode = BuildConfig.VERSION_CODE;
        ComposeBaseApplication.sAppVersionName = BuildConfig.VERSION_NAME;
        // Reads a resource through BaseApplication.INSTANCE, so that instance must already be set
        // when this callback runs.
        ComposeBaseApplication.sAppName = BaseApplication.INSTANCE.getString(R.string.application_name);
    }

    @Override
    public void onApplicationInitWithPrivacyAgreed(ComposeBaseApplication baseApplication, boolean privacyAgreed) {
        // With privacyAgreed false this method does nothing at all.
        if (privacyAgreed) {
            //只在debug版记录过大的Bundle
            if (BaseApplication.INSTANCE.isDebug()) {
                TooLargeTool.startLogging(baseApplication);
            }

            //交给前后台管理器的Activity列表
            String[] ignoredActivityNames = {
                    SchemeActivity.class.getName(),
                    MiPushActivity.class.getName(),
                    DexterActivity.class.getName(),
                    "cn.com.elrotor.xhncloud.xinshigu.wxapi.WXEntryActivity"
            };
            // The last entry is a string literal, not a class reference, so it must be edited by
            // hand if WXEntryActivity changes package.
            ForegroundManager.getInstance().init(BaseApplication.INSTANCE, ignoredActivityNames);

            // 初始化全局日志系统
            if (FileLogUtil.haveWritePermission(BuildConfig.APPLICATION_ID)) {
                FileLogUtil.init(false);
            }

            // 初始化广告
            BackgroundAdInstance.init();

            //设置userAgent、appid和版本号
            BaseNetworkApi.init(BaseApplication.INSTANCE.getResources().getString(R.string.app_ua_key), BaseApplication.INSTANCE.getResources().getString(com.xiangxue.network.R.string.appid), BuildConfig.VERSION_NAME);
            // Receives the same user agent, appid and version name as the BaseNetworkApi.init call
            // above. These callbacks re-read the resources on every call, so the two setups must
            // be changed together.
            KotlinBaseNetworkApi.Companion.init(new INetworkRequiredInfo() {
                @Override
                public boolean d() {
                    return false;
                }

                @Override
                public String userAgent() {
                    return BaseApplication.INSTANCE.getResources().getString(R.string.app_ua_key);
                }

                @Override
                public String appId() {
                    return BaseApplication.INSTANCE.getResources().getString(com.xiangxue.network.R.string.appid);
                }

                @Override
                public String versionName() {
                    return BuildConfig.VERSION_NAME;
                }

                @Override
                public String versionCode() {
                    // The interface wants text, so the int build code is converted with
                    // String.valueOf.
                    return String.valueOf(BuildConfig.VERSION_CODE);
                }

                @Override
                public Application application() {
                    return BaseApplication.INSTANCE;
                }
            });

            // One try covers both checks, so an exception in the first check skips the Glide check
            // too.
            try {
                // 检查缓存大小，超过阈值则进行清理
                long limit = 300 * 1024 * 1024L;
                // The WebView cache is cleared on this thread, while the app cache is cleared on a
                // new thread that is not awaited, so startup continues immediately.
                if (DataCleanManager.getCacheSize(BaseApplication.INSTANCE) > limit) {
                    // 清除WebView缓存
                    QbSdk.clearAllWebViewCache(BaseApplication.INSTANCE, true);
                    // 子线程清除应用缓存
                    new Thread(AppApplicationInitHandler::clearAppCache).start();
                }
                if (GlideCacheUtil.getInstance().getCacheSize(BaseApplication.INSTANCE) > limit) {
                    GlideCacheUtil.getInstance().clearCache(BaseApplication.INSTANCE);
                }
            } catch (Exception e) {
                // Only the message is logged, and it may be null.
                Logcat.D(e.getMessage());
            }
        }
    }

    @Override
    public void onApplicationInitWithPrivacyDenied(ComposeBaseApplication baseApplication) {
        // 未同意隐私协议时禁用X5的敏感接口
        QbSdk.disableSensitiveApi();
    }

    /**
     * Called only from the background thread started above.
     */
    private static void clearAppCache() {
        DataCleanManager.clearCache(BaseApplication.INSTANCE);
    }
}
