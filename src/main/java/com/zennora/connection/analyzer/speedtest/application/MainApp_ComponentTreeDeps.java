package com.zennora.connection.analyzer.speedtest.application;

/**
 * Declares no members and holds no state.
 */
public final class MainApp_ComponentTreeDeps {
}
