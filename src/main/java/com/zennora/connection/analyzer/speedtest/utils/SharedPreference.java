/*
 * Persists a single Server's fields in a private preferences file and rebuilds a Server from them,
 * using fixed defaults for any field never saved. It also offers generic string and boolean
 * get/put by caller-supplied key. All writes go through one editor obtained at construction.
 * isPrefsHasServer tells callers whether getServer will return saved data or only defaults.
 */
package com.zennora.connection.analyzer.speedtest.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennora.connection.analyzer.speedtest.model.Server;

public class SharedPreference {

    private static final String APP_PREFS_NAME = "VPNPreference";
    private static final String IS_FIRST__TIME = "is_first_time";
    private static final String SERVER_HOSTNAME = "server_hostname";
    private static final String SERVER_IP_ADDRESS = "server_ip";
    private static final String SERVER_COUNTRY_SHORT = "server_country_short";
    private static final String SERVER_COUNTRY_LONG = "server_country_long";
    private static final String SERVER_SPEED = "server_speed";
    private static final String SERVER_PING = "server_ping";
    private static final String SERVER_PROTOCOL = "server_protocol";
    private static final String SERVER_OVPN = "server_ovpn";
    private static final String SERVER_PORT= "server_port";

    private SharedPreferences mPreference;
    private SharedPreferences.Editor mPrefEditor;
    private Context context;

    public SharedPreference(Context context) {
        // Private mode: only this app can read the file.
        mPreference = context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE);
        // One editor is kept and reused for every later put, so pending edits from different
        // methods share it until commit or apply.
        mPrefEditor = mPreference.edit();
        this.context = context;
    }

    public void saveServer(Server server) {

        mPrefEditor.putString(SERVER_HOSTNAME, server.getHostName());
        mPrefEditor.putString(SERVER_IP_ADDRESS, server.getIpAddress());
        mPrefEditor.putString(SERVER_COUNTRY_LONG, server.getCountryLong());
        mPrefEditor.putString(SERVER_COUNTRY_SHORT, server.getCountryShort());
        mPrefEditor.putLong(SERVER_SPEED, server.getSpeed());
        mPrefEditor.putString(SERVER_PING, server.getPing());
        mPrefEditor.putString(SERVER_PROTOCOL, server.getProtocol());
        mPrefEditor.putString(SERVER_OVPN, server.getOvpnConfigData());
        mPrefEditor.putInt(SERVER_PORT, server.getPort());
        // commit writes synchronously, so the server is on disk when this method returns.
        mPrefEditor.commit();

    }
    public Server getServer() {

        // The argument order must match the Server constructor, which differs from the order used
        // in saveServer. Any missing key falls back to its literal default; for example, the OVPN
        // field defaults to the four-character string "null", not a null reference.
        return new Server(mPreference.getString(SERVER_HOSTNAME, "Japan"),
                        mPreference.getString(SERVER_IP_ADDRESS, "x.x.x.x"),
                        mPreference.getString(SERVER_PING, "10ms"),
                        mPreference.getLong(SERVER_SPEED, 10),
                        mPreference.getString(SERVER_COUNTRY_LONG, "Japan"),
                        mPreference.getString(SERVER_COUNTRY_SHORT, "JP"),
                        mPreference.getString(SERVER_OVPN, "null"),
                        mPreference.getInt(SERVER_PORT, 402),
                        mPreference.getString(SERVER_PROTOCOL, "UDP")
        );
    }
    /**
     * Stores value under key. apply() writes in the background without blocking.
     */
    public void updateConnectionStatus(String key, String value) {
        mPrefEditor.putString(key, value).apply();
    }

    public String getUpdateConnectionStatus(String key){
        return mPreference.getString(key, "");
    }


    public Boolean getBoolean(String key){
        // Keys that were never stored read as true.
        return mPreference.getBoolean(key, true);
    }

    public void setBoolean(String key, Boolean value) {
        mPrefEditor.putBoolean(key, value).apply();
    }

    public Boolean isPrefsHasServer() {
        // Only the IP key is checked. A file holding other server keys but no IP still reports no
        // server.
        return mPreference.contains(SERVER_IP_ADDRESS);
    }
}
