/*
 * Runs one-shot location requests on a single shared helper and delivers each result to every
 * registered IGpsListener. Callers go through preloadGps, startGpsWithView or startGps. When a
 * location permission is missing, startGps first shows a confirm dialog and, on confirm, reaches
 * requestLocation through grantPermissions. requestLocation registers the listener and reports
 * failure at once when there is no network; otherwise it rebuilds the LocationClient and starts
 * it. BaiduLBSListener stops the client after the first result and sends success or failure to
 * every undisposed listener on the foreground thread. Once unregistering empties the listener
 * list, the client is stopped.
 */
package com.braviro.amateur.modules.citypicker.utils;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.support.annotation.Keep;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.citypicker.viewmodel.GPSDetectContract;
import com.braviro.android.rxactivityresults.ActivityResultWrapper;
import com.braviro.common.aopapi.permission.aspect.RePermission;
import com.braviro.commons.AppManager;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.utils.AppPermissions;
import com.braviro.commons.utils.Networks;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.location.PBLocation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LocationHelper {

    /**
     * Created lazily by getInstance and never reset.
     */
    private static LocationHelper instance;

    /**
     * hasLocationPermission passes only when all four are granted, so one missing permission sends
     * startGps to the dialog path.
     */
    private static String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Shared by registration, result dispatch and unregistering; when it becomes empty in
     * clearDisposedListeners, the client is recycled.
     */
    private List<IGpsListener> listeners = new ArrayList<>();
    /**
     * Null until the first initClient; each request replaces it with a new client.
     */
    private LocationClient locationClient = null;
    /**
     * One listener object is reused for every client, so recycleClient can unregister exactly the
     * instance that initClient registered.
     */
    private BDLocationListener baiduListener = new BaiduLBSListener();

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        // Locking on the class makes check-and-create atomic, so concurrent first calls still
        // share one instance.
        synchronized (LocationHelper.class) {
            if (instance == null) {
                return (instance = new LocationHelper());
            }
            return instance;
        }
    }

    public void preloadGps() {
        // 预加载不考虑弹窗提示之类的情况, 无授权时, 不去授权或者打开GPS设置开关
        if (!hasLocationPermission()) return;
        Ln.debug("callGPS preload(): ");
        // Each terminal callback unregisters the preload resolver, so it does not linger in the
        // list and the client can be stopped once no one else listens.
        GPSResolver resolver = GPSResolver.create(new GPSDetectContract.View() {
            @Override
            public void showLocateFailed(IGpsListener gpsListener) {
                getInstance().unregisterListener(gpsListener);
            }

            @Override
            public void showDetected(PBLocation location, IGpsListener gpsListener) {
                getInstance().unregisterListener(gpsListener);
            }

            @Override
            public void showDetectFailed(IGpsListener gpsListener) {
                getInstance().unregisterListener(gpsListener);
            }

            @Override
            public void showLocating() {

            }
        });
        // Permission was checked above, so startGps goes straight to requestLocation with no
        // dialog.
        startGps(AppContext.app(), resolver);
    }

    /**
     * Wrapping the view in a GPSResolver lets unregisterView later find this listener through
     * isAttachedTo.
     */
    public void startGpsWithView(Context context, GPSDetectContract.View view) {
        startGps(context, GPSResolver.create(view));
    }

    /**
     * With permissions granted, the location is requested directly; otherwise the listener is
     * registered only after the user confirms, and a refusal only calls onCancel.
     */
    public void startGps(Context context, IGpsListener listener) {
        if (hasLocationPermission()) {
            requestLocation(listener);
            return;
        }

        // The dialog is shown on the current top activity and cannot be cancelled, so the user
        // must pick one of the two buttons.
        new ConfirmDialog.Builder(AppManager.getTopActivity())
                .setMessageRes(R.string.commons_permission_have_no_GPS)
                .setCancelable(false)
                .setPositiveListener((di, i) -> {
                    di.dismiss();
                    grantPermissions(() -> {
                        Ln.debug("callGPS register(): context = [%s], listener = [%s]", context, listener);
                        requestLocation(listener);
                    });
                })
                .setNegativeListener((di, i) -> {
                    di.dismiss();
                    // The listener was never registered on this path, so nothing needs
                    // unregistering.
                    listener.onCancel();
                }).create().show();
    }

    @RePermission(value = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    }, deniedMessage = "授权失败")
    public static void grantPermissions(Action action) {
        try {
            action.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean hasLocationPermission() {
        return AppPermissions.hasPermissions(AppContext.app(), locationPermissions);
    }

    /**
     * The listener is registered before the network check so that the failure broadcast reaches it
     * too. onStart is called only for this listener, after the client is rebuilt and before it
     * starts.
     */
    private void requestLocation(IGpsListener listener) {
        registerListener(listener);

        if (!Networks.isNetworkConnected(AppContext.app())) {
            //无网络支持, 显式回调定位失败
            callbackListeners(gpsListener -> {
                Ln.debug("callGPS locationFailure(): gpsListener = [%s], cause no network support", gpsListener);
                gpsListener.onLocationFailure();
            });
            return;
        }

        // A previous client is stopped and replaced, so at most one client is active at a time.
        initClient();

        listener.onStart();
        locationClient.start();
    }

    /**
     * Null and already-registered listeners (by equals) are ignored, so a listener gets at most
     * one callback per result.
     */
    private void registerListener(IGpsListener listener) {
        if (listener == null) return;
        if (listeners.contains(listener)) return;

        Ln.debug("callGPS_register add IGPSListener2(): listener = [%s]", listener);
        listeners.add(listener);
    }

    /**
     * Only the first resolver attached to the view is removed; the early return skips the sweep
     * below because unregisterListener already ran it.
     */
    public void unregisterView(GPSDetectContract.View view) {
        Ln.debug("callGPS_unregister(): view = [%s]", view);
        if (view == null) return;
        for (IGpsListener gpsListener : listeners) {
            if ((gpsListener instanceof GPSResolver) && ((GPSResolver) gpsListener).isAttachedTo(view)) {
                unregisterListener(gpsListener);
                return;
            }
        }
        clearDisposedListeners();
    }

    /**
     * Matching is by identity. The break right after remove ends iteration before the modified
     * list is read again.
     */
    public void unregisterListener(IGpsListener listener) {
        Ln.debug("callGPS_unregister(): listener = [%s]", listener);
        if (listener == null) return;
        for (IGpsListener e : listeners) {
            if (e == listener) {
                e.dispose();
                listeners.remove(e);
                break;
            }
        }
        clearDisposedListeners();
    }

    /**
     * Disposed listeners are collected first and removed afterwards, so the list is not changed
     * while it is being iterated. An empty list stops the client.
     */
    private void clearDisposedListeners() {
        Ln.debug("callGPS_unregister_clear_start(): mListeners = [%s]", listeners.size());
        List<IGpsListener> disposedListeners = new ArrayList<>();
        for (IGpsListener listener : listeners) {
            if (listener.isDisposed()) {
                disposedListeners.add(listener);
            }
        }
        listeners.removeAll(disposedListeners);
        if (listeners.size() == 0) {
            recycleClient();
        }
        Ln.debug("callGPS_unregister_clear_finish(): mListeners = [%s]", listeners.size());
    }

    /**
     * Any throwable from unregistering or stopping is logged as a warning and swallowed, so
     * callers continue regardless.
     */
    private void recycleClient() {
        try {
            if (locationClient != null && baiduListener != null) {
                locationClient.unRegisterLocationListener(baiduListener);
                locationClient.stop();
            }
        } catch (Throwable t) {
            Ln.warn(t, "callGPS_LocationHelper_recycleClient occurs error:" + t);
        }
    }

    /**
     * Also used on every request: the old client is recycled first, then a new one is built with
     * the shared listener. Each start ends in locationClient.stop() inside onReceiveLocation, so
     * it yields a single result.
     */
    public void initClient() {
        recycleClient();
        locationClient = new LocationClient(AppContext.app());
        locationClient.registerLocationListener(baiduListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving); //设置定位模式
        option.setCoorType("bd09ll"); //设置返回的定位结果坐标系
        option.setScanSpan(0); //设置发起定位请求的间隔
        option.setIsNeedAddress(false); //设置是否需要地址信息
        option.setOpenGps(false); //设置是否使用gps
        option.setLocationNotify(false); //设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(false); //设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(false); //设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false); //设置是否在stop的时候杀死定位服务进程
        option.SetIgnoreCacheException(false); //设置是否收集CRASH信息
        option.setEnableSimulateGps(false); //设置是否需要过滤GPS仿真结果
        locationClient.setLocOption(option);
    }

    ///////////////////////////////////////////////封装百度定位器开始////////////////////////////////////////////////
    @Keep
    public class BaiduLBSListener implements BDLocationListener {

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            Ln.debug("callGPS onConnectHotSpotMessage(): s = [%s], i = [%s]", s, i);
        }

        @Override
        public void onReceiveLocation(BDLocation getLocation) {
            Ln.debug("callGPS callback_onReceiveLocation(): getLocation = [%s]", getLocation);
            boolean success;
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(getLocation.getTime()); //获取定位时间
            sb.append("\nerror code : ");
            sb.append(getLocation.getLocType()); //获取定位类型
            sb.append("\nlatitude : ");
            sb.append(getLocation.getLatitude()); // 获取纬度信息
            sb.append("\nlontitude : ");
            sb.append(getLocation.getLongitude()); //获取经度信息
            sb.append("\nradius : ");
            sb.append(getLocation.getRadius()); //获取定位精准度

            int locType = getLocation.getLocType();
            switch (locType) {
                case BDLocation.TypeGpsLocation: {
                    success = true;
                    sb.append("\nspeed : ");
                    sb.append(getLocation.getSpeed()); //获取速度
                    sb.append("\nsatellite : ");
                    sb.append(getLocation.getSatelliteNumber()); //获取卫星数
                    sb.append("\nheight : ");
                    sb.append(getLocation.getAltitude()); //获取海拔高度信息
                    sb.append("\ndirection : ");
                    sb.append(getLocation.getDirection()); //获取方向信息
                    sb.append("\naddr : ");
                    sb.append(getLocation.getAddrStr()); //获取地址信息
                    sb.append("\ndescribe : ");
                    sb.append("gps定位成功");
                    break;
                }
                case BDLocation.TypeNetWorkLocation: {
                    success = true;
                    sb.append("\naddr : ");
                    sb.append(getLocation.getAddrStr()); //获取地址信息
                    sb.append("\noperationers : ");
                    sb.append(getLocation.getOperators()); //获取运营商信息
                    sb.append("\ndescribe : ");
                    sb.append("网络定位成功");
                    break;
                }
                case BDLocation.TypeOffLineLocation: {
                    success = true;
                    sb.append("\ndescribe : ");
                    sb.append("离线定位成功，离线定位结果也是有效的");
                    break;
                }
                case BDLocation.TypeServerError: {
                    success = false;
                    sb.append("\ndescribe : ");
                    sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                    break;
                }
                case BDLocation.TypeNetWorkException: {
                    success = false;
                    sb.append("\ndescribe : ");
                    sb.append("网络不同导致定位失败，请检查网络是否通畅");
                    break;
                }
                case BDLocation.TypeCriteriaException: {
                    success = false;
                    sb.append("\ndescribe : ");
                    sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                    break;
                }
                // Any location type not listed above counts as failure.
                default: {
                    success = false;
                    break;
                }
            }
            sb.append("\nlocationdescribe : ");
            sb.append(getLocation.getLocationDescribe()); //获取位置描述信息
            Ln.debug("callGPS complete_onReceiveLocation(): getLocation = [%s]", sb.toString());

            // The client is stopped before dispatch, so each start delivers one result; a new
            // request must go through requestLocation again.
            locationClient.stop();

            if (success) {
                locationChange(getLocation); //回调定位变化
            } else {
                locationFailure(getLocation); //回调定位失败
            }
        }

        //回调定位拿到的变化后的结果
        private void locationChange(BDLocation getLocation) {
            // Each listener gets its own Location carrying only latitude and longitude; speed,
            // accuracy and time are not copied.
            callbackListeners(gpsListener -> {
                Ln.debug("callGPS locationChange(): gpsListener = [%s] getLatitude = [%s] getLongitude = [%s]", gpsListener, getLocation.getLatitude(), getLocation.getLongitude());
                Location location = new Location("");
                location.setLatitude(getLocation.getLatitude());
                location.setLongitude(getLocation.getLongitude());
                gpsListener.onLocationChanged(location);
            });
        }

        //回调定位失败
        private void locationFailure(BDLocation getLocation) {
            callbackListeners(gpsListener -> {
                // The coordinates are only logged; listeners receive no detail about why it
                // failed.
                Ln.debug("callGPS locationFailure(): gpsListener = [%s] getLatitude = [%s] getLongitude = [%s]", gpsListener, getLocation.getLatitude(), getLocation.getLongitude());
                gpsListener.onLocationFailure();
            });
        }
    }

    //回调结果给观察者
    private void callbackListeners(Consumer<IGpsListener> observer) {
        // Disposal is checked when the task is queued, not when it runs. Listeners are not removed
        // after a callback; removal happens only through unregistering.
        Ln.debug("callGPS callback()");
        for (final IGpsListener gpsListener : listeners) {
            if (!gpsListener.isDisposed()) {
                // Each listener runs in its own foreground task, and an exception is logged there,
                // so one failing listener does not block the others.
                RxHelper.runInForeground(() -> {
                    try {
                        observer.accept(gpsListener);
                    } catch (Exception e) {
                        Ln.error("callGPS error:%s", e);
                    }
                });
            }
        }
    }

    ///////////////////////////////////////////////封装百度定位器结束////////////////////////////////////////////////

    public interface IGpsListener extends Disposable {
        void onStart();

        void onLocationChanged(Location location);

        void onLocationFailure();

        void onCancel();
    }

    ///////////////////////////////////////////////封装GPS设置页传递结果开始////////////////////////////////////////////////

    public interface GPSSettingsListener {
        void onSettingsResult();
    }

    // 仅处理请求码为1010的GPS设置页返回结果
    static void onGpsSettingsResult(GPSSettingsListener listener, ActivityResultWrapper w) throws Exception {
        // Results with any other request code are ignored, and a null listener is allowed.
        if (w.getRequestCode() == 1010) {
            if (listener != null) {
                listener.onSettingsResult();
            }
        }
    }

    static void onGpsSettingsError(Throwable throwable) throws Exception {
        // Errors are only logged as warnings; no listener is notified.
        Ln.warn(throwable, "openGpsSettings occurs error:" + throwable);
    }

    ///////////////////////////////////////////////封装GPS设置页传递结果结束////////////////////////////////////////////////
}
