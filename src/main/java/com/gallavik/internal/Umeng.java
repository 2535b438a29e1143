/*
 * Connects the app to the Umeng analytics and remote-config SDKs, and copies fetched remote
 * settings into local preferences for the ad code to read. preInit and init each run once, guarded
 * by their atomic flags. preInit turns off automatic config updates, and init registers a listener
 * whose fetch callback activates the fetched config. Activation persists isGetUmengSuccess, which
 * unlocks map-based event upload and lets init restart ad timers from stored intervals on later
 * launches. When backstageControl.isUseUmengControl is set, activation then runs a fixed list of
 * getters: each reads a base key, prefers a version-and-channel override, and passes the result to
 * an overload that parses it, applies a default and stores it.
 */
package com.gallavik.internal;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.listener.OnConfigStatusChangedListener;
import com.umeng.commonsdk.UMConfigure;
import com.gallavik.Config;
import com.gallavik.Constants;
import com.gallavik.XlabHelper;
import com.gallavik.ad.AdConstants;
import com.gallavik.backstage.backstageControl;
import com.gallavik.utils.AppUtils;
import com.gallavik.utils.LogUtils;
import com.gallavik.utils.SPUtils;
import com.gallavik.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

//友盟
public class Umeng {

    /**
     * The first preInit call sets this. Because getAndSet is atomic, every later or concurrent
     * call returns at once, so SDK pre-initialisation and the remote-config settings are applied a
     * single time per process.
     */
    private static final AtomicBoolean preInit = new AtomicBoolean();
    /**
     * Same one-shot guard for init, so the SDK init call, the timer restart and the listener
     * registration each happen at most once per process.
     */
    private static final AtomicBoolean init = new AtomicBoolean();

    /**
     * Wraps one key/value pair in a map and delegates to the map overload, so it shares that
     * overload's isGetUmengSuccess gate. An exception from building the map or from the upload is
     * logged here and not propagated.
     */
    public static void upEvent(Context context, String eventId, String key, String value) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put(key, value);
            upEvent(context, eventId, map);
        } catch (Exception e) {
            LogUtils.e("upEvent error,e=" + e);
        }
    }

    /**
     * Sends an event with no attributes straight to MobclickAgent. Unlike the map overload it does
     * not check isGetUmengSuccess, so it reports even before any remote config has been activated.
     */
    public static void upEvent(Context context, String eventId) {
        try {
            MobclickAgent.onEvent(context, eventId);
        } catch (Exception e) {
            LogUtils.e("upEvent error,e=" + e);
        }
    }

    /**
     * Uploads only after remote config has been activated at least once on this install, because
     * isGetUmengSuccess is persisted and this class only ever writes true to it. Before that, the
     * event is dropped, not queued. There is no try block here, so callers other than the
     * key/value overload see any exception the SDK call throws.
     */
    public static void upEvent(Context context, String eventId, Map<String, Object> map) {
        boolean isYmInit = SPUtils.getBoolean("isGetUmengSuccess");
        if (!isYmInit) {
            LogUtils.d("Umeng.Ym is not ready,not up event");
            return;
        }
        LogUtils.d("Umeng.up event " + eventId);
        MobclickAgent.onEventObject(context, eventId, map);
    }

    /**
     * Must run before init. It enables SDK logging only for debuggable builds, installs
     * remote-config settings with automatic updates off, pre-initialises with the app key and
     * channel, and turns on automatic page collection. Repeat calls return after the log line.
     */
    public static void preInit(Context context) {
        LogUtils.d("Umeng preInit");
        if (preInit.getAndSet(true)) {
            LogUtils.d("Umeng already preInit");
            return;
        }
        UMConfigure.setLogEnabled(AppUtils.isAppDebug(context));
        // With auto update disabled, fetched values do not take effect by themselves; the
        // onFetchComplete callback registered in init calls activeFetchConfig to apply them.
        RemoteConfigSettings configSettings = new RemoteConfigSettings.Builder()
                .setAutoUpdateModeEnabled(false)
                .build();
        UMRemoteConfig.getInstance().setConfigSettings(configSettings);
        UMConfigure.preInit(context, Config.UMENG_APP_KEY, Config.CHANNEL);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Restarts ad timers from intervals stored by an earlier run. Each of the three preferences is
     * read with default 0, and only a positive value schedules its XlabHelper call on the UI
     * thread one second later. For example, interstitial_interval 30 with the other two at 0
     * schedules only intervalInterstitialAd(30, true).
     */
    public static void startTimer() {
        int interValue = SPUtils.getInt("interstitial_interval", 0);
        LogUtils.d("Umeng start interstitial timer " + interValue);
        // Zero, a negative value or a missing preference leaves this timer unscheduled; the two
        // blocks below apply the same rule to their own keys.
        if (interValue > 0) {
            ThreadUtils.runOnUiThreadDelayed(() -> XlabHelper.intervalInterstitialAd(interValue, true), 1000);
        }

        int halfInterValue = SPUtils.getInt("half_interstitial_interval", 0);
        LogUtils.d("Umeng start half interstitial timer " + halfInterValue);
        if (halfInterValue > 0) {
            ThreadUtils.runOnUiThreadDelayed(() -> XlabHelper.halfIntervalInterstitialAd(halfInterValue, true), 1000);
        }

        int nativeInterValue = SPUtils.getInt("native_interval", 0);
        LogUtils.d("Umeng start half native timer " + nativeInterValue);
        if (nativeInterValue > 0) {
            ThreadUtils.runOnUiThreadDelayed(() -> XlabHelper.intervalNativeAd(nativeInterValue, true), 1000);
        }
    }

    /**
     * Runs once per process after preInit. It initialises the SDK as a phone device with a null
     * push secret, restarts ad timers if an earlier session already activated config, and then
     * registers the fetch-activate-store callback chain.
     */
    public static void init(Context context) {
        LogUtils.d("Umeng init");
        if (init.getAndSet(true)) {
            LogUtils.d("Umeng already init");
            return;
        }
        UMConfigure.init(context, Config.UMENG_APP_KEY, Config.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);
        try {
            // This flag comes from an earlier session, so timers start from stored intervals
            // without waiting for a fresh fetch. On a first install it is false, and only the
            // interval getters below can start them. The 2000 ms delay here plus startTimer's own
            // 1000 ms puts the first timer call about three seconds after init.
            boolean isGetUmengSuccess = SPUtils.getBoolean("isGetUmengSuccess");
            if (isGetUmengSuccess) {
                ThreadUtils.runOnUiThreadDelayed(() -> Umeng.startTimer(), 2000);
            }
        } catch (Exception e) {
            LogUtils.d("Umeng start timer error,e=" + e);
        }
        // The listener drives two steps: completing a fetch triggers activation, and completing
        // activation copies the values into preferences.
        UMRemoteConfig.getInstance().setOnNewConfigfecthed(new OnConfigStatusChangedListener() {
            // Activates the values just fetched. With auto update switched off in preInit, this
            // call is the step that leads to onActiveComplete below.
            @Override
            public void onFetchComplete() {
                LogUtils.d("Umeng onFetchComplete");
                UMRemoteConfig.getInstance().activeFetchConfig();
            }

            // Records success before it checks isUseUmengControl, so event upload and the next
            // launch's timer restart are unlocked even when remote control is off. When control is
            // on, the getters run in the listed order. Each catches its own exceptions, so a bad
            // value for one key does not stop the rest. Three getters also schedule ad timers 2000
            // ms later, so on a launch where init already scheduled startTimer, the same
            // XlabHelper methods can be called from both paths.
            @Override
            public void onActiveComplete() {
                LogUtils.d("Umeng get data success");
                SPUtils.put("isGetUmengSuccess", true);
                if (!backstageControl.isUseUmengControl) {
                    LogUtils.d("Not Use umeng control");
                    return;
                }

                // Order matters only where getters have side effects beyond preferences.
                // getNativeInterval, getInterstitialInterval and getHalfInterstitialInterval
                // schedule timers, and getNativeId and getFeedId1 overwrite static ad IDs in
                // Config.
                getItlCd();
                getNtvCd();
                getKaipingKey();

                getAuth();

                getShieldedArea();
                getNativeShowDistance();
                getNativeInterval();
                getInterstitialShowDistance();
                getInterstitialInterval();
                getBannerInterval();

                getEnticeClickTime();

                getFeedCloseSize();
                getFeedDelayShowClose();
                getNativeIsUseDialog();

                getHitlCd();//半屏插屏
                getHalfInterstitialInterval();
                getHaftInterstitialShowDistance();

                getFeedCloseChance();
                getFeedSquareCloseChance();
                getFeedInsertCloseChance();
                getFeedBannerCloseChance();

                getFeedCoverChance();
                getFeedCoverChanceSquare();
                getFeedCoverChanceInsert();
                getFeedCoverChanceBanner();

                getFeedRefreshBanner();
                getFeedRefreshSquare();

                getFeedCover();

                getKaipingRate();

                getNativeId();
                getFeedId1();

                getClickScreenNum();
                getSpotValid();
                getSpotValidChance();

                getFeedBannerUi();
                getNativeAndBannerModel();

                getAdControl();

                //use_interstitial_type
                getUseInterstitialType();
            }
        });
    }

    //插屏时间间隔
    public static void getItlCd() {
        // Every no-argument getter below follows this pattern. It reads the base key, then the
        // override named <key>_<versionCode>_<channel>, and uses the override whenever it is
        // non-null. With version code 42 and channel demo, a value under ITL_CD_42_demo wins over
        // ITL_CD. If only ITL_CD exists, that value is used. If neither exists, null is passed on
        // and the overload picks the default.
        try {
            String itlCd = UMRemoteConfig.getInstance().getConfigValue("ITL_CD");
            String itlCd_temp = UMRemoteConfig.getInstance().getConfigValue("ITL_CD_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            itlCd = itlCd_temp != null ? itlCd_temp : itlCd;
            getItlCd(itlCd);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng itlCd error,e=" + e);
        }
    }

    /**
     * Null falls back to the local interstitial interval from AdConstants. The value is then
     * parsed as a decimal int and stored under ITL_CD. Text such as "12.5" or " 12" fails to
     * parse, is logged, and leaves ITL_CD with whatever it held before.
     */
    public static void getItlCd(String itlCd) {
        try {
            if (itlCd == null) {
                itlCd = String.valueOf(AdConstants.getLocalItlInterval());
            }
            int itlCd_tmp = Integer.parseInt(itlCd);
            SPUtils.put("ITL_CD", itlCd_tmp);
            LogUtils.d("Umeng itlCd: " + itlCd_tmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng itlCd error,e=" + e);
        }
    }

    //原生时间间隔
    public static void getNtvCd() {
        // Override lookup for NTV_CD. An exception during lookup is only logged, so nothing is
        // written.
        try {
            String ntvCd = UMRemoteConfig.getInstance().getConfigValue("NTV_CD");
            String ntvCd_temp = UMRemoteConfig.getInstance().getConfigValue("NTV_CD_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            ntvCd = ntvCd_temp != null ? ntvCd_temp : ntvCd;
            getNtvCd(ntvCd);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng ntvCd error,e=" + e);
        }
    }

    /**
     * Null falls back to the local native interval from AdConstants. A non-integer string is
     * logged and leaves the previous NTV_CD value in place.
     */
    public static void getNtvCd(String ntvCd) {
        try {
            if (ntvCd == null) {
                ntvCd = String.valueOf(AdConstants.getLocalNtvInterval());
            }
            int ntvCd_tmp = Integer.parseInt(ntvCd);
            SPUtils.put("NTV_CD", ntvCd_tmp);
            LogUtils.d("Umeng ntvCd: " + ntvCd_tmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng ntvCd error,e=" + e);
        }
    }

    //开屏广告开关
    public static void getKaipingKey() {
        // Override lookup for kaiping_key; the chosen string goes to the boolean overload.
        try {
            String kaiping_key = UMRemoteConfig.getInstance().getConfigValue("kaiping_key");
            String kaiping_key_temp = UMRemoteConfig.getInstance().getConfigValue("kaiping_key_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            kaiping_key = kaiping_key_temp != null ? kaiping_key_temp : kaiping_key;
            getKaipingKey(kaiping_key);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng kaiping error,e=" + e);
        }
    }

    /**
     * A missing value means enabled, so null stores true. Otherwise Boolean.parseBoolean gives
     * true only for "true" in any letter case, so "1" or "yes" store false. parseBoolean never
     * throws, so the catch that writes false is reached only if the later preference or logging
     * call throws.
     */
    public static void getKaipingKey(String kaiping_key) {
        try {
            boolean kaiping_bool;
            if (kaiping_key == null)
                kaiping_bool = true;
            else
                kaiping_bool = Boolean.parseBoolean(kaiping_key);
            SPUtils.put("kaiping_key", kaiping_bool);
            LogUtils.d("Umeng kaiping: " + kaiping_bool);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng kaiping error,e=" + e);
            SPUtils.put("kaiping_key", false);
        }
    }

    //实名认证范围
    //城市 判定是否拉起实名认证
    //在城市之内，则代表拉起实名认证
    public static void getAuth() {
        // isGetAuthEnd is written before anything is read, so it becomes true even when the lookup
        // or the JSON parse below fails.
        try {
            SPUtils.put("isGetAuthEnd", true);

            String auth = UMRemoteConfig.getInstance().getConfigValue("AUTH");
            String auth_temp = UMRemoteConfig.getInstance().getConfigValue("AUTH_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            auth = auth_temp != null ? auth_temp : auth;
            // Only the override is logged, at error level, so a null here means the base AUTH key
            // is the one being used.
            LogUtils.e(true, "Umeng auth_temp=" + auth_temp);
            getAuth(auth);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng authCity error,e=" + e);
        }
    }

    /**
     * Expects a JSON object holding an AUTH_CITY array and optional boolean flags. For example,
     * {"AUTH_CITY":["A","B"],"SHOW_SKIP_AUTH":true} stores the array text ["A","B"],
     * SHOW_ANTI_ADDICTION_TIPS false and SHOW_SKIP_AUTH true. Null, malformed JSON, or a missing
     * or non-array AUTH_CITY throws before the first put, so none of the three preferences change.
     */
    public static void getAuth(String auth) {
        try {
            JSONObject authObject = new JSONObject(auth);
            String auth_city = authObject.getJSONArray("AUTH_CITY").toString();
            boolean show_anti_addiction_tips = authObject.optBoolean("SHOW_ANTI_ADDICTION_TIPS", false);
            boolean show_skip_auth = authObject.optBoolean("SHOW_SKIP_AUTH", false);
            LogUtils.d("Umeng authCity: " + auth_city + ", showAntiAddictionTips: " + show_anti_addiction_tips + ", showSkipAuth: " + show_skip_auth);
            SPUtils.put("AUTH_CITY", auth_city);
            SPUtils.put("SHOW_ANTI_ADDICTION_TIPS", show_anti_addiction_tips);
            SPUtils.put("SHOW_SKIP_AUTH", show_skip_auth);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng authCity error,e=" + e);
        }
    }

    //屏蔽地区
    //内容为某市或某省
    //如果在范围内则不展示广告
    public static void getShieldedArea() {
        // Unlike the other getters, this one parses the value as a JSON array and re-serialises it
        // before storing, so only array text reaches the preference, in compact form. The override
        // is tried first. If it is absent, the base shielded_area key is parsed instead; if that
        // is also absent or not an array, the exception is logged and shielded_area keeps its
        // previous value, because no default exists.
        try {
            String shieldedArea;
            String shieldedArea_data = UMRemoteConfig.getInstance().getConfigValue("shielded_area_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            if (shieldedArea_data != null) {
                JSONArray jsonArray = new JSONArray(shieldedArea_data);
                shieldedArea = jsonArray.toString();
            } else {
                JSONArray jsonArray = new JSONArray(UMRemoteConfig.getInstance().getConfigValue("shielded_area"));
                shieldedArea = jsonArray.toString();
            }
            LogUtils.d("Umeng shieldedArea: " + shieldedArea);
            getShieldedArea(shieldedArea);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng shieldedArea error,e=" + e);
        }
    }

    /**
     * Stores the string exactly as given. Callers that come here directly, without going through
     * the no-argument getter, skip its JSON array check.
     */
    public static void getShieldedArea(String shieldedArea) {
        try {
            LogUtils.d("Umeng shieldedArea: " + shieldedArea);
            SPUtils.put("shielded_area", shieldedArea);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng shieldedArea error,e=" + e);
        }
    }

    //沉浸式试玩的展示距离
    public static void getNativeShowDistance() {
        // Override lookup for native_show_distance. If the lookup itself throws, the stored
        // native_show_scope is reset to 1 rather than left alone.
        try {
            String nativeShowDistanceSrc = UMRemoteConfig.getInstance().getConfigValue("native_show_distance");
            String nativeShowDistanceSrc_temp = UMRemoteConfig.getInstance().getConfigValue("native_show_distance_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            nativeShowDistanceSrc = nativeShowDistanceSrc_temp != null ? nativeShowDistanceSrc_temp : nativeShowDistanceSrc;
            getNativeShowDistance(nativeShowDistanceSrc);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng nativeInterval error,e=" + e);
            SPUtils.put("native_show_scope", 1);
        }
    }

    /**
     * The preference key is native_show_scope, not the config key name. Null becomes 1, and a
     * non-integer also stores 1, so on every path the preference ends up holding an int.
     */
    public static void getNativeShowDistance(String nativeShowDistanceSrc) {
        try {
            if (nativeShowDistanceSrc == null) {
                nativeShowDistanceSrc = "1";
            }
            int nativeShowDistance = Integer.parseInt(nativeShowDistanceSrc);
            LogUtils.d("Umeng nativeShowDistance: " + nativeShowDistance);
            SPUtils.put("native_show_scope", nativeShowDistance);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng nativeInterval error,e=" + e);
            SPUtils.put("native_show_scope", 1);
        }
    }

    //沉浸式试玩间隔
    public static void getNativeInterval() {
        // Override lookup for native_interval. A failed lookup stores 0, which both startTimer and
        // this getter's overload treat as no timer.
        try {
            String nativeIntervalSrc = UMRemoteConfig.getInstance().getConfigValue("native_interval");
            String nativeIntervalSrc_temp = UMRemoteConfig.getInstance().getConfigValue("native_interval_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            nativeIntervalSrc = nativeIntervalSrc_temp != null ? nativeIntervalSrc_temp : nativeIntervalSrc;
            LogUtils.d("Umeng nativeIntervalSrt: " + nativeIntervalSrc);
            getNativeInterval(nativeIntervalSrc);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng nativeInterval error,e=" + e);
            SPUtils.put("native_interval", 0);
            e.printStackTrace();
        }
    }

    /**
     * Null and unparsable values both end as 0 stored, with no timer. A positive value, say 45, is
     * stored and also schedules XlabHelper.intervalNativeAd(45, true) on the UI thread 2000 ms
     * later. The lambda captures the parsed int, so later writes to the preference do not change
     * that call. Because the value is persisted, the next launch's startTimer reuses it.
     */
    public static void getNativeInterval(String nativeIntervalSrc) {
        try {
            if (nativeIntervalSrc == null) {
                nativeIntervalSrc = "0";
            }
            int nativeInterval = Integer.parseInt(nativeIntervalSrc);
            LogUtils.d("Umeng nativeInterval: " + nativeInterval);
            SPUtils.put("native_interval", nativeInterval);
            if (nativeInterval > 0) {
                ThreadUtils.runOnUiThreadDelayed(() -> XlabHelper.intervalNativeAd(nativeInterval, true), 2000);
            }
        } catch (Exception e) {
            LogUtils.e(true, "Umeng nativeInterval error,e=" + e);
            SPUtils.put("native_interval", 0);
            e.printStackTrace();
        }
    }

    //插屏展示距离
    public static void getInterstitialShowDistance() {
        // Override lookup for interstitial_show_distance. A lookup failure stores the default 1
        // under interstitial_show_scope.
        try {
            String interstitialShowDistanceSrc = UMRemoteConfig.getInstance().getConfigValue("interstitial_show_distance");
            String interstitialShowDistanceSrc_temp = UMRemoteConfig.getInstance().getConfigValue
                    ("interstitial_show_distance_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            interstitialShowDistanceSrc = interstitialShowDistanceSrc_temp != null ? interstitialShowDistanceSrc_temp : interstitialShowDistanceSrc;
            LogUtils.d("Umeng interstitialShowDistanceSrc: " + interstitialShowDistanceSrc);
            getInterstitialShowDistance(interstitialShowDistanceSrc);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng interstitialShowDistance error,e=" + e);
            SPUtils.put("interstitial_show_scope", 1);
            e.printStackTrace();
        }
    }

    /**
     * Stores under interstitial_show_scope, with 1 for null or a non-integer. There is no range
     * check, so zero or negative integers are stored unchanged.
     */
    public static void getInterstitialShowDistance(String interstitialShowDistanceSrc) {
        try {
            if (interstitialShowDistanceSrc == null) {
                interstitialShowDistanceSrc = "1";
            }
            int interstitialShowDistance = Integer.parseInt(interstitialShowDistanceSrc);
            LogUtils.d("Umeng interstitialShowDistance: " + interstitialShowDistance);
            SPUtils.put("interstitial_show_scope", interstitialShowDistance);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng interstitialShowDistance error,e=" + e);
            SPUtils.put("interstitial_show_scope", 1);
            e.printStackTrace();
        }
    }

    //插屏间隔
    public static void getInterstitialInterval() {
        // Override lookup for interstitial_interval; a failed lookup stores 0.
        try {
            String interstitialIntervalSrt = UMRemoteConfig.getInstance().getConfigValue("interstitial_interval");
            String interstitialIntervalSrt_temp = UMRemoteConfig.getInstance().getConfigValue("interstitial_interval_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            interstitialIntervalSrt = interstitialIntervalSrt_temp != null ? interstitialIntervalSrt_temp : interstitialIntervalSrt;
            LogUtils.d("Umeng interstitialIntervalSrt: " + interstitialIntervalSrt);
            getInterstitialInterval(interstitialIntervalSrt);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng interstitialInterval error,e=" + e);
            SPUtils.put("interstitial_interval", 0);
        }
    }

    /**
     * Null or unparsable input stores 0 and schedules nothing. A positive value such as 60 is
     * stored, which lets the next launch's startTimer pick it up, and also schedules
     * XlabHelper.intervalInterstitialAd(60, true) 2000 ms from now.
     */
    public static void getInterstitialInterval(String interstitialIntervalSrc) {
        try {
            if (interstitialIntervalSrc == null) {
                interstitialIntervalSrc = "0";
            }
            int interstitialInterval = Integer.parseInt(interstitialIntervalSrc);
            LogUtils.d("Umeng interstitialInterval: " + interstitialInterval);
            SPUtils.put("interstitial_interval", interstitialInterval);
            if (interstitialInterval > 0) {
                ThreadUtils.runOnUiThreadDelayed(() -> XlabHelper.intervalInterstitialAd(interstitialInterval, true), 2000);
            }
        } catch (Exception e) {
            LogUtils.e(true, "Umeng interstitialInterval error,e=" + e);
            SPUtils.put("interstitial_interval", 0);
        }
    }

    //banner展示间隔
    public static void getBannerInterval() {
        // Override lookup for banner_interval; a lookup failure stores -1.
        try {
            String bannerIntervalSrt = UMRemoteConfig.getInstance().getConfigValue("banner_interval");
            String bannerIntervalSrt_temp = UMRemoteConfig.getInstance().getConfigValue("banner_interval_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            bannerIntervalSrt = bannerIntervalSrt_temp != null ? bannerIntervalSrt_temp : bannerIntervalSrt;
            LogUtils.d("Umeng bannerIntervalSrt: " + bannerIntervalSrt);
            getBannerInterval(bannerIntervalSrt);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng bannerIntervalSrt error,e=" + e);
            SPUtils.put("banner_interval", -1);
        }
    }

    /**
     * The default here is -1 rather than 0, for null and for unparsable text alike. The value is
     * only stored; no timer is scheduled from it in this class.
     */
    public static void getBannerInterval(String bannerIntervalSrt) {
        try {
            if (bannerIntervalSrt == null) {
                bannerIntervalSrt = "-1";
            }
            int bannerInterval = Integer.parseInt(bannerIntervalSrt);
            LogUtils.d("Umeng bannerInterval: " + bannerInterval);
            SPUtils.put("banner_interval", bannerInterval);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng bannerIntervalSrt error,e=" + e);
            SPUtils.put("banner_interval", -1);
        }
    }


    //广告点击间隔
    public static void getEnticeClickTime() {
        // Override lookup for entice_click_time. On lookup failure the string "1500" is stored.
        try {
            String enticeClickTimeSrc = UMRemoteConfig.getInstance().getConfigValue("entice_click_time");
            String enticeClickTimeSrc_temp = UMRemoteConfig.getInstance().getConfigValue("entice_click_time_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            enticeClickTimeSrc = enticeClickTimeSrc_temp != null ? enticeClickTimeSrc_temp : enticeClickTimeSrc;
            LogUtils.d("Umeng enticeClickTimeSrc: " + enticeClickTimeSrc);
            getEnticeClickTime(enticeClickTimeSrc);
        } catch (Exception e) {
            LogUtils.e("Umeng enticeClickTimeSrc error,e=" + e);
            SPUtils.put("entice_click_time", "1500");
            e.printStackTrace();
        }
    }

    /**
     * Parses the value to check it, then stores the number back as a String, so entice_click_time
     * holds text rather than an int, unlike most keys here. Parsing normalises the form: "+0800"
     * is stored as "800". Null and non-integers store "1500".
     */
    public static void getEnticeClickTime(String enticeClickTimeSrc) {
        try {
            if (enticeClickTimeSrc == null) {
                enticeClickTimeSrc = "1500";
            }
            int enticeClickTime = Integer.parseInt(enticeClickTimeSrc);
            LogUtils.d("Umeng enticeClickTime: " + enticeClickTime);
            SPUtils.put("entice_click_time", "" + enticeClickTime);
        } catch (Exception e) {
            LogUtils.e("Umeng enticeClickTimeSrc error,e=" + e);
            SPUtils.put("entice_click_time", "1500");
            e.printStackTrace();
        }
    }

    //信息流广告关闭安全距离
    public static void getFeedCloseSize() {
        // Override lookup for feed_close_size; lookup failures are only logged.
        try {
            String feedCloseSize = UMRemoteConfig.getInstance().getConfigValue("feed_close_size");
            String feedCloseSize_temp = UMRemoteConfig.getInstance().getConfigValue("feed_close_size_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedCloseSize = feedCloseSize_temp != null ? feedCloseSize_temp : feedCloseSize;
            getFeedCloseSize(feedCloseSize);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feedCloseSize error,e=" + e);
        }
    }

    /**
     * Stores the raw string without parsing, so any text, numeric or not, reaches feed_close_size.
     * Only null is replaced, with "0".
     */
    public static void getFeedCloseSize(String feedCloseSize) {
        try {
            if (feedCloseSize == null)
                feedCloseSize = "0";
            LogUtils.d("Umeng feedCloseSize: " + feedCloseSize);
            SPUtils.put("feed_close_size", feedCloseSize);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feedCloseSize error,e=" + e);
        }
    }


    //信息流关闭延迟显示
    public static void getFeedDelayShowClose() {
        // Override lookup for feed_delay_show_close; lookup failures are only logged.
        try {
            String feedCloseDelay = UMRemoteConfig.getInstance().getConfigValue("feed_delay_show_close");
            String feedCloseDelay_temp = UMRemoteConfig.getInstance().getConfigValue("feed_delay_show_close_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedCloseDelay = feedCloseDelay_temp != null ? feedCloseDelay_temp : feedCloseDelay;
            getFeedDelayShowClose(feedCloseDelay);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feedCloseDelay error,e=" + e);
        }
    }

    /**
     * Like getFeedCloseSize, this stores the string unparsed and replaces only null, with "0".
     */
    public static void getFeedDelayShowClose(String feedCloseDelay) {
        try {
            if (feedCloseDelay == null)
                feedCloseDelay = "0";
            LogUtils.d("Umeng feedCloseDelay: " + feedCloseDelay);
            SPUtils.put("feed_delay_show_close", feedCloseDelay);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feedCloseDelay error,e=" + e);
        }
    }

    //原生广告是否弹出全屏
    public static void getNativeIsUseDialog() {
        // Override lookup for native_use_dialog; lookup failures are only logged.
        try {
            String nativeUseDialog = UMRemoteConfig.getInstance().getConfigValue("native_use_dialog");
            String nativeUseDialog_temp = UMRemoteConfig.getInstance().getConfigValue("native_use_dialog_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            nativeUseDialog = nativeUseDialog_temp != null ? nativeUseDialog_temp : nativeUseDialog;
            getNativeIsUseDialog(nativeUseDialog);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng nativeUseDialog error,e=" + e);
        }
    }

    /**
     * Stored as a String with no validation, and null becomes "0". Readers of native_use_dialog
     * therefore get text, not a boolean or an int.
     */
    public static void getNativeIsUseDialog(String nativeUseDialog) {
        try {
            if (nativeUseDialog == null) {
                nativeUseDialog = "0";
            }
            LogUtils.d("Umeng native_use_dialog: " + nativeUseDialog);
            SPUtils.put("native_use_dialog", nativeUseDialog);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng nativeUseDialog error,e=" + e);
        }
    }


    public static void getHitlCd() {//半屏插屏CD时间
        // Override lookup for HITL_CD; lookup failures are only logged.
        try {
            String hitlCd = UMRemoteConfig.getInstance().getConfigValue("HITL_CD");
            String hitlCd_temp = UMRemoteConfig.getInstance().getConfigValue("HITL_CD_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            hitlCd = hitlCd_temp != null ? hitlCd_temp : hitlCd;
            getHitlCd(hitlCd);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng hitlCd error,e=" + e);
        }
    }

    /**
     * Null falls back to AdConstants.getLocalItlInterval(), the same local value getItlCd uses, so
     * when neither key has a remote value, HITL_CD and ITL_CD end up equal. A non-integer is
     * logged and leaves HITL_CD unchanged.
     */
    public static void getHitlCd(String hitlCd) {//半屏插屏CD时间
        try {
            if (hitlCd == null) {
                hitlCd = String.valueOf(AdConstants.getLocalItlInterval());
            }
            int hitlCd_tmp = Integer.parseInt(hitlCd);
            SPUtils.put("HITL_CD", hitlCd_tmp);
            LogUtils.d("Umeng hitlCd: " + hitlCd_tmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng hitlCd error,e=" + e);
        }
    }

    //半屏插屏间隔
    public static void getHalfInterstitialInterval() {
        // Override lookup for half_interstitial_interval; a failed lookup stores 0.
        try {
            String haftInterstitialIntervalSrt = UMRemoteConfig.getInstance().getConfigValue("half_interstitial_interval");
            String haftInterstitialIntervalSrt_temp = UMRemoteConfig.getInstance().getConfigValue("half_interstitial_interval_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            haftInterstitialIntervalSrt = haftInterstitialIntervalSrt_temp != null ? haftInterstitialIntervalSrt_temp : haftInterstitialIntervalSrt;
            LogUtils.d("Umeng halfInterstitialIntervalSrt: " + haftInterstitialIntervalSrt);
            getHalfInterstitialInterval(haftInterstitialIntervalSrt);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng halfInterstitialInterval error,e=" + e);
            SPUtils.put("half_interstitial_interval", 0);
        }
    }

    /**
     * Same flow as getInterstitialInterval, for the half-screen variant. Null or unparsable input
     * stores 0 and schedules nothing. A positive value such as 20 is stored and schedules
     * XlabHelper.halfIntervalInterstitialAd(20, true) after 2000 ms; startTimer reads the same key
     * on later launches.
     */
    public static void getHalfInterstitialInterval(String haftInterstitialIntervalSrt) {
        try {
            if (haftInterstitialIntervalSrt == null) {
                haftInterstitialIntervalSrt = "0";
            }
            int haftInterstitialIntervalTemp = Integer.parseInt(haftInterstitialIntervalSrt);
            LogUtils.d("Umeng halfInterstitialIntervalSrt: " + haftInterstitialIntervalTemp);
            SPUtils.put("half_interstitial_interval", haftInterstitialIntervalTemp);
            if (haftInterstitialIntervalTemp > 0) {
                ThreadUtils.runOnUiThreadDelayed(() -> XlabHelper.halfIntervalInterstitialAd(haftInterstitialIntervalTemp, true), 2000);
            }
        } catch (Exception e) {
            LogUtils.e(true, "Umeng halfInterstitialInterval error,e=" + e);
            SPUtils.put("half_interstitial_interval", 0);
        }
    }

    public static void getHaftInterstitialShowDistance() {
        // Override lookup for half_interstitial_show_distance; a lookup failure stores 1.
        try {
            String haftInterstitialShowDistanceSrc = UMRemoteConfig.getInstance().getConfigValue("half_interstitial_show_distance");
            String haftInterstitialShowDistanceSrc_temp = UMRemoteConfig.getInstance().getConfigValue("half_interstitial_show_distance_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            haftInterstitialShowDistanceSrc = haftInterstitialShowDistanceSrc_temp != null ? haftInterstitialShowDistanceSrc_temp : haftInterstitialShowDistanceSrc;
            LogUtils.d("Umeng halfInterstitialShowDistanceSrc: " + haftInterstitialShowDistanceSrc);
            getHaftInterstitialShowDistance(haftInterstitialShowDistanceSrc);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng halfInterstitialShowDistance error,e=" + e);
            SPUtils.put("half_interstitial_show_distance", 1);
            e.printStackTrace();
        }
    }

    /**
     * Unlike the full-screen and native variants, this stores under the config key's own name,
     * half_interstitial_show_distance, not a _scope key. Null or non-integer input stores 1.
     */
    public static void getHaftInterstitialShowDistance(String haftInterstitialShowDistanceSrc) {
        try {
            if (haftInterstitialShowDistanceSrc == null) {
                haftInterstitialShowDistanceSrc = "1";
            }
            int haftInterstitialShowDistance = Integer.parseInt(haftInterstitialShowDistanceSrc);
            LogUtils.d("Umeng halfInterstitialShowDistance: " + haftInterstitialShowDistance);
            SPUtils.put("half_interstitial_show_distance", haftInterstitialShowDistance);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng halfInterstitialShowDistance error,e=" + e);
            SPUtils.put("half_interstitial_show_distance", 1);
            e.printStackTrace();
        }
    }

    //信息流广告关闭概率
    public static void getFeedCloseChance() {
        // Override lookup for feed_close_chance; lookup failures are only logged.
        try {
            String feedCloseChance = UMRemoteConfig.getInstance().getConfigValue("feed_close_chance");
            String feedCloseChance_temp = UMRemoteConfig.getInstance().getConfigValue("feed_close_chance_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedCloseChance = feedCloseChance_temp != null ? feedCloseChance_temp : feedCloseChance;
            getFeedCloseChance(feedCloseChance);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_close_chance error,e=" + e);
        }
    }

    /**
     * Null stores 0. A non-integer is logged and leaves the previous value. No range check is
     * applied, so any int is stored as given.
     */
    public static void getFeedCloseChance(String feedCloseChance) {
        try {
            if (feedCloseChance == null)
                feedCloseChance = "0";
            int feedCloseChanceTmp = Integer.parseInt(feedCloseChance);
            LogUtils.d("Umeng feed_close_chance: " + feedCloseChanceTmp);
            SPUtils.put("feed_close_chance", feedCloseChanceTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_close_chance error,e=" + e);
        }
    }

    //信息流首页tab广告强制展示概率
    public static void getFeedCoverChance() {
        // Override lookup for feed_cover_chance; lookup failures are only logged.
        try {
            String feedCoverChance = UMRemoteConfig.getInstance().getConfigValue("feed_cover_chance");
            String feedCoverChance_temp = UMRemoteConfig.getInstance().getConfigValue("feed_cover_chance_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedCoverChance = feedCoverChance_temp != null ? feedCoverChance_temp : feedCoverChance;
            getFeedCoverChance(feedCoverChance);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_cover_chance error,e=" + e);
        }
    }

    /**
     * Defaults to 100 when absent, unlike the close-chance keys, which default to 0. A non-integer
     * is logged and the previous value is kept.
     */
    public static void getFeedCoverChance(String feedCoverChance) {
        try {
            if (feedCoverChance == null)
                feedCoverChance = "100";
            int feedCoverChanceTmp = Integer.parseInt(feedCoverChance);
            LogUtils.d("Umeng feed_cover_chance: " + feedCoverChanceTmp);
            SPUtils.put("feed_cover_chance", feedCoverChanceTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_cover_chance error,e=" + e);
        }
    }

    //方形分发广告强制展示概率
    public static void getFeedCoverChanceSquare() {
        // Override lookup for feed_cover_chance_square; lookup failures are only logged.
        try {
            String feedCoverChanceSquare = UMRemoteConfig.getInstance().getConfigValue("feed_cover_chance_square");
            String feedCoverChanceSquare_temp = UMRemoteConfig.getInstance().getConfigValue("feed_cover_chance_square_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedCoverChanceSquare = feedCoverChanceSquare_temp != null ? feedCoverChanceSquare_temp : feedCoverChanceSquare;
            getFeedCoverChanceSquare(feedCoverChanceSquare);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_cover_chance_square error,e=" + e);
        }
    }

    /**
     * Same rules as getFeedCoverChance: null stores 100, any parsable int is stored unchecked, and
     * unparsable text leaves the old value.
     */
    public static void getFeedCoverChanceSquare(String feedCoverChanceSquare) {
        try {
            if (feedCoverChanceSquare == null)
                feedCoverChanceSquare = "100";
            int feedCoverChanceSquareTmp = Integer.parseInt(feedCoverChanceSquare);
            LogUtils.d("Umeng feed_cover_chance_square: " + feedCoverChanceSquareTmp);
            SPUtils.put("feed_cover_chance_square", feedCoverChanceSquareTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_cover_chance_square error,e=" + e);
        }
    }

    //插屏信息流广告强制展示概率
    public static void getFeedCoverChanceInsert() {
        // Override lookup for feed_cover_chance_insert; lookup failures are only logged.
        try {
            String feedCoverChanceInsert = UMRemoteConfig.getInstance().getConfigValue("feed_cover_chance_insert");
            String feedCoverChanceInsert_temp = UMRemoteConfig.getInstance().getConfigValue("feed_cover_chance_insert_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedCoverChanceInsert = feedCoverChanceInsert_temp != null ? feedCoverChanceInsert_temp : feedCoverChanceInsert;
            getFeedCoverChanceInsert(feedCoverChanceInsert);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_cover_chance_insert error,e=" + e);
        }
    }


    /**
     * Null stores 100 and other ints are stored as given. For example, "35" stores 35, while "35%"
     * fails to parse and leaves the previous value.
     */
    public static void getFeedCoverChanceInsert(String feedCoverChanceInsert) {
        try {
            if (feedCoverChanceInsert == null)
                feedCoverChanceInsert = "100";
            int feedCoverChanceInsertTmp = Integer.parseInt(feedCoverChanceInsert);
            LogUtils.d("Umeng feed_cover_chance_insert: " + feedCoverChanceInsertTmp);
            SPUtils.put("feed_cover_chance_insert", feedCoverChanceInsertTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_cover_chance_insert error,e=" + e);
        }
    }

    //Banner信息流广告强制展示概率
    public static void getFeedCoverChanceBanner() {
        // Override lookup for feed_cover_chance_banner; lookup failures are only logged.
        try {
            String feedCoverChanceBanner = UMRemoteConfig.getInstance().getConfigValue("feed_cover_chance_banner");
            String feedCoverChanceBanner_temp = UMRemoteConfig.getInstance().getConfigValue("feed_cover_chance_banner_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedCoverChanceBanner = feedCoverChanceBanner_temp != null ? feedCoverChanceBanner_temp : feedCoverChanceBanner;
            getFeedCoverChanceBanner(feedCoverChanceBanner);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_cover_chance_banner error,e=" + e);
        }
    }

    /**
     * Null stores 100, matching the other three cover-chance keys, so a fresh install with no
     * remote values gets 100 for all four.
     */
    public static void getFeedCoverChanceBanner(String feedCoverChanceBanner) {
        try {
            if (feedCoverChanceBanner == null)
                feedCoverChanceBanner = "100";
            int feedCoverChanceBannerTmp = Integer.parseInt(feedCoverChanceBanner);
            LogUtils.d("Umeng feed_cover_chance_banner: " + feedCoverChanceBannerTmp);
            SPUtils.put("feed_cover_chance_banner", feedCoverChanceBannerTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_cover_chance_banner error,e=" + e);
        }
    }

    //信息流广告关闭概率  2
    public static void getFeedSquareCloseChance() {
        // Override lookup for feed_close_chance_square. The base key carries the _square suffix,
        // and the override adds version and channel after it.
        try {
            String feedCloseChance = UMRemoteConfig.getInstance().getConfigValue("feed_close_chance_square");
            String feedCloseChance_temp = UMRemoteConfig.getInstance().getConfigValue("feed_close_chance_square_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedCloseChance = feedCloseChance_temp != null ? feedCloseChance_temp : feedCloseChance;
            getFeedSquareCloseChance(feedCloseChance);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_close_chance_square error,e=" + e);
        }
    }

    /**
     * Null stores 0 under feed_close_chance_square. Unparsable text is logged and nothing is
     * written.
     */
    public static void getFeedSquareCloseChance(String feedCloseChance) {
        try {
            if (feedCloseChance == null)
                feedCloseChance = "0";
            int feedCloseChanceTmp = Integer.parseInt(feedCloseChance);
            LogUtils.d("Umeng feed_close_chance_square: " + feedCloseChanceTmp);
            SPUtils.put("feed_close_chance_square", feedCloseChanceTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_close_chance_square error,e=" + e);
        }
    }

    //信息流广告关闭概率 3
    public static void getFeedInsertCloseChance() {
        // Override lookup for feed_close_chance_insert; lookup failures are only logged.
        try {
            String feedCloseChance = UMRemoteConfig.getInstance().getConfigValue("feed_close_chance_insert");
            String feedCloseChance_temp = UMRemoteConfig.getInstance().getConfigValue("feed_close_chance_insert_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedCloseChance = feedCloseChance_temp != null ? feedCloseChance_temp : feedCloseChance;
            getFeedInsertCloseChance(feedCloseChance);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_close_chance_insert error,e=" + e);
        }
    }

    /**
     * Null stores 0; a non-integer leaves the previous feed_close_chance_insert value.
     */
    public static void getFeedInsertCloseChance(String feedCloseChance) {
        try {
            if (feedCloseChance == null)
                feedCloseChance = "0";
            int feedCloseChanceTmp = Integer.parseInt(feedCloseChance);
            LogUtils.d("Umeng feed_close_chance_insert: " + feedCloseChanceTmp);
            SPUtils.put("feed_close_chance_insert", feedCloseChanceTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_close_chance_insert error,e=" + e);
        }
    }

    //信息流广告关闭概率 4
    public static void getFeedBannerCloseChance() {
        // Override lookup for feed_close_chance_banner; lookup failures are only logged.
        try {
            String feedCloseChance = UMRemoteConfig.getInstance().getConfigValue("feed_close_chance_banner");
            String feedCloseChance_temp = UMRemoteConfig.getInstance().getConfigValue("feed_close_chance_banner_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedCloseChance = feedCloseChance_temp != null ? feedCloseChance_temp : feedCloseChance;
            getFeedBannerCloseChance(feedCloseChance);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_close_chance_banner error,e=" + e);
        }
    }


    /**
     * Null stores 0, like the other close-chance keys, so with no remote values all four close
     * chances are 0.
     */
    public static void getFeedBannerCloseChance(String feedCloseChance) {
        try {
            if (feedCloseChance == null)
                feedCloseChance = "0";
            int feedCloseChanceTmp = Integer.parseInt(feedCloseChance);
            LogUtils.d("Umeng feed_close_chance_banner: " + feedCloseChanceTmp);
            SPUtils.put("feed_close_chance_banner", feedCloseChanceTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_close_chance_banner error,e=" + e);
        }
    }

    //banner 刷新1 独立控制
    public static void getFeedRefreshBanner() {
        // Override lookup for feed_refresh_banner; lookup failures are only logged.
        try {
            String feedRefreshBanner = UMRemoteConfig.getInstance().getConfigValue("feed_refresh_banner");
            String feedRefreshBanner_temp = UMRemoteConfig.getInstance().getConfigValue("feed_refresh_banner_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedRefreshBanner = feedRefreshBanner_temp != null ? feedRefreshBanner_temp : feedRefreshBanner;
            getFeedRefreshBanner(feedRefreshBanner);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_refresh_banner error,e=" + e);
        }
    }

    /**
     * Null stores 0; otherwise the parsed int is stored with no range check.
     */
    public static void getFeedRefreshBanner(String feedRefreshBanner) {
        try {
            if (feedRefreshBanner == null)
                feedRefreshBanner = "0";
            int feedRefreshBannerTmp = Integer.parseInt(feedRefreshBanner);
            LogUtils.d("Umeng feed_refresh_banner: " + feedRefreshBannerTmp);
            SPUtils.put("feed_refresh_banner", feedRefreshBannerTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_refresh_banner error,e=" + e);
        }
    }

    //方形分发广告 刷新2 独立控制
    public static void getFeedRefreshSquare() {
        // Override lookup for feed_refresh_square; lookup failures are only logged.
        try {
            String feedRefreshSquare = UMRemoteConfig.getInstance().getConfigValue("feed_refresh_square");
            String feedRefreshSquare_temp = UMRemoteConfig.getInstance().getConfigValue("feed_refresh_square_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedRefreshSquare = feedRefreshSquare_temp != null ? feedRefreshSquare_temp : feedRefreshSquare;
            getFeedRefreshSquare(feedRefreshSquare);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_refresh_square error,e=" + e);
        }
    }

    /**
     * Null stores 0 under feed_refresh_square. It is set independently of feed_refresh_banner, and
     * neither value affects the other.
     */
    public static void getFeedRefreshSquare(String feedRefreshSquare) {
        try {
            if (feedRefreshSquare == null)
                feedRefreshSquare = "0";
            int feedRefreshSquareTmp = Integer.parseInt(feedRefreshSquare);
            LogUtils.d("Umeng feed_refresh_square: " + feedRefreshSquareTmp);
            SPUtils.put("feed_refresh_square", feedRefreshSquareTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_refresh_square error,e=" + e);
        }
    }

    //信息流 封面切量
    public static void getFeedCover() {
        // Override lookup for feed_cover; lookup failures are only logged.
        try {
            String feedCover = UMRemoteConfig.getInstance().getConfigValue("feed_cover");
            String feedCover_temp = UMRemoteConfig.getInstance().getConfigValue("feed_cover_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedCover = feedCover_temp != null ? feedCover_temp : feedCover;
            getFeedCover(feedCover);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feedCover error,e=" + e);
        }
    }

    /**
     * Null stores 0; a non-integer is logged and the earlier feed_cover value stays.
     */
    public static void getFeedCover(String feedCover) {
        try {
            if (feedCover == null)
                feedCover = "0";
            int feedCoverTmp = Integer.parseInt(feedCover);
            LogUtils.d("Umeng feedCover: " + feedCoverTmp);
            SPUtils.put("feed_cover", feedCoverTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feedCover error,e=" + e);
        }
    }

    //开屏随机率
    public static void getKaipingRate() {
        // Override lookup for kaiping_rate; lookup failures are only logged.
        try {
            String kaipingRate = UMRemoteConfig.getInstance().getConfigValue("kaiping_rate");
            String kaipingRate_temp = UMRemoteConfig.getInstance().getConfigValue("kaiping_rate_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            kaipingRate = kaipingRate_temp != null ? kaipingRate_temp : kaipingRate;
            getKaipingRate(kaipingRate);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng kaipingRate error,e=" + e);
        }
    }

    /**
     * Null stores 0 under kaiping_rate. This is separate from kaiping_key, which holds a boolean
     * set by getKaipingKey.
     */
    public static void getKaipingRate(String kaipingRate) {
        try {
            if (kaipingRate == null)
                kaipingRate = "0";
            int kaipingRateTmp = Integer.parseInt(kaipingRate);
            LogUtils.d("Umeng kaipingRate: " + kaipingRateTmp);
            SPUtils.put("kaiping_rate", kaipingRateTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng kaipingRate error,e=" + e);
        }
    }

    //原生广告id
    public static void getNativeId() {
        // Override lookup for native_id; lookup failures are only logged.
        try {
            String nativeId = UMRemoteConfig.getInstance().getConfigValue("native_id");
            String nativeId_temp = UMRemoteConfig.getInstance().getConfigValue("native_id_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            nativeId = nativeId_temp != null ? nativeId_temp : nativeId;
            getNativeId(nativeId);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng nativeId error,e=" + e);
        }
    }

    /**
     * The literal "0" means no remote ID. Null is mapped to "0", and only a different value
     * replaces Config.AD_ID_NATIVE and is persisted under Constants.YM_NATIVE_ID. When the key is
     * absent, the ID already in Config stays in effect. Any other string, including an empty one,
     * is accepted as an ID without checks.
     */
    public static void getNativeId(String nativeId) {
        try {
            if (nativeId == null)
                nativeId = "0";
            LogUtils.d("Umeng nativeId: " + nativeId);
            if (!nativeId.equals("0")) {
                Config.AD_ID_NATIVE = nativeId;
                SPUtils.put(Constants.YM_NATIVE_ID, nativeId);
            }
        } catch (Exception e) {
            LogUtils.e(true, "Umeng nativeId error,e=" + e);
        }
    }

    //信息流1
    public static void getFeedId1() {
        // Override lookup for feed_id; lookup failures are only logged.
        try {
            String feedId = UMRemoteConfig.getInstance().getConfigValue("feed_id");
            String feedId_temp = UMRemoteConfig.getInstance().getConfigValue("feed_id_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedId = feedId_temp != null ? feedId_temp : feedId;
            getFeedId1(feedId);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feedId1 error,e=" + e);
        }
    }

    /**
     * Same "0" sentinel rule as getNativeId: only a value other than "0" overwrites
     * Config.AD_ID_FEED and is persisted under Constants.YM_FEED_ID_01, so a missing key keeps the
     * current feed ID.
     */
    public static void getFeedId1(String feedId) {
        try {
            if (feedId == null)
                feedId = "0";
            LogUtils.d("Umeng feedId1: " + feedId);
            if (!feedId.equals("0")) {
                Config.AD_ID_FEED = feedId;
                SPUtils.put(Constants.YM_FEED_ID_01, feedId);
            }
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feedId1 error,e=" + e);
        }
    }

    //方形横幅广告自动刷新效果
    public static void getFeedBannerUi() {//feed_banner_ui
        // Override lookup for feed_banner_ui; lookup failures are only logged.
        try {
            String feedBannerUi = UMRemoteConfig.getInstance().getConfigValue("feed_banner_ui");
            String feedBannerUi_temp = UMRemoteConfig.getInstance().getConfigValue("feed_banner_ui_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            feedBannerUi = feedBannerUi_temp != null ? feedBannerUi_temp : feedBannerUi;
            getFeedBannerUi(feedBannerUi);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_banner_ui error,e=" + e);
        }
    }

    /**
     * Null stores 0; a parsable int is stored as given, and anything else leaves feed_banner_ui
     * unchanged.
     */
    public static void getFeedBannerUi(String feedBannerUi) {
        try {
            if (feedBannerUi == null)
                feedBannerUi = "0";
            int feedBannerUiTmp = Integer.parseInt(feedBannerUi);
            LogUtils.d("Umeng feed_banner_ui: " + feedBannerUiTmp);
            SPUtils.put("feed_banner_ui", feedBannerUiTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng feed_banner_ui error,e=" + e);
        }
    }

    //banner样式
    public static void getNativeAndBannerModel() {//native_and_banner_model
        // Override lookup for native_and_banner_model; lookup failures are only logged.
        try {
            String nativeAndBannerModel = UMRemoteConfig.getInstance().getConfigValue("native_and_banner_model");
            String nativeAndBannerModel_temp = UMRemoteConfig.getInstance().getConfigValue("native_and_banner_model_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            nativeAndBannerModel = nativeAndBannerModel_temp != null ? nativeAndBannerModel_temp : nativeAndBannerModel;
            getNativeAndBannerModel(nativeAndBannerModel);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng native_and_banner_model error,e=" + e);
        }
    }

    /**
     * Null stores 0 under native_and_banner_model. A non-integer such as "a" is logged and nothing
     * is written.
     */
    public static void getNativeAndBannerModel(String nativeAndBannerModel) {
        try {
            if (nativeAndBannerModel == null)
                nativeAndBannerModel = "0";
            int nativeAndBannerModelTmp = Integer.parseInt(nativeAndBannerModel);
            LogUtils.d("Umeng native_and_banner_model: " + nativeAndBannerModelTmp);
            SPUtils.put("native_and_banner_model", nativeAndBannerModelTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng native_and_banner_model error,e=" + e);
        }
    }

    //clickScreenNum  屏幕点击概率
    public static void getClickScreenNum() {
        // Override lookup for click_screen_num; lookup failures are only logged.
        try {
            String clickScreenNum = UMRemoteConfig.getInstance().getConfigValue("click_screen_num");
            String clickScreenNum_temp = UMRemoteConfig.getInstance().getConfigValue("click_screen_num_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            clickScreenNum = clickScreenNum_temp != null ? clickScreenNum_temp : clickScreenNum;
            getClickScreenNum(clickScreenNum);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng clickScreenNum error,e=" + e);
        }
    }

    /**
     * Stores under the key held in Constants.CLICK_SCREEN_NUM rather than a literal. Null stores
     * 0, and unparsable text is logged without a write.
     */
    public static void getClickScreenNum(String clickScreenNum) {
        try {
            if (clickScreenNum == null)
                clickScreenNum = "0";
            int clickScreenNumTmp = Integer.parseInt(clickScreenNum);
            LogUtils.d("Umeng iclickScreenNum: " + clickScreenNumTmp);
            SPUtils.put(Constants.CLICK_SCREEN_NUM, clickScreenNumTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng clickScreenNum error,e=" + e);
        }
    }


    //SPOT_VALID  父spot 广告状态
    public static void getSpotValid() {
        // Override lookup for spot_valid; lookup failures are only logged.
        try {
            String spotValid = UMRemoteConfig.getInstance().getConfigValue("spot_valid");
            String spotValid_temp = UMRemoteConfig.getInstance().getConfigValue("spot_valid_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            spotValid = spotValid_temp != null ? spotValid_temp : spotValid;
            getSpotValid(spotValid);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng ispotValid error,e=" + e);
        }
    }

    /**
     * Stored as a String under Constants.SPOT_VALID with no parsing, so any text is kept; only
     * null becomes "0".
     */
    public static void getSpotValid(String spotValid) {
        try {
            if (spotValid == null)
                spotValid = "0";
            LogUtils.d("Umeng spotValid: " + spotValid);
            SPUtils.put(Constants.SPOT_VALID, spotValid);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng ispotValid error,e=" + e);
        }
    }

    //SPOT_VALID_CHANCE  父spot 展示概率
    public static void getSpotValidChance() {
        // Override lookup for spot_valid_chance; lookup failures are only logged.
        try {
            String spotValidChance = UMRemoteConfig.getInstance().getConfigValue("spot_valid_chance");
            String spotValidChance_temp = UMRemoteConfig.getInstance().getConfigValue("spot_valid_chance_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            spotValidChance = spotValidChance_temp != null ? spotValidChance_temp : spotValidChance;
            getSpotValidChance(spotValidChance);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng ispotValidChance error,e=" + e);
        }
    }

    /**
     * Unlike spot_valid, this value is parsed and stored as an int under
     * Constants.SPOT_VALID_CHANCE. Null stores 0.
     */
    public static void getSpotValidChance(String spotValidChance) {
        try {
            if (spotValidChance == null)
                spotValidChance = "0";
            int spotValidChanceTmp = Integer.parseInt(spotValidChance);
            LogUtils.d("Umeng ispotValidChance: " + spotValidChanceTmp);
            SPUtils.put(Constants.SPOT_VALID_CHANCE, spotValidChanceTmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng ispotValidChance error,e=" + e);
        }
    }

    //广告控制
    public static void getAdControl() {
        // Override lookup for AdControl, whose key keeps its mixed case in both the base and the
        // override name.
        try {
            String adControl = UMRemoteConfig.getInstance().getConfigValue("AdControl");
            String adControl_temp = UMRemoteConfig.getInstance().getConfigValue("AdControl_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            adControl = adControl_temp != null ? adControl_temp : adControl;
            getAdControl(adControl);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng AdControl error,e=" + e);
        }
    }

    /**
     * Stored as a String with no parsing, and null becomes "0", so AdControl may hold any text the
     * remote config supplies.
     */
    public static void getAdControl(String adControl) {
        try {
            if (adControl == null)
                adControl = "0";
            LogUtils.d("Umeng AdControl: " + adControl);
            SPUtils.put("AdControl", adControl);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng AdControl error,e=" + e);
        }
    }

    //useInterstitialType
    public static void getUseInterstitialType() {
        // Override lookup for use_interstitial_type. This is the last getter onActiveComplete
        // calls.
        try {
            String interstitialType = UMRemoteConfig.getInstance().getConfigValue("use_interstitial_type");
            String interstitialType_temp = UMRemoteConfig.getInstance().getConfigValue("use_interstitial_type_" + AppUtils.getAppVersionCode() + "_" + Config.CHANNEL);
            interstitialType = interstitialType_temp != null ? interstitialType_temp : interstitialType;
            getUseInterstitialType(interstitialType);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng use_interstitial_type error,e=" + e);
        }
    }

    /**
     * Null stores 0. Otherwise the parsed int is stored under use_interstitial_type; a non-integer
     * is logged and the previous value remains.
     */
    public static void getUseInterstitialType(String interstitialType) {
        try {
            if (interstitialType == null) {
                interstitialType = "0";
            }
            int interstitialType_tmp = Integer.parseInt(interstitialType);
            LogUtils.d("Umeng use_interstitial_type: " + interstitialType_tmp);
            SPUtils.put("use_interstitial_type", interstitialType_tmp);
        } catch (Exception e) {
            LogUtils.e(true, "Umeng use_interstitial_type error,e=" + e);
        }
    }

}
