package com.zennora.connection.analyzer.speedtest.interfaces;

public interface OnBottomNavigationListener {
    /**
     * Called with the id of the item chosen in the bottom navigation.
     */
    void onBottomNavigationItemSelected(int itemId);

    /**
     * Called when the Wi-Fi tab asks for the speed-test tab.
     */
    void onSpeedTestSelected();
}
