package com.zennora.connection.analyzer.speedtest.interfaces;

public interface OnBottomNavigationListener {
    /**
     * Called with the id of the item chosen in the bottom navigation.
     */
    void onBottomNavigationItemSelected(int itemId);
}
