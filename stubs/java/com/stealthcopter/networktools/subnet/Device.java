// Stand-in for AndroidNetworkTools' Device, written for this project: the library is not served here
// (see SubnetDevices). A host of the subnet that answered the scan.
package com.stealthcopter.networktools.subnet;

import java.net.InetAddress;

public class Device {
  /** The host's IPv4 address, dotted. */
  public String ip;

  public Device(InetAddress address) {
    ip = address.getHostAddress();
  }

  @Override
  public String toString() {
    return ip;
  }
}
