/*
 * Looks up a last known device location and copies its latitude and longitude into the static lat
 * and lon fields that DeviceInfo reads. reqeust checks location permission, reports a missing one
 * through the PermissionListener, then tries the network provider before the GPS provider. It only
 * reads cached fixes and registers no location updates. The location field persists on the
 * instance, so a fix found by an earlier call is kept until it is replaced.
 */
package ad.request;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.util.Log;

import ad.visibility.Logger;

@SuppressLint("MissingPermission")
public class LocationHelper {

    /**
     * LocationHelper permissionListener
     * Application시 permission처리 하기 위한 Interface
     */
    public interface PermissionListener {
    	void onPermissionSetting();
    }

    /**
     * Replaced on every reqeust call, and invoked only when neither fine nor coarse location
     * permission is granted on API 23 and above.
     */
    public PermissionListener locationChange;
    private LocationManager locationManager;
    
    private Context context;

    private Location location;
    /**
     * Static so that every DeviceInfo sees the last stored fix. The values stay 0.0 until
     * updateLocation copies a non-null location, and they are not reset when a later lookup finds
     * nothing.
     */
    public static double lat;
    public static double lon;

    private void updateLocation() {
    	Logger.debug("########################################");
        Logger.debug("# Position : setLocation");
        if(location!=null){
            lat = location.getLatitude();
            lon = location.getLongitude();
            Logger.debug("# Position : getLatitude : " + lat);
            Logger.debug("# Position : getLongitude : " + lon);
        }
        Logger.debug("########################################");
    }


    /**
     * 위치정보 요청 
     * @param locationChange
     * @return
     */
    public Location reqeust(Context context, PermissionListener locationChange) {
    	Logger.debug("########################################");
    	Logger.debug("# Position : reqeust");
    	try {
        	this.context = context;
    		
        	this.locationChange = locationChange;
        	if (Build.VERSION.SDK_INT >= 23 && androidx.core.content.ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
					&& androidx.core.content.ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				Logger.debug("Position : not permission");
				this.locationChange.onPermissionSetting();
				return null;
			} else {
				locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);

				// 현재 GPS 사용 유무
				boolean isGPSEnabled;

				// 네트워크 사용 유무
				boolean isNetworkEnabled;

				isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

				// getting network status
				isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

				if (!isGPSEnabled && !isNetworkEnabled) {
					Logger.debug("########################################");
					return null;
				} else {

					if (isNetworkEnabled) {
						Logger.debug("# Position : reqeust ->isNetworkEnabled");
						if (locationManager != null) {
                            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
							updateLocation();
						} else {
							Logger.debug("# locationManager is null");
						}
					}

					if (isGPSEnabled) {
						Logger.debug("# Position : reqeust ->isGPSEnabled");
						if (location == null) {
							if (locationManager != null) {
                                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
								updateLocation();
							} else {
								Logger.debug("# locationManager is null");
							}
						}
					}
				}
			}

		} catch (Exception e) {
			Logger.debug("Location reqeust : " + Log.getStackTraceString(e));
			return null;
		}
        
        Logger.debug("########################################");
        return location;
    }

    /**
     * GPS 종료
     */
    public void stopUsingGPS() {
    	Logger.debug("########################################");
    	Logger.debug("# Position : stopUsingGPS");
    	Logger.debug("########################################");
    	if (context != null) {
			if (Build.VERSION.SDK_INT >= 23 && androidx.core.content.ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
					&& androidx.core.content.ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				Logger.debug("Position : not permission");
			}
    	}
    }

}
