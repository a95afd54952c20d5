/*
 * Connection phases held by VpnServiceManager's state flow, starting at DISCONNECTED.
 */
package com.tordalix.app.service;

public enum VpnState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
